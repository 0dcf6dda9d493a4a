/*
 * Handles the rate dialog's "Ask me later" button by playing the close sound and hiding the
 * dialog.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AskLaterTouchListener extends ClickListener {
  final RateDialog dialog;

  AskLaterTouchListener(RateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    dialog.controller.playSound(dialog.screen.getCloseSound());

    dialog.screen.hideRateDialog();

    // Stores false for the prompt-done flag, where the "Leave me alone" listener stores true.
    dialog.screen.game.setRatePromptDone(false);

    // Returning true claims the touch for this button.
    return true;
  }
}
