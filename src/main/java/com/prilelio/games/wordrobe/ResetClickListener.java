package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.prilelio.games.wordrobe.assets.Assets;

class ResetClickListener extends e {
  final TraceGameScreen owner;

  ResetClickListener(TraceGameScreen owner) {
    this.owner = owner;
  }

  /**
   * Plays the click sound first, then hands the reset to the owning screen.
   */
  @Override
  public void b(InputEvent event, float x, float y) {
    owner.game.playSound(Assets.INSTANCE.getUiAssets().clickSound);

    owner.handleResetClicked();
  }
}
