package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards clicks to openHelp of the popup it was built for.
 */
class LearnHelpListener extends ClickListener {
    final LearnPopup popup;

    LearnHelpListener(LearnPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.popup.openHelp();
    }
}
