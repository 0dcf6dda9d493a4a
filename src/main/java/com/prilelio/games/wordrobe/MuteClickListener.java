/*
 * Handles a click from a TraceGameScreen by playing the menu button sound through that screen's
 * game, then asking the ScreenManager singleton to show the home screen with false.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class MuteClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
   
    final TraceGameScreen owner;
    
   @Override public void clicked(InputEvent event, float x, float y) {
      owner.game.playSound(Assets.INSTANCE.getUiAssets().menuButtonSound);
      ScreenManager.getInstance().showHome(false);
   }

   MuteClickListener(TraceGameScreen screen) {
      owner = screen;
   }

}
