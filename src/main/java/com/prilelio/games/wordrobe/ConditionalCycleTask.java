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
		if (owner.finished || owner.bonusPending || !owner.dailyBonus || owner.collectStarted)
			return;
		float centerX = owner.dailyX + owner.dailyWidth * 0.5f;
		float centerY = owner.dailyY + owner.dailyHeight * 0.5f;
		owner.spawnTrace(centerX, centerY, owner.colorOrder.get(owner.colorIndex));
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
