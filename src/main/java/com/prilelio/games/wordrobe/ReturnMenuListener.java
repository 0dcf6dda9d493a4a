package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler for the learn popup. It fires on a completed click and only forwards to
 * togglePowerSave.
 */
class ReturnMenuListener extends ClickListener {
    final LearnPopup screen;

    ReturnMenuListener(LearnPopup screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.togglePowerSave();
    }
}
