package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class ConfirmClickListener2 extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final LetterPanel screen;

    ConfirmClickListener2(LetterPanel g) {
        this.screen = g;
    }

    /**
     * Plays the tap sound, then calls translate with null. The cast fixes the argument's type to
     * String. Always returns true.
     */
    @Override
    public boolean a(InputEvent event, float x, float y,
                              int pointer, int button) {
        screen.game.play(Assets.INSTANCE.current().tapSound);
        screen.translator.translate((String) null);
        return true;
    }
}
