/*
 * Forwards each click on its actor to shareApp() on the LearnPopup it was built with, and holds no
 * other state.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class CloseClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
    final LearnPopup popup;

    CloseClickListener(final LearnPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        this.popup.shareApp();
    }
}
