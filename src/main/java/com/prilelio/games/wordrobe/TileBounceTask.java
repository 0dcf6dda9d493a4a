/*
 * Timer task that bounces one grid cell: it prepares the bounce and scales the cell back to full
 * size over 0.5s, or cancels itself once the screen is finished.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class TileBounceTask extends Timer.Task {
    final GameScreen screen;
    final GridCell cell;

    TileBounceTask(GameScreen screen, GridCell cell) {
        this.screen = screen;
        this.cell = cell;
    }

    @Override
    public void run() {
        if (!this.screen.finished) {
            this.cell.prepareBounce();
            this.cell.addAction(Actions.scaleTo(1.0F, 1.0F, 0.5F));
        } else {
            this.cancel();
        }
    }
}
