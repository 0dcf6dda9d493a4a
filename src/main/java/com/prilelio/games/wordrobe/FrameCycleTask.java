package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class FrameCycleTask extends Timer.Task {
	final TraceGameScreen owner;

	FrameCycleTask(TraceGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.finished || owner.paused || owner.finished2)
			return;
		float cx0 = owner.spinCenterX;
		float cy0 = owner.spinCenterY;
		int colorIdx = (int) owner.colorOrder.get(owner.colorIndex);
		owner.spawnTrace(cx0, cy0, colorIdx);
		// Wraps after six steps, so colorOrder needs at least six entries.
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
