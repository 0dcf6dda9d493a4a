package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the owning popup's rateApp and keeps no other state.
 */
class QuitClickListener extends ClickListener {

    final LearnPopup owner;

    QuitClickListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.rateApp();
    }

}
