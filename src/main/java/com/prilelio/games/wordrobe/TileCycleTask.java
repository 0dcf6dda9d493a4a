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
		// Stops repeating once animating goes false; starting again needs a new schedule.
		if (owner.animating) {
			float cx0 = owner.spawnPoints[0].getX();
			float cy0 = owner.spawnPoints[0].getY();
			int colorIdx = (int) owner.colorOrder.get(owner.colorIndex);
			owner.spawnTrace(cx0, cy0, colorIdx);
			owner.colorIndex = (owner.colorIndex + 1) % 6;
		} else {
			cancel();
		}
	}
}
