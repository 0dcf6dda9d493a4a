package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.question.WordInfoCross;
import lib.core.AppContext;

/**
 * For each cell of the crossed word, moves the matching tile from its tile centre to the cell,
 * then parks it off screen.
 */
class CrossHighlightRunnable implements Runnable {

    final GameScreen game;
    final WordInfoCross cross;

    CrossHighlightRunnable(GameScreen i, WordInfoCross c) {
        this.game = i;
        this.cross = c;
    }

    @Override
    public void run() {
        int[] indexes = this.cross.getIndexes();
        for(int i = 0; i < indexes.length; i++) {
            GridCell cell = game.gridCells[indexes[i]];
            com.badlogic.gdx.scenes.scene2d.b_2 child = this.game.findTileActor(cell.getTileId());
            int tileIndex = this.game.tileIndexOf(cell.getTileId());

            // Cells whose tile actor or tile index cannot be found are skipped.
            if (null != child && tileIndex != -1) {
                com.badlogic.gdx.scenes.scene2d.h.l sequence = new com.badlogic.gdx.scenes.scene2d.h.l();
                // While hints are paused, the sequence stays empty but is still added to the
                // actor.
                if(!this.game.hintsPaused) {
                    // start at the tile's centre
                    sequence.a(AppContext.sequence(AppContext.moveTo(game.tileCenters[tileIndex].getX(), game.tileCenters[tileIndex].getY())));
                    // travel to the cell
                    sequence.a(AppContext.sequence(AppContext.slideTo(cell.B(), cell.C(), 0.5f)));
                    // park off screen
                    sequence.a(AppContext.sequence(AppContext.moveTo(-10000f, -10000f)));
                    sequence.a(AppContext.sequence(game.arrivalAction(cell)));

                    // Only the middle cell triggers the celebration: both 5 and 4 indexes select i
                    // == 2.
                    if (!game.bonusShown && i == indexes.length/2 && game.firstHintEnabled) {
                        game.anchorX = cell.B() + (cell.A() * 0.5f);
                        game.anchorY = cell.C() + (cell.A() * 0.5f);
                        game.totalWords = game.crossword.getWordInfos().size();

                        game.pendingDelay = 0.6f;
                        // Runs 0.35s later. It stops if the screen has finished and skips the
                        // effects while the controller is busy.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                if (game.finished) {
                                    cancel();
                                    return;
                                }

                                if(!game.game.isBusy()) {
                                    game.showCelebration();
                                    game.spawnDustEffect(game.anchorX, game.anchorY);
                                }
                            }
                        }, 0.35f);
                    }

                }

                child.a(AppContext.sequence(sequence));
            }
        }
    }
}
