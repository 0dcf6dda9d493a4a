package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Play button handler: plays the button sound, then opens the level to play through ScreenManager.
 */
class OptionsActionListener extends ClickListener {
    final HomeScreen screen;

    OptionsActionListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.game.playSound(Assets.INSTANCE.getUiAssets().playButtonSound);
        ScreenManager.getInstance().showLevelToPlay();
    }
}
