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
   * Plays the click sound, hides the bonus button, then opens the bonus dialog in bomb mode.
   */
  @Override
  public void clicked(InputEvent event, float x, float y) {
    owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);

    owner.bonusButton.setVisible(false);

    owner.showBonusDialog(true);
  }
}
