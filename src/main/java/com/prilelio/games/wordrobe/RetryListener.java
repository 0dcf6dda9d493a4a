package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryListener extends ClickListener {
    final PlayPopup popup;

    RetryListener(PlayPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Fires on press and takes the rest of the touch. The popup is hidden before its sound
        // plays.
        this.popup.menuActions.hidePlayPopup();
        this.popup.menuActions.playIntroSound();
        return true;
    }
}
