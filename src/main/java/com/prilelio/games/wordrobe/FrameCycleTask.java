/*
 * Timer task that emits a trace from the logo centre in a new colour each tick, and idles while
 * the screen is finished, collecting or has a bonus pending.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class FrameCycleTask extends Timer.Task {
	final TraceGameScreen owner;

	FrameCycleTask(TraceGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.finished || owner.bonusPending || owner.collectStarted)
			return;
		owner.spawnTrace(owner.logoCenterX, owner.logoCenterY, owner.colorOrder.get(owner.colorIndex));
		// The index wraps after six steps, so colorOrder needs at least six entries.
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
