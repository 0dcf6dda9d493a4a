/*
 * Handles the rate dialog's "Leave me alone" button by playing the close sound and hiding the
 * dialog.
 */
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
    dialog.controller.playSound(dialog.screen.getCloseSound());

    dialog.screen.hideRateDialog();

    // Stores true for the prompt-done flag, where the "Ask me later" listener stores false.
    dialog.screen.game.setRatePromptDone(true);

    // Returning true claims the touch for this button.
    return true;
  }
}
