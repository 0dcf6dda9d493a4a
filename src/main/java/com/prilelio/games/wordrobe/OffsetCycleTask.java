package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class OffsetCycleTask extends Timer.Task {
	final TraceGameScreen owner;

	OffsetCycleTask(TraceGameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.finished || owner.paused || owner.finished2)
			return;
		// Emits half a button width right of stageLeft and half a spacing above stageBottom; idles
		// while finished, paused or finished2.
		float cx0 = owner.stageLeft + owner.buttonSize * 0.5f;
		float cy0 = owner.stageBottom + owner.buttonSpacing * 0.5f;
		int colorIdx = (int) owner.colorOrder.get(owner.colorIndex);
		owner.spawnTrace(cx0, cy0, colorIdx);
		owner.colorIndex = (owner.colorIndex + 1) % 6;
	}
}
