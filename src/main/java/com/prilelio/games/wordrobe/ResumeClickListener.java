package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the owning popup's openLevels and keeps no other state.
 */
class ResumeClickListener extends ClickListener {

    final LearnPopup owner;

    ResumeClickListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.openLevels();
    }

}
