/*
 * Drives level 1's GameScreen with synthetic touches. play opens the level and waits for its
 * slide-in to end, swipe presses and drags across wheel tiles, tapActor taps buttons and grid
 * cells, and revealed counts revealed grid cells. Each test then reads the controller's word
 * lists, wallet values and screen flags through onApp, so each check sees the state of one frame.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.question.SecretWordInfoCross;
import com.prilelio.games.wordrobe.question.WordInfoCross;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Level 1 of data/levels.json: wheel T C A, grid words CAT and ACT crossing on A, secret AT. */
public class GameScreenTest extends GameHarness {

    @Test
    public void playingEveryWordFinishesTheLevel() {
        GameScreen s = play(1);
        for (WordInfoCross info : s.crossword.getWordInfos()) {
            swipe(s, info.getText());
            // The next swipe is made only after every cell of this word shows as revealed.
            waitFor(() -> revealed(s, info.getIndexes()) == info.getIndexes().length, 5);
        }
        // Finding the last word leads to the level-complete screen, and the level must then be
        // recorded as solved with both grid words.
        waitFor(() -> game.getScreen() instanceof TraceGameScreen, 10);
        assertTrue(onApp(() -> game.isLevelSolved(1)));
        assertEquals(2, (int) onApp(() -> game.getWordsForLevel(1).size()));
        // the daily step the level-complete screen took is kept on the way home
        int step = onApp(game::getDailyStep);
        onApp(() -> ScreenManager.getInstance().showHome(false));
        waitFor(() -> game.getScreen() instanceof HomeScreen, 10);
        assertEquals(step, (int) onApp(game::getDailyStep));
    }

    @Test
    public void aWrongWordChangesNothing() {
        GameScreen s = play(1);
        swipe(s, wrongWord(s));
        // One onApp call, so all four checks read the same frame.
        assertTrue(onApp(() -> game.getWordsForLevel(1).isEmpty() && game.getSelectedWords().isEmpty()
                && game.getCollectedWords().isEmpty() && s.wordLabel.getText().length == 0));
    }

    @Test
    public void aWordFoundTwiceCountsOnce() {
        GameScreen s = play(1);
        int coins = onApp(() -> game.getGems());
        // four times the same word: one step of the streak, so no streak reward and no finish
        for (int i = 0; i < 4; i++) {
            swipe(s, s.crossword.getWordInfos().get(0).getText());
        }
        int[] secret = s.crossword.getSecretWords().get(0).getText();
        swipe(s, secret);
        swipe(s, secret);
        assertEquals(1, (int) onApp(() -> s.streakCount));
        assertEquals(coins, (int) onApp(() -> game.getGems()));
        assertFalse(onApp(() -> s.spawned || game.isLevelSolved(1)));
        // The secret word, swiped twice, still yields a single bonus from takeBonus.
        assertEquals(1, (int) onApp(() -> game.takeBonus()));
    }

    @Test
    public void aSecretWordIsRecordedButNotPlaced() {
        GameScreen s = play(1);
        swipe(s, s.crossword.getSecretWords().get(0).getText());
        assertTrue(onApp(() -> game.getCollectedWords().contains(new NamedKey("AT", false))
                && game.getSelectedWords().contains("AT") && game.getWordsForLevel(1).isEmpty()));
    }

    @Test
    public void hintRevealsOneCellAndBombOneWord() {
        GameScreen s = play(1);
        // The hint count comes from getErrors and the bomb count from getCoins.
        int hints = onApp(() -> game.getErrors());
        int bombs = onApp(() -> game.getCoins());
        // CAT's C (cell 0) and ACT's T (cell 7) belong to one word each
        tapActor(s.hintButton);
        tapActor(s.gridCells[0]);
        assertEquals(1, (int) onApp(() -> revealed(s, null)));
        tapActor(s.bombButton);
        tapActor(s.gridCells[7]);
        waitFor(() -> game.getWordsForLevel(1).contains("ACT"), 5);
        // The hinted C plus ACT's three cells, A among them, gives 4 revealed cells.
        assertEquals(4, (int) onApp(() -> revealed(s, null)));
        assertEquals(hints - 1, (int) onApp(() -> game.getErrors()));
        assertEquals(bombs - 1, (int) onApp(() -> game.getCoins()));
        // a blank cell only leaves the mode, at no cost
        tapActor(s.hintButton);
        tapActor(s.gridCells[3]);
        assertEquals(hints - 1, (int) onApp(() -> game.getErrors()));
        assertFalse(onApp(() -> s.hintMode));
    }

