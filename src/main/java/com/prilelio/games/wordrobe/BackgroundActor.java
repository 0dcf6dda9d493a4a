/*
 * Fills the actor's whole bounds with the line texture from the shared UI assets, stretched to its
 * current width and height.
 */
package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

class BackgroundActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    BackgroundActor(LearnPopup popup) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        batch.draw(Assets.INSTANCE.getUiAssets().line, getX(), getY(), getWidth(), getHeight());
    }
}
