package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Sends any click to owner.togglePowerSave; the tap position is not used.
 */
class PrimaryActionListener extends ClickListener {
    final LearnPopup owner;
    PrimaryActionListener(LearnPopup owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.togglePowerSave();
    }
}
