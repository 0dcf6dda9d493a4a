package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Sends any click to owner.toggleMusic; the tap position is not used.
 */
class TertiaryActionListener extends ClickListener {
    final LearnPopup owner;
    TertiaryActionListener(LearnPopup owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.toggleMusic();
    }
}
