/*
 * Checks that a fresh start ends on the home screen with level 1 as the level to play.
 */
package com.prilelio.games.wordrobe;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartupTest extends GameHarness {

    @Test
    public void loadingEndsOnTheHomeScreen() {
        // startGame already waited for the home screen; the loading screen came first
        assertTrue(screen() instanceof HomeScreen);
        assertEquals(1, (int) onApp(() -> game.getLevelToPlay()));
    }
}
