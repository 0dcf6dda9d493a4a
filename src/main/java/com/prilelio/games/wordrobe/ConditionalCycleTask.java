package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class ConditionalCycleTask extends Timer.Task {
	final TraceGameScreen owner;

	ConditionalCycleTask(TraceGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Also idles without a daily bonus; emits from the centre of the daily badge
		// rectangle.
		if (owner.finished || owner.paused || !owner.dailyBonus || owner.finished2)
			return;
		float cx0 = owner.dailyX + owner.dailyWidth * 0.5f;
		float cy0 = owner.dailyY + owner.dailyHeight * 0.5f;
		int colorIdx = (int) owner.colorOrder.get(owner.colorIndex);
		owner.spawnTrace(cx0, cy0, colorIdx);
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
