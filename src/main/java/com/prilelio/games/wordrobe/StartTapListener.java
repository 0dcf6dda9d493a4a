/*
 * Closes the dictionary panel on touch down: it plays the close-button sound through the game,
 * then asks the panel's navigator to hide the dictionary.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class StartTapListener extends ClickListener {
    final DictionaryPanel panel;

    StartTapListener(DictionaryPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.panel.game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        this.panel.navigator.hideDictionary();
        // Returning true claims the rest of the touch, so no completed click is needed.
        return true;
    }
}
