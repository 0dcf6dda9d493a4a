package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Exit button handler; it opens the quit popup, not the play popup.
 */
class PlayOpenListener extends ClickListener {
    final HomeScreen screen;

    PlayOpenListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.showQuitPopup();
    }
}
