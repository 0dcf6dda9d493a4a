/*
 * Repeating timer task that adds a trace at spawn point 3, sharing spawnIndex with the other spawn
 * tasks.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

/**
 * Spawns a trace effect at spawn point 3, using the next colour from spawnColors.
 */
class SpawnPoint3Task extends Timer.Task {
    final GameScreen owner;

    SpawnPoint3Task(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Cancels itself once the owner is finished or no longer animating.
        if (!this.owner.finished && this.owner.animating) {
            this.owner.spawnTrace(this.owner.spawnPoints[3].getX(),
                    this.owner.spawnPoints[3].getY(),
                    this.owner.spawnColors.get(this.owner.spawnIndex));
            // Because the index is shared, each task takes whichever colour comes next: spawnIndex
            // 5 is used, then becomes 0 for the next run of any task.
            this.owner.spawnIndex = (this.owner.spawnIndex + 1) % 6;
        } else {
            // Cancelling stops further runs; nothing here schedules the task again.
            this.cancel();
        }
    }
}
