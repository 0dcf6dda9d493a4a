package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.scenes.scene2d.b_2;

/**
 * Draws the screen's icon region as a square, using o() for both sides.
 */
class TextureActor2 extends b_2 {
    final GameScreen screen;

    TextureActor2(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        ((l) batch).a(this.screen.iconRegion, B(), C(), o(), o());
    }
}
