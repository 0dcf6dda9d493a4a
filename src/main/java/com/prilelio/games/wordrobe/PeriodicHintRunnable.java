package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

class PeriodicHintRunnable implements Runnable {

    final GameScreen game;

    PeriodicHintRunnable(GameScreen screen) {
        this.game = screen;
    }

    @Override
    public void run() {
        game.refreshHints();

        // Hints are refreshed on every run; the counter and praise sound apply only while
        // hintTimerActive is set.
        if(game.hintTimerActive) {
            game.streakCount++;

            // pick one of the six praise sounds at random
            int soundIndex = AbstractScreen.randomInt(0, 5);
            game.game.playSound(Assets.INSTANCE.getUiAssets().wordOkSounds[soundIndex]);
        }
    }
}
