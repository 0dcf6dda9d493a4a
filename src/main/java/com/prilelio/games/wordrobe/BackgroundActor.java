package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

class BackgroundActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
    /**
     * The popup argument is not kept. Every instance draws the same shared region.
     */
    BackgroundActor(LearnPopup popup) {
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        com.badlogic.gdx.graphics.g2d.n region = Assets.INSTANCE.getUiAssets().backgroundRegion;
        batch.a(region, B(), C(), A(), o());
    }
}
