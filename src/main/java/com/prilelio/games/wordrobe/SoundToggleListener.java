package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class SoundToggleListener extends ClickListener {
    final LevelScreen screen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        // A returnLevel of -1 means there is no level to go back to, so the home screen is
        // shown. Any other value is passed to showScreen.
        if(this.screen.returnLevel == -1) {
            ScreenManager.getInstance().showHome(false);
        }
        else {
            ScreenManager.getInstance().showScreen(this.screen.returnLevel, false);
        }
    }

    SoundToggleListener(LevelScreen screen) {
        super();
        this.screen = screen;
    }
}
