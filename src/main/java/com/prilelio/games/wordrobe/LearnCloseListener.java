package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards clicks to rateApp of the popup it was built for.
 */
class LearnCloseListener extends ClickListener {
    final LearnPopup popup;

    LearnCloseListener(LearnPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.popup.rateApp();
    }
}
