package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LeaveAloneTouchListener extends ClickListener {
  final RateDialog dialog;

  LeaveAloneTouchListener(RateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    dialog.ratingCallback.playSound(dialog.game.getCloseSound());

    dialog.game.resetInput();

    // Passing true stops the rate prompt from being offered again.
    dialog.game.game.setRatePromptDone(true);

    return true;
  }
}
