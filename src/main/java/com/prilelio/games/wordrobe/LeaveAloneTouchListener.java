package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class LeaveAloneTouchListener extends e {
  final RateDialog dialog;

  LeaveAloneTouchListener(RateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean a(InputEvent event, float x, float y, int pointer, int button) {
    dialog.ratingCallback.onRateChoice(dialog.game.getTextColor());

    dialog.game.resetInput();

    // Passing true stops the rate prompt from being offered again.
    dialog.game.game.setNeverAskToRate(true);

    return true;
  }
}
