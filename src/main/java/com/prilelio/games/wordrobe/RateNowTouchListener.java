package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RateNowTouchListener extends ClickListener {
  final RateDialog dialog;

  RateNowTouchListener(RateDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Plays the close sound, resets input, then opens rating. Returning true claims the touch.
   */
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    dialog.controller.playSound(dialog.screen.getCloseSound());

    dialog.screen.hideRateDialog();

    dialog.screen.rateApp();

    return true;
  }
}
