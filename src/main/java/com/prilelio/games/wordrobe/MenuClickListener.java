package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards a click to the owning popup's goHome and keeps no other state.
 */
class MenuClickListener extends ClickListener {

    final LearnPopup owner;

    MenuClickListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.goHome();
    }

}
