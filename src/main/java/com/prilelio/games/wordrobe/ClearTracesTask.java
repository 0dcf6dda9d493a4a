package com.prilelio.games.wordrobe;

// Clears the screen's trace effects.
class ClearTracesTask implements Runnable {
    final TraceGameScreen owner;

    ClearTracesTask(TraceGameScreen newInstance) {
        owner = newInstance;
    }

    /**
     * Lets clearTraces run as a Runnable inside actions.
     */
    @Override
    public void run() {
        owner.clearTraces();
    }
}
