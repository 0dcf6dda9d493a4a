/*
 * Defers to the libGDX Timer a one-shot task that sends the owner's first five coin actors from a
 * shared start point to the score icon.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

class AnimateTilesRunnable implements Runnable {
  final GameScreen owner;

  AnimateTilesRunnable(GameScreen owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    Timer.schedule(new Timer.Task() {
      @Override
      public void run() {
        // Snap each actor to its start point, then move it with a staggered duration.
        for (int i = 0; i < 5; i++) {
          // Brought to the front so the coins draw over their siblings.
          owner.coinActors[i].toFront();

          // Durations grow from 0.5 s at i = 0 to 0.9 s at i = 4, and coinActors must hold at
          // least five actors.
          owner.coinActors[i].addAction(
            Actions.sequence(Actions.moveTo(owner.coinStartX, owner.coinStartY, 0.0f),
              Actions.moveTo(owner.scoreIconX, owner.scoreIconY, 0.5f + 0.1f * i)
            ) 
          );
        }
      }
    }, 0.0f);
  }
}
