package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RateNowTouchListener extends ClickListener {
  final RateDialog dialog;

  RateNowTouchListener(RateDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Reports the choice, resets input, then opens rating. Returning true claims the touch.
   */
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    dialog.ratingCallback.playSound(dialog.game.getCloseSound());

    dialog.game.resetInput();

    dialog.game.rateApp();

    return true;
  }
}
