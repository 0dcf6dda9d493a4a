/*
 * Keeps the LearnPopup it was built with and calls goHome on it for each completed click, with no
 * sound or state of its own.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click on the popup's Home icon to its goHome.
 */
class HomeClickListener extends ClickListener {

    final LearnPopup owner;

    HomeClickListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.goHome();
    }

}
