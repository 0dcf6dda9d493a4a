/*
 * Grants a one-time reward when a GameScreen reaches a streak of exactly four while it is neither
 * busy nor already spawned. It plays a sound, fades the word board in at its home position, resets
 * the streak and adds coins. Unless power save is on, it also spawns a trace and a dust effect
 * whose colours cycle through fixed lists.
 */
package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SpawnRunnable implements Runnable {

    final GameScreen screen;

    SpawnRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override public void run() {
        // spawned is set true below, so the reward does not repeat until other code clears it.
        if (!screen.spawned && !screen.busy && screen.streakCount == 4) {
            screen.game.playSound(Assets.INSTANCE.getUiAssets().dustSound);
            screen.wordBoard.setPosition(screen.boardX, screen.boardY);
            // Earlier actions are cleared first so the fade-in is not fighting a running
            // animation.
            screen.wordBoard.clearActions();
            screen.wordBoard.addAction(Actions.fadeIn(0.3f));
            screen.streakCount = 0;
            screen.spawned = true;
            int gems = screen.game.getGems();
            // Adds 10 plus the current gems; with 3 gems the player receives 13 coins.
            screen.game.addCoins(10 + gems);
            screen.updateScoreLabel();
            if (!screen.game.isPowerSaveEnabled()) {
                screen.spawnTrace(screen.boardArea.getX() + 0.5f * screen.boardArea.getWidth(), screen.boardArea.getY() + 0.5f * screen.boardArea.getHeight(), screen.traceColors.get(screen.traceIndex));
                // traceIndex cycles 0 to 5 and dustIndex 0 to 6, so traceColors needs at least six
                // entries and dustColors at least seven.
                screen.traceIndex = (screen.traceIndex + 1) % 6;
                screen.spawnEffect(screen.screenWidth * 0.5f, screen.screenHeight * 0.5f, screen.dustColors.get(screen.dustIndex));
                screen.dustIndex = (screen.dustIndex + 1) % 7;
            }
        }
    }
    
    
}
