/*
 * Close control for the letter panel, reaching the game and the collection screen through the
 * panel's own fields.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class LetterPanelCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final LetterPanel panel;

    LetterPanelCloseListener(LetterPanel panel) {
        this.panel = panel;
    }

    /**
     * Plays the tap sound, then calls onLetterSelected with null, which closes the panel. Always
     * returns true.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                              int pointer, int button) {
        panel.game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        panel.collectionScreen.onLetterSelected(null);
        // touchDown is overridden without calling super, so the close happens on press rather than
        // on release, and returning true makes the stage route this pointer's later touch events
        // to this listener.
        return true;
    }
}
