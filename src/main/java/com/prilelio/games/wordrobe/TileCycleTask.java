/*
 * Timer task that emits traces from the game screen's first spawn point in rotating colours while
 * it animates, and cancels itself once the screen finishes or stops animating.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class TileCycleTask extends Timer.Task {
	final GameScreen owner;

	TileCycleTask(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.finished) {
			cancel();
			return;
		}
		if (owner.animating) {
			owner.spawnTrace(owner.spawnPoints[0].getX(), owner.spawnPoints[0].getY(), owner.colorOrder.get(owner.colorIndex));
			owner.colorIndex = (owner.colorIndex + 1) % 6;
		} else {
			cancel();
		}
	}
}
