package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

class BackgroundActor extends com.badlogic.gdx.scenes.scene2d.Actor {
    /**
     * The popup argument is not kept. Every instance draws the same shared region.
     */
    BackgroundActor(LearnPopup popup) {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.TextureRegion region = Assets.INSTANCE.getUiAssets().line;
        batch.draw(region, getX(), getY(), getWidth(), getHeight());
    }
}
