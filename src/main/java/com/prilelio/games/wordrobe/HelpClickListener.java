package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the owning popup's openWordList and keeps no other state.
 */
class HelpClickListener extends ClickListener {

    final LearnPopup owner;

    HelpClickListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.openWordList();
    }

}
