package com.prilelio.games.wordrobe;

/**
 * Adds nothing to AbstractScreen; it only passes the constructor arguments through.
 */
public abstract class GameScreen2 extends AbstractScreen {
    public GameScreen2(GameController game, ThemeAssets assets) {
        super(game, assets);
    }
}
