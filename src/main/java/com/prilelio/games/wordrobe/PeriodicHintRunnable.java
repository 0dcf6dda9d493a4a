/*
 * Each run refreshes the hints, and while the hint timer is active it also raises the streak count
 * and plays a random praise sound.
 */
package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

class PeriodicHintRunnable implements Runnable {

    final GameScreen screen;

    PeriodicHintRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.refreshHints();

        if(screen.hintTimerActive) {
            screen.streakCount++;

            // pick one of the six praise sounds at random
            int soundIndex = AbstractScreen.randomInt(0, 5);
            screen.game.playSound(Assets.INSTANCE.getUiAssets().wordOkSounds[soundIndex]);
        }
    }
}
