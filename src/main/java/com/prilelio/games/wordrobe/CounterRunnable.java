/*
 * Adds a reward and refreshes the score display, then spawns a trace at the score icon in the next
 * of six colors.
 */
package com.prilelio.games.wordrobe;

class CounterRunnable implements Runnable {
  final GameScreen owner;

  CounterRunnable(GameScreen owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The value passed to addCoins is the current gem count plus rewardAmount.
    owner.game.addCoins(owner.game.getGems() + owner.rewardAmount);

    owner.updateScoreLabel();

    // Both coordinates are offset by half the icon's width.
    owner.spawnTrace(owner.scoreIcon.getX() + owner.scoreIcon.getWidth() * 0.5f, 
      owner.scoreIcon.getY() + owner.scoreIcon.getWidth() * 0.5f, owner.coinTraceColors.get(owner.coinTraceIndex));

    // Cycle through the six effect values.
    owner.coinTraceIndex = (owner.coinTraceIndex + 1) % 6;
  }
}
