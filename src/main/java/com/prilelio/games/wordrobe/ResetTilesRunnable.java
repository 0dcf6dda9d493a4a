package com.prilelio.games.wordrobe;

class ResetTilesRunnable implements Runnable {
  final GameScreen owner;

  ResetTilesRunnable(GameScreen owner) {
    this.owner = owner;
  }

  /**
   * Loops over exactly five actors, so coinActors must hold at least five.
   */
  @Override
  public void run() {
    // Park the actors far off screen.
    for (int i = 0; i < 5; i++) {
      owner.coinActors[i].clearActions();

      owner.coinActors[i].setPosition(-10000.0f, -10000.0f);
    }
  }
}
