/*
 * Hooks a game exposes for reset, finished state, save, load and hiding.
 */
package com.prilelio.games.wordrobe;

public interface GameCallbacks {
    void reset();
    boolean isFinished();
    void save();
    void load();
    void hide();
}
