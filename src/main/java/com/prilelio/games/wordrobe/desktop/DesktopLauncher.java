/*
 * Wires the desktop callbacks and purchase manager into GameController and opens it in a 540 by
 * 960 window.
 */
package com.prilelio.games.wordrobe.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.prilelio.games.wordrobe.GameController;

/**
 * Desktop start: the game with the platform and store stand-ins, in a portrait window.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        DesktopCallbacks callbacks = new DesktopCallbacks();
        GameController game = new GameController(callbacks);
        // The callbacks and the game each need the other, so the game reference is filled in after
        // the controller exists.
        callbacks.game = game;
        // The purchase manager is in place before the application starts the game loop.
        game.purchaseManager = new DesktopPurchaseManager();

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Word puzzle");
        config.setWindowedMode(540, 960);
        // This constructor runs the loop and returns only once the window closes.
        new Lwjgl3Application(game, config);
    }
}
