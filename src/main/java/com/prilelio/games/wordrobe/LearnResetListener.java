package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards clicks to shareApp of the popup it was built for.
 */
class LearnResetListener extends ClickListener {
    final LearnPopup screen;

    LearnResetListener(LearnPopup screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.shareApp();
    }
}
