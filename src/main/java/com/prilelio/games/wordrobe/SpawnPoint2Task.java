/*
 * Repeating timer task that adds a trace at spawn point 2 while its screen is animating and not
 * finished, and cancels itself on the first run where either fails.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

/**
 * Spawns a trace effect at spawn point 2, using the next colour from spawnColors.
 */
class SpawnPoint2Task extends Timer.Task {
    final GameScreen owner;

    SpawnPoint2Task(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // spawnPoints must hold at least three entries and spawnColors at least six, since
        // spawnIndex reaches 5.
        if (!this.owner.finished && this.owner.animating) {
            this.owner.spawnTrace(this.owner.spawnPoints[2].getX(),
                    this.owner.spawnPoints[2].getY(),
                    this.owner.spawnColors.get(this.owner.spawnIndex));
            // spawnIndex is shared with the other spawn-point tasks and wraps at 6.
            this.owner.spawnIndex = (this.owner.spawnIndex + 1) % 6;
        } else {
            // Cancelling stops further runs; nothing here schedules the task again.
            this.cancel();
        }
    }
}
