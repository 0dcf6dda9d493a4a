package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class ConfirmClickListener extends ClickListener {
  final TraceGameScreen owner;

  ConfirmClickListener(TraceGameScreen owner) {
    this.owner = owner;
  }

  /**
   * Plays the click sound, passes false to the bonus button, then makes the owner visible.
   */
  @Override
  public void clicked(InputEvent event, float x, float y) {
    owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);

    owner.bonusButton.setVisible(false);

    owner.setVisible(true);
  }
}
