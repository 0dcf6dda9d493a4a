package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the dialog's navigator, which closes the dialog.
 */
class RetryClickListener extends ClickListener {

    final QuitDialog owner;

    RetryClickListener(QuitDialog origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.navigator.hideQuitPopup();
    }

}
