package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.question.WordInfoCross;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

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
            com.badlogic.gdx.scenes.scene2d.Actor child = this.game.findTileActor(cell.getTileId());
            int tileIndex = this.game.tileIndexOf(cell.getTileId());

            // Cells whose tile actor or tile index cannot be found are skipped.
            if (null != child && tileIndex != -1) {
                com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
                // While hints are paused, the sequence stays empty but is still added to the
                // actor.
                if(!this.game.hintsPaused) {
                    // start at the tile's centre
                    sequence.addAction(Actions.sequence(Actions.moveTo(game.tileCenters[tileIndex].getX(), game.tileCenters[tileIndex].getY())));
                    // travel to the cell
                    sequence.addAction(Actions.sequence(Actions.moveTo(cell.getX(), cell.getY(), 0.5f)));
                    // park off screen
                    sequence.addAction(Actions.sequence(Actions.moveTo(-10000f, -10000f)));
                    sequence.addAction(Actions.sequence(game.arrivalAction(cell)));

                    // Only the middle cell triggers the celebration: both 5 and 4 indexes select i
                    // == 2.
                    if (!game.bonusShown && i == indexes.length/2 && game.firstHintEnabled) {
                        game.anchorX = cell.getX() + (cell.getWidth() * 0.5f);
                        game.anchorY = cell.getY() + (cell.getWidth() * 0.5f);
                        game.totalWords = game.crossword.getWordInfos().size();

                        game.pendingDelay = 0.6f;
                        // Runs 0.35s later. It stops if the screen has finished and skips the
                        // effects while power save is on.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                if (game.finished) {
                                    cancel();
                                    return;
                                }

                                if(!game.game.hasEnergy()) {
                                    game.showCelebration();
                                    game.spawnDustEffect(game.anchorX, game.anchorY);
                                }
                            }
                        }, 0.35f);
                    }

                }

                child.addAction(Actions.sequence(sequence));
            }
        }
    }
}
