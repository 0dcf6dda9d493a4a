/*
 * Plain holder for an array of per-level IntArrayHolder entries, stored and returned as the same
 * reference.
 */
package com.prilelio.games.wordrobe;

public class LevelHolder {

    private IntArrayHolder[] levels;

    public void setLevels(IntArrayHolder[] levels) {
        this.levels = levels;
    }

    public IntArrayHolder[] getLevels() {
        return levels;
    }

}
