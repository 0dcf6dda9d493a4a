package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class OffsetCycleTask extends Timer.Task {
	final TraceGameScreen owner;

	OffsetCycleTask(TraceGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.finished || owner.bonusPending || owner.collectStarted)
			return;
		// Emits half a badge width right of stageLeft and half a badge height above stageBottom; idles
		// while finished, bonus pending or collectStarted.
		float centerX = owner.stageLeft + owner.stageBadgeWidth * 0.5f;
		float centerY = owner.stageBottom + owner.stageBadgeHeight * 0.5f;
		owner.spawnTrace(centerX, centerY, owner.colorOrder.get(owner.colorIndex));
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
