/*
 * Checks the progress rules through the game object: a broken or empty save gives fresh progress,
 * the level to play follows the highest solved level, collected words are kept once, and the kind
 * of rewarded video decides which balance grows.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProgressRulesTest extends GameHarness {
    /**
     * The preference key under which the save is read back; save writes raw strings to it.
     */
    private static final String KEY = "WORDROBE_CROSS_GAME_DATA";

    @Test
    public void aBrokenSaveStartsOnFreshProgress() throws InterruptedException {
        onApp(() -> {
            game.addCoins(5);
            save("%%% not base64");
        });
        // Restarting makes startup read the broken save, and 2000 gems is what fresh progress
        // holds.
        stop();
        start();
        assertTrue(screen() instanceof HomeScreen);
        assertEquals(2000, (int) onApp(() -> game.getGems()));
        // blank or missing data, and data that is no JSON, also give fresh progress
        for (String data : new String[] {"", Base64Coder.encodeString("{\"levelMap\": {")}) {
            assertEquals(2000, (int) onApp(() -> {
                save(data);
                // A fresh GameDataStore loads straight from the preferences, without a restart.
                return new GameDataStore().load().getMaxLevels();
            }));
        }
    }

    @Test
    public void theLevelToPlayFollowsTheHighestFinishedOne() {
        assertEquals(1, (int) onApp(() -> game.getLevelToPlay()));
        onApp(() -> game.markLevelStarted(1));
        assertEquals(1, (int) onApp(() -> game.getLevelToPlay()));
        onApp(() -> {
            game.setLevelSolved(1, true);
            game.markLevelStarted(2);
            game.markLevelStarted(3);
            game.setLevelSolved(3, true);
        });
        // Level 3 is solved while 2 was only started, so the level to play is 4, one past the
        // highest solved level, not the first unsolved one.
        assertEquals(4, (int) onApp(() -> game.getLevelToPlay()));
    }

    @Test
    public void foundAndBonusWordsAreListedOnceAndTheBonusCountIsTakenOnce() {
        onApp(() -> {
            game.markLevelStarted(1);
            game.addWordForLevel(1, "AB");
            game.setLevelSolved(1, true);
            game.markLevelStarted(2);
            // AB was already found on level 1, yet the list below holds it only once.
            game.addBonusWord(2, "AB");
            game.addBonusWord(2, "CD");
            // a level without an entry counts the bonus word but keeps no word
            game.addBonusWord(9, "EF");
        });
        List<String> names = onApp(() -> {
            List<String> result = new ArrayList<>();
            for (NamedKey key : game.getCollectedWords()) {
                result.add(key.getName());
            }
            Collections.sort(result);
            return result;
        });
        assertEquals(Arrays.asList("AB", "CD"), names);
        // AB, CD and EF count as three bonus words; taking them resets the count, so a second take
        // gives 0.
        assertEquals(3, (int) onApp(() -> game.takeBonus()));
        assertEquals(0, (int) onApp(() -> game.takeBonus()));
    }

    @Test
    public void aWatchedVideoGivesABombInBombModeAndCoinsOtherwise() {
        onApp(() -> game.showRewardedVideo(true));
        // The reward is polled for instead of being asserted at once; true raises coins to 11, and
        // false then raises gems from 2000 to 2200 without touching coins.
        waitFor(() -> game.getCoins() == 11, 5);
        onApp(() -> game.showRewardedVideo(false));
        waitFor(() -> game.getGems() == 2200, 5);
        assertEquals(11, (int) onApp(() -> game.getCoins()));
        assertEquals(2, callbacks.videos);
    }

    private static void save(String data) {
        Preferences prefs = Gdx.app.getPreferences("wordrobecross");
        prefs.putString(KEY, data);
        // Flushing writes the value to the store before anything loads it again.
        prefs.flush();
    }
}
