/*
 * Handles a click on a GameScreen button by playing the shuffle sound, then calling shuffleTiles
 * on that screen to rearrange its tiles.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class RestartClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final GameScreen owner;

    RestartClickListener(GameScreen screen) {
        owner = screen;
    }
    
    @Override public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(Assets.INSTANCE.getUiAssets().shuffleSound);
        owner.shuffleTiles();
    }
}
