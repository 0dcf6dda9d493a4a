/*
 * Flies the tiles of a word into its grid cells. For each cell index of the word it looks up the
 * tile actor and tile index for the cell's tile id, skips the cell if either is missing, and
 * otherwise gives the tile an action sequence. The sequence jumps the tile to its tile centre,
 * moves it to the cell over 0.5s, parks it off screen and ends with the screen's arrival action
 * for that cell. When every word is found, it also queues the celebration from the word's middle
 * cell.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.question.WordInfoCross;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class CrossHighlightRunnable implements Runnable {

    final GameScreen screen;
    final WordInfoCross wordInfo;

    CrossHighlightRunnable(GameScreen screen, WordInfoCross wordInfo) {
        this.screen = screen;
        this.wordInfo = wordInfo;
    }

    @Override
    public void run() {
        int[] indexes = this.wordInfo.getIndexes();
        for(int i = 0; i < indexes.length; i++) {
            GridCell cell = screen.gridCells[indexes[i]];
            com.badlogic.gdx.scenes.scene2d.Actor tile = this.screen.findTileActor(cell.getTileId());
            int tileIndex = this.screen.tileIndexOf(cell.getTileId());

            if (null != tile && tileIndex != -1) {
                com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
                // While saved words are restored, the sequence stays empty but is still added to the
                // actor.
                if(!this.screen.restoringSavedWords) {
                    // start at the tile's centre
                    sequence.addAction(Actions.sequence(Actions.moveTo(screen.tileCenters[tileIndex].getX(), screen.tileCenters[tileIndex].getY())));
                    // travel to the cell
                    sequence.addAction(Actions.sequence(Actions.moveTo(cell.getX(), cell.getY(), 0.5f)));
                    // park off screen
                    sequence.addAction(Actions.sequence(Actions.moveTo(-10000f, -10000f)));
                    sequence.addAction(Actions.sequence(screen.arrivalAction(cell)));

                    // Only the middle cell triggers this, at index length/2, which is 2 for both a
                    // 4-letter and a 5-letter word. celebrationShown is read but not set here.
                    if (!screen.celebrationShown && i == indexes.length/2 && screen.allWordsFound) {
                        screen.anchorX = cell.getX() + (cell.getWidth() * 0.5f);
                        screen.anchorY = cell.getY() + (cell.getWidth() * 0.5f);
                        screen.totalWords = screen.crossword.getWordInfos().size();

                        screen.pendingDelay = 0.6f;
                        // Runs 0.35s later. It stops if the screen has finished and skips the
                        // effects while power save is on.
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                if (screen.finished) {
                                    cancel();
                                    return;
                                }

                                if(!screen.game.isPowerSaveEnabled()) {
                                    screen.showCelebration();
                                    screen.spawnDustEffect(screen.anchorX, screen.anchorY);
                                }
                            }
                        }, 0.35f);
                    }

                }

                // Wrapping the steps in one more sequence keeps them in order, and an empty
                // sequence finishes at once.
                tile.addAction(Actions.sequence(sequence));
            }
        }
    }
}
