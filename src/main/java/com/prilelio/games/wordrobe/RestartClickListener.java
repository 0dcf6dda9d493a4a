package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class RestartClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {

    final GameScreen owner;

    RestartClickListener(GameScreen screen) {
        owner = screen;
    }
    
    @Override public void b(InputEvent event, float x, float y) {
        owner.game.playSound(Assets.INSTANCE.getUiAssets().restartSound);
        GameScreen.access$200(owner);
    }
}
