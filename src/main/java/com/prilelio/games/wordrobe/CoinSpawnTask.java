package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Spawns a trace at 20% of the play button's width on each run, and cancels once the screen is
 * finished or the dictionary is shown.
 */
class CoinSpawnTask extends Timer.Task {
    final TraceGameScreen screen;

    CoinSpawnTask(TraceGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (!screen.finished && !screen.dictionaryShown) {
            screen.game.playSound(Assets.INSTANCE.getUiAssets().coinSound);
            screen.spawnTrace(screen.playButton.getX() + screen.playButton.getWidth() * 0.2F, screen.playButton.getY() + screen.playButton.getHeight() * 0.5F, screen.colorOrder.get(screen.colorIndex));
            // Wraps after six, e.g. 5 becomes 0, so colorOrder needs at least six entries.
            screen.colorIndex = (screen.colorIndex + 1) % 6;
        } else {
            this.cancel();
        }
    }
}
