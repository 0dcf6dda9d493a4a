/*
 * Runnable that forwards run to the owner's clearTraces, so the call can be queued through
 * Actions.run.
 */
package com.prilelio.games.wordrobe;

// Clears the screen's trace effects.
class ClearTracesTask implements Runnable {
    final TraceGameScreen owner;

    ClearTracesTask(TraceGameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.clearTraces();
    }
}
