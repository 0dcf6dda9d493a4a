package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryListener extends ClickListener {
    final PlayPopup screen;

    RetryListener(PlayPopup screen) {
        super();
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Fires on press and takes the rest of the touch. The popup is hidden before its sound
        // plays.
        this.screen.controller.hidePlayPopup();
        this.screen.controller.playIntroSound();
        return true;
    }
}