    @Test
    public void foundWordsArePlacedAgainAfterARestart() throws Exception {
        GameScreen s = play(1);
        WordInfoCross first = s.crossword.getWordInfos().get(0);
        swipe(s, first.getText());
        stop();
        // start reuses the same preferences folder, so the new controller loads the word found
        // before stop.
        start();
        GameScreen again = play(1);
        assertEquals(first.getIndexes().length, (int) onApp(() -> revealed(again, null)));
        // the word placed again counts: the other one finishes the level
        swipe(again, again.crossword.getWordInfos().get(1).getText());
        waitFor(() -> game.getScreen() instanceof TraceGameScreen, 10);
    }

    /** Opens the level as Play does and waits for the slide-in to end. */
    private GameScreen play(int level) {
        onApp(() -> ScreenManager.getInstance().showScreen(level, false));
        // Waiting until the root has no actions lets the tiles reach their final places before
        // swipe reads their positions.
        waitFor(() -> game.getScreen() instanceof GameScreen && ((GameScreen) game.getScreen()).getRoot().getActions().size == 0, 10);
        return (GameScreen) screen();
    }

    /** Presses the first free wheel tile of each letter in turn, dragging from one to the next. */
    private void swipe(GameScreen s, int[] text) {
        onApp(() -> {
            // Gathered once, so each tile is used at most once per swipe.
            List<Actor> free = new ArrayList<>();
            for (Actor actor : s.getActors()) {
                if (actor instanceof TileActor && actor.isTouchable()) {
                    free.add(actor);
                }
            }
            for (int i = 0; i < text.length; i++) {
                Actor tile = null;
                for (Actor candidate : free) {
                    // Takes the first matching free tile; removing it below makes a repeated
                    // letter use a second tile, and a letter with no free tile leaves null, whose
                    // getX then fails the step.
                    if (tile == null && ((TileActor) candidate).getId() == text[i]) {
                        tile = candidate;
                    }
                }
                free.remove(tile);
                int x = (int) (tile.getX() + tile.getWidth() / 2);
                // The tile's centre, flipped from stage y to screen y against HEIGHT.
                int y = HEIGHT - (int) (tile.getY() + tile.getHeight() / 2);
                // The first letter presses, the rest drag, and the last also releases; a
                // one-letter word gets down and up on the same tile.
                if (i == 0) {
                    s.touchDown(x, y, 0, 0);
                } else {
                    s.touchDragged(x, y, 0);
                }
                if (i == text.length - 1) {
                    s.touchUp(x, y, 0, 0);
                }
            }
        });
    }

    /** Two wheel letters that spell no word of the level. */
    private int[] wrongWord(GameScreen s) {
        List<int[]> words = new ArrayList<>();
        for (WordInfoCross info : s.crossword.getWordInfos()) {
            words.add(info.getText());
        }
        for (SecretWordInfoCross secret : s.crossword.getSecretWords()) {
            words.add(secret.getText());
        }
        List<Integer> letters = s.crossword.getLetters();
        for (int i = 0; i < letters.size(); i++) {
            for (int j = 0; j < letters.size(); j++) {
                int[] pair = {letters.get(i), letters.get(j)};
                // Only ordered pairs of two different wheel positions are tried; with the wheel
                // read as T, C, A, the first pair, T C, is neither a grid nor a secret word and is
                // returned.
                if (i != j && words.stream().noneMatch(w -> Arrays.equals(w, pair))) {
                    return pair;
                }
            }
        }
        throw new AssertionError("every pair is a word");
    }

    /** Revealed cells among the given indexes, or in the whole grid for null. */
    private static int revealed(GameScreen s, int[] indexes) {
        int count = 0;
        for (int i = 0; i < s.gridCells.length; i++) {
            final int index = i;
            // A null indexes counts every revealed cell; otherwise a cell counts only when its
            // index is in the array, found by a linear scan.
            if (s.gridCells[i].isRevealed() && (indexes == null || Arrays.stream(indexes).anyMatch(n -> n == index))) {
                count++;
            }
        }
        return count;
    }

    private void tapActor(Actor actor) {
        // The centre comes from getX and getY, which are used as stage coordinates without
        // conversion.
        float[] centre = onApp(() -> new float[] {actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2});
        tap(centre[0], centre[1]);
    }
}
