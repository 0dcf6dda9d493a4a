package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler for the learn popup. It fires on a completed click and only forwards to
 * togglePowerSave.
 */
class ReturnMenuListener extends ClickListener {
    final LearnPopup popup;

    ReturnMenuListener(LearnPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.popup.togglePowerSave();
    }
}
