package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class MuteClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
   
    final TraceGameScreen owner;
    
   @Override public void b(InputEvent event, float x, float y) {
      owner.game.playSound(Assets.INSTANCE.getUiAssets().muteSound);
      ScreenManager.getInstance().showGame(false);
   }

   MuteClickListener(TraceGameScreen screen) {
      owner = screen;
   }

}
