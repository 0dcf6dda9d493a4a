/*
 * A repeating timer task for the trace game screen. Each time it fires while play is still going,
 * it sounds a coin and spawns one trace on the play button, taking the next of six shuffled
 * colours from the screen.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

class CoinSpawnCenterTask extends Timer.Task {
    final TraceGameScreen screen;

    CoinSpawnCenterTask(TraceGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Both flags are checked on every run, so the task ends itself at the first tick after
        // either one is set.
        if (!this.screen.finished && !this.screen.dictionaryShown) {
            screen.game.playSound(Assets.INSTANCE.getUiAssets().coinSound);
            // Spawns a trace at the horizontal centre of the play button; cancels once the screen
            // is finished or the dictionary is shown.
            screen.spawnTrace(screen.playButton.getX() + screen.playButton.getWidth() * 0.5F, screen.playButton.getY() + screen.playButton.getHeight() * 0.5F, screen.colorOrder.get(screen.colorIndex));
            // Wraps after six, e.g. 5 becomes 0, so colorOrder needs at least six entries.
            screen.colorIndex = (screen.colorIndex + 1) % 6;
        } else {
            this.cancel();
        }
    }
}
