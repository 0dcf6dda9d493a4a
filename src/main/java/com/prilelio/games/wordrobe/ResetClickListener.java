package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class ResetClickListener extends ClickListener {
  final TraceGameScreen owner;

  ResetClickListener(TraceGameScreen owner) {
    this.owner = owner;
  }

  /**
   * Plays the click sound first, then opens the shop on the owning screen.
   */
  @Override
  public void clicked(InputEvent event, float x, float y) {
    owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);

    owner.showShopDialog();
  }
}
