package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Draws the shared confetti texture at the actor's position, sized by A() and o().
 */
class ConfettiActorA extends b_2 {
    ConfettiActorA(HomeScreen homeScreen) {
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        l spriteBatch = (l) batch;
        UiAssets uiAssets = Assets.INSTANCE.getUiAssets();
        spriteBatch.a(uiAssets.confetti, B(), C(), A(), o());
    }
}
