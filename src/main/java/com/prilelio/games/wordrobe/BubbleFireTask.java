package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class BubbleFireTask extends Timer.Task {
    final TraceGameScreen owner;

    BubbleFireTask(TraceGameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skips a tick while the screen is finished, a dialog is shown, power save is on or the
        // dictionary is shown.
        if (owner.finished || owner.dialogOpen || owner.game.isPowerSaveEnabled() || owner.dictionaryShown) {
            return;
        }
        Point point = owner.randomSpinnerPoint();
        owner.spawnTrace(point.getX() + owner.spinner.getX(), point.getY() + owner.spinnerY,
                owner.colorOrder.get(owner.colorIndex));
        // Cycles 0 to 5, so colorOrder needs at least six entries.
        owner.colorIndex = (owner.colorIndex + 1) % 6;
    }
}
