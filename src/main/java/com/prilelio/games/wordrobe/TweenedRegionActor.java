package com.prilelio.games.wordrobe;

import layout.math.shared.helpers.Strings;

/**
 * Draws one region, recomputing the draw fields every frame from the current values and the fixed
 * originX and originY.
 */
public class TweenedRegionActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    private com.badlogic.gdx.graphics.g2d.TextureRegion region;
    private float originX, originY;
    private float drawX, drawY, drawWidth, drawHeight;

    public TweenedRegionActor(com.badlogic.gdx.graphics.g2d.TextureRegion region, float x, float y) {
        this.region = region;
        originX = x;
        originY = y;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha) {
        float width = getWidth();
        drawWidth = getScaleX() * width;
        float height = getHeight();
        drawHeight = getScaleY() * height;
        float x = getX();
        drawX = Strings.offset(originX, drawWidth, 0.5f, x);
        float y = getY();
        drawY = Strings.offset(originY, drawHeight, 0.5f, y);
        batch.draw(region, drawX, drawY, drawWidth, drawHeight);
    }
}
