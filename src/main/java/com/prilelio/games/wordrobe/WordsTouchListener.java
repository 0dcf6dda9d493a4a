/*
 * Close handler for the words dialog: on touch down, before any release, it plays the close sound
 * and asks the dialog's screen to hide the words panel.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class WordsTouchListener extends ClickListener {

    final WordsDialog owner;

    WordsTouchListener(WordsDialog origin) {
        owner = origin;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        owner.controller.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        ((GameScreen)owner.screen).hideWordsPanel();
        return true;
    }

}
