/*
 * Asks the ScreenManager for the screen of the level after the owner's, forwarding the stored flag
 * as the third option.
 */
package com.prilelio.games.wordrobe;

class NextLevelRunnable implements Runnable {
  final boolean showInterstitial;
  final TraceGameScreen owner;

  NextLevelRunnable(TraceGameScreen owner, boolean showInterstitial) {
    this.owner = owner;

    this.showInterstitial = showInterstitial;
  }

  @Override
  public void run() {
    ScreenManager.getInstance().showScreenWithOptions(owner.levelNumber + 1, true, showInterstitial);
  }
}
