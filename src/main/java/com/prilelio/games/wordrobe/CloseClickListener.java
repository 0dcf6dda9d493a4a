package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class CloseClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
    final LearnPopup screen;

    CloseClickListener(final LearnPopup learnPopup) {
        super();
        this.screen = learnPopup;
    }

    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        this.screen.shareApp();
    }
}
