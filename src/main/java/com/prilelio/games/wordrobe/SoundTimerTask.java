package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

class SoundTimerTask extends Timer.Task {
  final TraceGameScreen screen;

  SoundTimerTask(TraceGameScreen screen) {
    this.screen = screen;
  }

  // Repeats the timer sound until the screen is finished, then stops itself.
  @Override
  public void run() {
    // finished is checked on each tick, so the task cancels on the first run after the screen
    // ends.
    if (!screen.finished) {
      screen.game.playClip(Assets.INSTANCE.getUiAssets().finishSounds[5]);
    } else {
      cancel();
    }
  }
}
