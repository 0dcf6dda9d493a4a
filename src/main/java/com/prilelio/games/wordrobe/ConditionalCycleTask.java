package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class ConditionalCycleTask extends Timer.Task {
	final TraceGameScreen owner;

	ConditionalCycleTask(TraceGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Also idles while active is false; emits from the centre of the origin and span
		// rectangle.
		if (owner.finished || owner.paused || !owner.active || owner.ended)
			return;
		float cx0 = owner.originX + owner.spanX * 0.5f;
		float cy0 = owner.originY + owner.spanY * 0.5f;
		int colorIdx = (int) owner.colorOrder.get(owner.colorIndex);
		owner.spawnTrace(cx0, cy0, colorIdx);
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
