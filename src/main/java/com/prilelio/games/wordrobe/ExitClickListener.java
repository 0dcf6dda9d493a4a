package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the owning lock screen's selectNextLevel and keeps no other state.
 */
class ExitClickListener extends ClickListener {

    final NumberLockScreen owner;

    ExitClickListener(NumberLockScreen origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.selectNextLevel();
    }

}
