/*
 * Click listener that calls rateApp on its TraceGameScreen for every completed click, with no
 * sound or check of its own.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NextButtonListener extends ClickListener {
    final TraceGameScreen owner;

    NextButtonListener(TraceGameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.rateApp();
    }
}
