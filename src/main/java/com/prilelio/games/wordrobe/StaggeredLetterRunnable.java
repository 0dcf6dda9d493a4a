/*
 * Animates a word's cells in, one after another, in index order.
 */
package com.prilelio.games.wordrobe;

class StaggeredLetterRunnable implements Runnable {

    final GameScreen screen;
    final int[] indexes;

    StaggeredLetterRunnable(GameScreen screen, int[] indexes) {
        this.screen = screen;
        this.indexes = indexes;
    }

    @Override
    public void run() {
        // stagger each cell's animation by 0.1s
        for(int i = 0; i < indexes.length; i++) {
            GridCell cell = screen.gridCells[indexes[i]];
            // Cell i starts after i times 0.1s and runs for 0.3s, so the third cell plays from
            // 0.2s to 0.5s.
            screen.animateCellIn(cell, i * 0.1f, 0.3f);
        }
    }
}
