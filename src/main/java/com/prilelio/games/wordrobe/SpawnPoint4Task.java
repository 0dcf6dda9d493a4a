/*
 * Repeating timer task that adds a trace at spawn point 4 while its screen is animating and not
 * finished.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

/**
 * Spawns a trace effect at spawn point 4, cycling the shared spawnIndex through six colours.
 */
class SpawnPoint4Task extends Timer.Task {
    final GameScreen owner;

    SpawnPoint4Task(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // spawnPoints must hold at least five entries for index 4.
        if (!this.owner.finished && this.owner.animating) {
            this.owner.spawnTrace(this.owner.spawnPoints[4].getX(),
                    this.owner.spawnPoints[4].getY(),
                    this.owner.spawnColors.get(this.owner.spawnIndex));
            this.owner.spawnIndex = (this.owner.spawnIndex + 1) % 6;
        } else {
            // Once finished is set or animating clears, the task cancels itself and does not run
            // again.
            this.cancel();
        }
    }
}
