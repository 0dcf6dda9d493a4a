/*
 * Keeps the LearnPopup it was built with and calls openWordList on it for each completed click,
 * adding nothing else.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click on the popup's Word List icon to its openWordList.
 */
class WordListClickListener extends ClickListener {

    final LearnPopup owner;

    WordListClickListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.openWordList();
    }

}
