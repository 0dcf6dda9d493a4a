package com.prilelio.games.wordrobe;

import layout.math.shared.helpers.Strings;

/**
 * Draws one region, recomputing the draw fields every frame from the current values and the fixed
 * originX and originY.
 */
public class TweenedRegionActor extends com.badlogic.gdx.scenes.scene2d.b_2 {

    private com.badlogic.gdx.graphics.g2d.n region;
    private float originX, originY;
    private float drawX, drawY, drawWidth, drawHeight;

    public TweenedRegionActor(com.badlogic.gdx.graphics.g2d.n region, float x, float y) {
        this.region = region;
        originX = x;
        originY = y;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
        float gx = 0.5f;
        float gy = 0.5f;
        float scaleX = A();
        drawWidth = v() * scaleX;
        float scaleY = o();
        drawHeight = w() * scaleY;
        float x = B();
        drawX = Strings.interpolate(originX, drawWidth, gx, x);
        float y = C();
        drawY = Strings.interpolate(originY, drawHeight, gy, y);
        ((com.badlogic.gdx.graphics.g2d.l) batch).a(region, drawX, drawY, drawWidth, drawHeight);
    }
}
