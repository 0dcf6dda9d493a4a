package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class BubbleFireRepeatTask extends Timer.Task {
    final TraceGameScreen owner;

    BubbleFireRepeatTask(TraceGameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Same guard as BubbleFireTask: nothing spawns while finished, in a dialog, with tracing
        // off or with a hint paused.
        if (owner.finished || owner.dialogOpen || owner.game.isPowerSaveEnabled() || owner.resultShown) {
            return;
        }
        Point point = owner.randomSpinnerPoint();
        owner.spawnTrace(point.getX() + owner.spinner.getX(), point.getY() + owner.spinnerY,
                owner.colorOrder.get(owner.colorIndex));
        // Wraps after index 5, so colorOrder needs at least six entries.
        owner.colorIndex = (owner.colorIndex + 1) % 6;
    }
}
