/*
 * Timer task that reveals the end-of-level buttons on a TraceGameScreen and spawns traces from the
 * dictionary button while the dictionary is unlocked but not shown. It cancels itself once the
 * screen is finished. Each run also chooses between the collect and play buttons.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class PulseTask extends Timer.Task {
    final TraceGameScreen screen;

    PulseTask(TraceGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (this.screen.finished) {
            this.cancel();
        } else {
            this.screen.rateButton.setVisible(true);
            this.screen.hintButton.setVisible(true);
            if (this.screen.isDictionaryUnlocked()) {
                this.screen.dictionaryButton.setVisible(true);

                if (!this.screen.dictionaryShown) {
                    // Three traces start at the dictionary button's centre, one for each index 0 to 2,
                    // and only while the dictionary is not shown.
                    for(int i = 0; i < 3; ++i) {
                        this.screen.spawnTrace(this.screen.dictionaryButton.getX() + this.screen.dictionaryButton.getWidth() * 0.5F, this.screen.dictionaryButton.getY() + this.screen.dictionaryButton.getHeight() * 0.5F, i);
                    }
                }
            }

            // Collect replaces play only when there is a pending bonus on a level divisible by 10,
            // so level 20 with one bonus shows collect and level 21 shows play. bonusPending
            // follows the same choice.
            if (this.screen.pendingBonus > 0 && this.screen.levelNumber % 10 == 0) {
                this.screen.bonusPending = true;
                this.screen.collectButton.setVisible(true);
                this.screen.playButton.setVisible(false);
            } else {
                this.screen.bonusPending = false;
                this.screen.collectButton.setVisible(false);
                this.screen.playButton.setVisible(true);
            }

            this.screen.homeButton.setVisible(true);
        }
    }
}
