/*
 * Handles the learn popup's continue control on touch down rather than on a completed click: it
 * plays the close-button sound through the game, then asks screenActions to hide the popup.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class ContinueListener extends ClickListener {
    final LearnPopup popup;

    ContinueListener(LearnPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.popup.game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        this.popup.screenActions.hideLearnPopup();
        // Returning true makes this listener receive the rest of the touch.
        return true;
    }
}
