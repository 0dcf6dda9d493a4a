package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class LetterPanelCloseListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final LetterPanel screen;

    LetterPanelCloseListener(LetterPanel panel) {
        this.screen = panel;
    }

    /**
     * Plays the tap sound, then calls onLetterSelected with null, which closes the panel. Always
     * returns true.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                              int pointer, int button) {
        screen.game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        screen.collectionScreen.onLetterSelected(null);
        return true;
    }
}
