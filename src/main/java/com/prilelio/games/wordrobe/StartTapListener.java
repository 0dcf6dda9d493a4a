package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class StartTapListener extends ClickListener {
    final DictionaryPanel screen;

    StartTapListener(DictionaryPanel screen) {
        super();
        this.screen = screen;
    }

    /**
     * Acts on press, not release. Returning true makes this listener receive the touch-up and drag
     * events that follow.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.screen.game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        this.screen.navigator.hideResult();
        return true;
    }
}
