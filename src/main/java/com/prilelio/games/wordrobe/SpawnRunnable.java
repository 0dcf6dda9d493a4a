package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SpawnRunnable implements Runnable {

    final GameScreen game;

    SpawnRunnable(GameScreen screen) {
        game = screen;
    }

    @Override public void run() {
        if (!game.spawned && !game.busy && game.streakCount == 4) {
            game.game.playSound(Assets.INSTANCE.getUiAssets().dustSound);
            game.wordBoard.setPosition(game.spawnX, game.spawnY);
            game.wordBoard.clearActions();
            game.wordBoard.addAction(Actions.fadeIn(0.3f));
            game.streakCount = 0;
            game.spawned = true;
            int gems = game.game.getGems();
            game.game.addCoins(10 + gems);
            game.updateScoreLabel();
            if (!game.game.isPowerSaveEnabled()) {
                GameScreen screen = game;
                screen.spawnTrace(screen.boardArea.getX() + 0.5f * screen.boardArea.getWidth(), screen.boardArea.getY() + 0.5f * screen.boardArea.getHeight(), screen.traceColors.get(screen.traceIndex));
                screen.traceIndex = (screen.traceIndex + 1) % 6;
                screen.spawnEffect(screen.screenWidth * 0.5f, screen.screenHeight * 0.5f, screen.dustColors.get(screen.dustIndex));
                screen.dustIndex = (screen.dustIndex + 1) % 7;
            }
        }
    }
    
    
}
