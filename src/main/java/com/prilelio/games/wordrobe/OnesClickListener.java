package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * The ones wheel steps by one level, like the previous and next buttons.
 */
class OnesClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final NumberLockScreen owner;

    OnesClickListener(NumberLockScreen owner){
        this.owner = owner;
    }

    @Override
    public void clicked (InputEvent event, float x, float y) {
        if (y < owner.onesWheel.getHeight() * 0.5f) {
            owner.selectPreviousLevel();
        } else {
            owner.selectNextLevel();
        }
    }
}
