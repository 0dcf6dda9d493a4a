/*
 * A timed action that resizes its target actor toward a set width and height while keeping the
 * centre fixed. begin records the starting bounds once per run, and update interpolates linearly
 * from them by the given percent.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class SizeTransition extends TemporalAction {

    private float startWidth;
    private float startHeight;
    private float startX;
    private float startY;
    private float targetWidth;
    private float targetHeight;

    public void setTargetSize(float width, float height) {
        targetWidth = width;
        targetHeight = height;
    }

    // Captures the starting bounds of the target
    @Override
    protected void begin() {
        startWidth = target.getWidth();
        startHeight = target.getHeight();
        startX = target.getX();
        startY = target.getY();
    }

    // Resizes the target around its starting position
    @Override
    protected void update(float percent) {
        // Halving the change on each side holds the centre: a 100-wide target at x 50 heading to
        // 104 is 102 wide at x 49 at percent 0.5, with its centre still at 100.
        float deltaW = (targetWidth - startWidth) * percent;
        float deltaH = (targetHeight - startHeight) * percent;
        target.setBounds(startX - deltaW * 0.5f, startY - deltaH * 0.5f,
                startWidth + deltaW, startHeight + deltaH);
    }

    @Override
    public void reset() {
        super.reset();
    }
}
