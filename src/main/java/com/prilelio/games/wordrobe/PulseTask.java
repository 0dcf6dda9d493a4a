package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

class PulseTask extends Timer.Task {
    final TraceGameScreen screen;

    PulseTask(TraceGameScreen u) {
        this.screen = u;
    }

    /**
     * Cancels itself once the screen is finished; otherwise it resets the button states on every
     * run.
     */
    @Override
    public void run() {
        if (this.screen.finished) {
            this.cancel();
        } else {
            this.screen.nextButton.b(true);
            this.screen.hintButton.b(true);
            if (this.screen.shouldShowSoundButton()) {
                this.screen.soundButton.b(true);

                if (!this.screen.stopped) {
                    // Three traces start at the sound button's centre, one for each index 0 to 2,
                    // and only while the screen is not stopped.
                    for(int i = 0; i < 3; ++i) {
                        this.screen.spawnTrace(this.screen.soundButton.B() + this.screen.soundButton.A() * 0.5F, this.screen.soundButton.C() + this.screen.soundButton.o() * 0.5F, i);
                    }
                }
            }

            // Applies only on every tenth level with a pending bonus: level 20 with pendingBonus 1
            // qualifies, level 21 does not.
            if (this.screen.pendingBonus > 0 && this.screen.levelNumber % 10 == 0) {
                this.screen.hintMode = true;
                this.screen.pauseButton.b(true);
                this.screen.playButton.b(false);
            } else {
                this.screen.hintMode = false;
                this.screen.pauseButton.b(false);
                this.screen.playButton.b(true);
            }

            this.screen.menuButton.b(true);
        }
    }
}
