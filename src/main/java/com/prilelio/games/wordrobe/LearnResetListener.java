package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards clicks to shareApp of the popup it was built for.
 */
class LearnResetListener extends ClickListener {
    final LearnPopup popup;

    LearnResetListener(LearnPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.popup.shareApp();
    }
}
