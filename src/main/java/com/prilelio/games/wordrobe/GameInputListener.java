package com.prilelio.games.wordrobe;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

import java.util.List;

/**
 * Handles touches on the game screen: touchDown starts a tile selection, handle samples the
 * swipe path, and touchUp acts on whatever actor the touch ended on.
 */
class GameInputListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {

    final GameScreen screen;

    GameInputListener(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * Selection, dragged tile and path are reset before anything else, so a new gesture never
     * carries over state from the previous one.
     */
    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // clear previous selection and path
        screen.clearSelection();
        screen.draggedTile = null;
        screen.clearPath();

        // Initialize path start
        screen.lastPathPoint = new Point(x, y);

        // Check for tile selection
        if (event.getTarget() instanceof TileActor) {
            // Clear all previous selection highlights
            for (TileActor selected : screen.selectedTiles) {
                if (selected != null) {
                    selected.setHighlighted(false);
                }
            }

            // Clear word position tracking
            screen.clearWordTracking();

            // Start new selection from this tile
            screen.draggedTile = (TileActor) event.getTarget();
            screen.draggedTile.setHighlighted(true);

            // Appends at selectedCount. An index at or past selectedTiles.length throws
            // ArrayIndexOutOfBoundsException.
            screen.selectedTiles[screen.selectedCount] = screen.draggedTile;
            screen.selectedTiles[screen.selectedCount].setHighlighted(true);
            screen.selectedCount++;

            screen.refreshSelection();
        }

        // Track drag start for level overlay
        if(event.getTarget() == screen.levelOverlay) {
            // The start point is recorded only when the level overlay is hit. The release
            // branch measures against it.
            screen.dragStartX = event.getStageX();
            screen.dragStartY = event.getStageY();
        }
    }

    /**
     * The superclass result is returned unchanged; path sampling never affects whether the event
     * counts as handled.
     */
    @Override
    public boolean handle(com.badlogic.gdx.scenes.scene2d.Event event) {
        boolean handled = super.handle(event);

        if (event instanceof InputEvent) {
            InputEvent ie = (InputEvent) event;

            if (ie.getType() == InputEvent.Type.touchDragged) {
                // Get current touch position
                Vector3 stagePoint = new Vector3(ie.getStageX(), ie.getStageY(), 0);

                Point curr = new Point(stagePoint.x, stagePoint.y);
                screen.lastPathPoint = curr;

                // Only the first sample grows the list. After that, each accepted sample removes
                // the oldest point, so the path length stays fixed.
                if (screen.pathPoints.isEmpty()) {
                    // First sample: just record start point
                    screen.pathPoints.add(curr);
                    screen.lastSample = curr;
                } else {
                    // Subsequent samples: only when moved far enough
                    float dx = Math.abs(curr.getX() - screen.lastSample.getX());
                    float dy = Math.abs(curr.getY() - screen.lastSample.getY());
                    float threshold = screen.sampleDistance;

                    // Movement on either axis is enough. With a threshold of 10, a move of (12, 0)
                    // is accepted but (8, 8) is not.
                    if (dx > threshold || dy > threshold) {
                        // Drop the oldest point and append the new position
                        screen.pathPoints.remove(0);
                        screen.pathPoints.add(curr);
                        screen.lastSample = curr;
                    }
                }

                // Check tile selection along the swipe
                screen.checkTileSelection(stagePoint);
            }
        }
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Tile selection released
        if (event.getTarget() instanceof TileActor) {
            // Captured before the selection is cleared, so submitWord gets the text as it stood at
            // release.
            String word = screen.wordLabel.getText().toString();

            // Clear selection from tiles
            for (int i = 0; i < screen.selectedTiles.length; i++) {
                TileActor tile = screen.selectedTiles[i];
                if (null != tile) {
                    tile.setHighlighted(false);
                }
            }

            // Clear selection state
            screen.clearSelection();
            screen.clearPath();

            screen.submitWord(word);
            return;
        } else if (event.getTarget() instanceof GridCell) {
            GridCell cell = (GridCell)event.getTarget();
            if (screen.hintMode) {
                // A cell with tile id -1 only leaves hint mode. Any other cell is revealed, unless
                // it already shows a letter, in which case the error sound plays.
                if (cell.getTileId() == -1) {
                    screen.exitHintMode(true);
                } else {
                    screen.exitHintMode(false);
                    if (cell.isLetter() && cell.getLetter() > 0 && cell.isRevealed()) {
                        screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
                    } else {
                        cell.reveal();

                        for(int c = 0; c < 3; c++) {
                            float px = cell.getX() + (float)(Math.random() * cell.getWidth());
                            float py = cell.getY() + (float)(Math.random() * cell.getWidth());
                            screen.spawnTrace(px, py, c);
                        }
                    }
                }
                return;
            } else if (screen.bonusMode) {
                // A cell with tile id -1 skips this branch and falls through to
                // exitBonusMode(true) at the end. Any other cell reveals every cell of its word.
                if (cell.getTileId() != -1) {
                    screen.exitBonusMode(false);

                    if (cell.isLetter() && cell.getLetter() > 0 && cell.isRevealed()) {
                        screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
                    } else {
                        List<GridCell> cells = screen.cellsOfWord(cell);

                        for(int c = 0; c < cells.size(); c++) {
                            GridCell wordCell = cells.get(c);
                            wordCell.reveal();

                            float px = wordCell.getX() + (float)(Math.random() * wordCell.getWidth());
                            float py = wordCell.getY() + (float)(Math.random() * wordCell.getWidth());
                            screen.spawnDustEffect(px, py);
                        }
                    }

                    return;
                }
            } else {
                if (cell.isLetter()) {
                    // cycle through the four letter styles
                    screen.game.playSound(Assets.INSTANCE.getUiAssets().rotateSound);
                    // Wraps around, e.g. style 3 becomes 0.
                    int style = (screen.game.getLetterStyle() + 1) % 4;
                    screen.game.setLetterStyle(style);
                    Assets.INSTANCE.getUiAssets().setLetterStyle(style);
                } else {
                    screen.onEmptyCellTapped();
                }
                return;
            }
        } else if (event.getTarget() == screen.levelOverlay) {
            // Handle level overlay end drag
            float dragDistanceX = Math.abs(event.getStageX() - screen.dragStartX);
            float dragDistanceY = Math.abs(event.getStageY() - screen.dragStartY);
            // A release within half a margin of the press on both axes counts as a tap and closes
            // the overlay. With a margin of 20 the threshold is 10.
            float dragThreshold = screen.assets.getPadding() * 0.5f;

            // Check if this was essentially a click (drag distance small)
            if (dragDistanceX < dragThreshold && dragDistanceY < dragThreshold) {
                // This was a click, not a drag
                screen.hideLevelOverlay();
            }
            return;
        }
        else if (event.getTarget() != screen.hintButton) {
            screen.exitHintMode(true);
            return;
        } else if (event.getTarget() == screen.bombButton) {
            return;
        }

        // Reached when the touched actor is hintButton, or when a bonus-mode cell with tile id -1
        // is touched.
        screen.exitBonusMode(true);
    }
}
