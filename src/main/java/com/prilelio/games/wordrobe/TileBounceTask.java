package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class TileBounceTask extends Timer.Task {
    final GameScreen game;
    final GridCell tile;

    TileBounceTask(GameScreen screen, GridCell tile) {
        this.game = screen;
        this.tile = tile;
    }

    /**
     * Once the screen is finished it only cancels. Otherwise it scales the cell back to 1 over
     * 0.5s after prepareBounce.
     */
    @Override
    public void run() {
        if (!this.game.finished) {
            this.tile.prepareBounce();
            this.tile.addAction(Actions.scaleTo(1.0F, 1.0F, 0.5F));
        } else {
            this.cancel();
        }
    }
}
