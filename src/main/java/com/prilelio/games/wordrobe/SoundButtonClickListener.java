/*
 * Holds the NumberLockScreen it was built with and calls selectPreviousLevel on each completed
 * click; it plays no sound of its own.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the owning lock screen's selectPreviousLevel and keeps no other state.
 */
class SoundButtonClickListener extends ClickListener {

    final NumberLockScreen owner;

    SoundButtonClickListener(NumberLockScreen origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.selectPreviousLevel();
    }

}
