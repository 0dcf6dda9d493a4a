/*
 * An actor that draws a single texture region scaled by its own scale, placed by Strings.offset
 * against a box size fixed at construction.
 */
package com.prilelio.games.wordrobe;

import layout.math.shared.helpers.Strings;

/**
 * Draws one region, recomputing the draw fields every frame from the current values and the fixed
 * boxWidth and boxHeight.
 */
public class TweenedRegionActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    private com.badlogic.gdx.graphics.g2d.TextureRegion region;
    private float boxWidth, boxHeight;
    private float drawX, drawY, drawWidth, drawHeight;

    public TweenedRegionActor(com.badlogic.gdx.graphics.g2d.TextureRegion region, float boxWidth, float boxHeight) {
        this.region = region;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float alpha) {
        float width = getWidth();
        // Scale multiplies width and height directly, and the batch.draw call takes no rotation or
        // origin.
        drawWidth = getScaleX() * width;
        float height = getHeight();
        drawHeight = getScaleY() * height;
        drawX = Strings.offset(boxWidth, drawWidth, 0.5f, getX());
        drawY = Strings.offset(boxHeight, drawHeight, 0.5f, getY());
        batch.draw(region, drawX, drawY, drawWidth, drawHeight);
    }
}
