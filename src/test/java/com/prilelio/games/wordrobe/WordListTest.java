/*
 * Drives the Word List (CollectionScreen) by recording words for level 1 and tapping its tiles,
 * page buttons, letter index and back controls. Actors are found by walking the stage tree: by a
 * listener type, exact button text or exact label text. Each tap waits until its actor and the
 * stage root have stopped animating. The page test swaps the shared error sound for a mock and
 * restores it in finally, so later tests keep the real sound.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordrobe.assets.Assets;
import com.prilelio.games.wordrobe.assets.WordrobeAssets;
import java.util.function.Predicate;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

public class WordListTest extends GameHarness {

    /** Records the words as the puzzle screen does for level 1, then opens the Word List. */
    private CollectionScreen openWordList(String... words) {
        onApp(() -> {
            game.markLevelStarted(1);
            for (String word : words) {
                game.addWordForLevel(1, word);
            }
            // Opening with -1 returns to the home screen on back, as the last test checks.
            ScreenManager.getInstance().showCollection(-1);
        });
        return (CollectionScreen) screen();
    }

    private Actor find(Group group, Predicate<Actor> pick) {
        return onApp(() -> search(group, pick));
    }

    /**
     * Depth-first in child order, testing a parent before its children; it returns the first
     * match, or null when none matches.
     */
    private static Actor search(Group group, Predicate<Actor> pick) {
        for (Actor child : group.getChildren()) {
            if (pick.test(child)) {
                return child;
            }
            if (child instanceof Group) {
                Actor found = search((Group) child, pick);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Controls are found by the listener they carry, not by their class or text.
     */
    private Actor withListener(AbstractScreen screen, Class<?> type) {
        return find(screen.getRoot(), a -> {
            for (EventListener listener : a.getListeners()) {
                if (type.isInstance(listener)) {
                    return true;
                }
            }
            return false;
        });
    }

    private Actor tile(AbstractScreen screen, String word) {
        return find(screen.getRoot(), a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(word));
    }

    /**
     * Only a Label whose whole text equals the given one counts, so partial text is never matched.
     */
    private boolean showing(AbstractScreen screen, String text) {
        return find(screen.getRoot(), a -> a instanceof Label && ((Label) a).getText().toString().equals(text)) != null;
    }

    /** Waits until the actor has come to rest on screen, then taps its centre. */
    private void tapOnceSettled(Actor actor) {
        // The actor must lie fully between 0 and HEIGHT, with no actions on it or the stage root,
        // so the tap is not shifted by a running animation.
        waitFor(() -> actor.getY() >= 0 && actor.getTop() <= HEIGHT && !actor.hasActions()
                && !actor.getStage().getRoot().hasActions(), 10);
        // getX and getY are relative to the parent, so the centre is converted through every
        // enclosing group into stage coordinates.
        Vector2 centre = onApp(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        tap(centre.x, centre.y);
    }

    @Test
    public void aCollectedWordShowsItsMeaningOnTapAndTappingAgainClearsIt() {
        onApp(() -> {
            game.markLevelStarted(1);
            game.addBonusWord(1, "AT");
        });
        CollectionScreen list = openWordList("CAT", "ACT");
        // CAT and ACT plus the bonus word AT make three collected words.
        assertTrue(showing(list, "You have collected 3 of 19610 words."));
        Actor cat = tile(list, "CAT");
        String meaning = onApp(() -> list.getMeaning("CAT"));
        // A real meaning differs from the not-in-dictionary fallback text, so the check below
        // cannot pass on that fallback.
        assertFalse(meaning.endsWith("is not included in the dictionary."));

        tapOnceSettled(cat);
        assertTrue(showing(list, meaning));
        tapOnceSettled(cat);
        assertFalse(showing(list, meaning));
    }

    @Test
    public void pagesStepWithTheErrorSoundAtTheEnds() {
        // two full pages of 40 tiles at 540x960
        String[] words = new String[80];
        for (int i = 0; i < words.length; i++) {
            words[i] = "A" + (10 + i);
        }
        CollectionScreen list = openWordList(words);
        WordrobeAssets ui = Assets.INSTANCE.getUiAssets();
        Sound kept = ui.buttonClickNegativeSound;
        Sound error = mock(Sound.class);
        // Assets.INSTANCE is shared between tests, so the mock is put back in finally even when an
        // assertion fails.
        ui.buttonClickNegativeSound = error;
        try {
            Actor prev = withListener(list, PrevPageListener.class);
            Actor next = withListener(list, NextPageListener.class);
            // Going back from the first page plays the error sound and stays on page 1.
            tapOnceSettled(prev);
            verify(error).play(anyFloat());
            assertNotNull(tile(list, "A10"));

            // Page 2 shows A89 and no longer shows A10.
            tapOnceSettled(next);
            assertNotNull(tile(list, "A89"));
            assertNull(tile(list, "A10"));
            assertTrue(showing(list, "2 / 2"));
            tapOnceSettled(next);
            verify(error, times(2)).play(anyFloat());
            assertNotNull(tile(list, "A89"));
            // a letter no word starts with opens the last page, where next-page stays
            tapOnceSettled(withListener(list, ReloadClickListener.class));
            Actor panel = find(list.getRoot(), a -> a instanceof LetterPanel);
            // The panel's parent scales up when shown; letters are tapped only once that scale
            // reaches 1.
            waitFor(() -> panel.getParent().getScaleX() == 1, 5);
            tapOnceSettled(find(list.getRoot(), a -> a instanceof LetterTile && "Z".equals(a.getName())));
            assertTrue(showing(list, "2 / 2"));
            tapOnceSettled(next);
            verify(error, times(3)).play(anyFloat());
            assertTrue(showing(list, "2 / 2"));
        } finally {
            ui.buttonClickNegativeSound = kept;
        }
    }

    @Test
    public void theIndexJumpsToThePageOfALetter() {
        String[] words = new String[61];
        for (int i = 0; i < 60; i++) {
            words[i] = "A" + (10 + i);
        }
        // MAT is not on the first page, where A10 is, so tapping M has to change page.
        words[60] = "MAT";
        CollectionScreen list = openWordList(words);
        Actor info = withListener(list, ReloadClickListener.class);
        Actor panel = find(list.getRoot(), a -> a instanceof LetterPanel);

        // the close button only hides the panel
        tapOnceSettled(info);
        waitFor(() -> panel.getParent().getScaleX() == 1, 5);
        tapOnceSettled(withListener(list, LetterPanelCloseListener.class));
        // Closing hides the panel's parent and keeps the first page.
        assertFalse(onApp(() -> panel.getParent().isVisible()));
        assertNotNull(tile(list, "A10"));

        tapOnceSettled(info);
        waitFor(() -> panel.getParent().getScaleX() == 1, 5);
        tapOnceSettled(find(list.getRoot(), a -> a instanceof LetterTile && "M".equals(a.getName())));
        assertFalse(onApp(() -> panel.getParent().isVisible()));
        assertNotNull(tile(list, "MAT"));
        assertNull(tile(list, "A10"));
    }

    @Test
    public void theWordListOpenedFromAPuzzleGoesBackToItsLevel() {
        onApp(() -> ScreenManager.getInstance().showScreen(3, false));
        waitFor(() -> game.getScreen() instanceof GameScreen, 10);
        // The dictionary button is recognised by the very region drawn as its up state.
        TextureRegion up = Assets.INSTANCE.getUiAssets().dictionaryGameButton;
        tapOnceSettled(find(screen().getRoot(), a -> a instanceof Button
                && ((TextureRegionDrawable) ((Button) a).getStyle().up).getRegion() == up));
        waitFor(() -> game.getScreen() instanceof CollectionScreen, 10);
        tapOnceSettled(withListener(screen(), ModeTouchListener.class));
        // Back from a Word List opened in a puzzle returns to GameScreen at level 3.
        waitFor(() -> game.getScreen() instanceof GameScreen && ((GameScreen) game.getScreen()).level == 3, 10);
    }

    @Test
    public void helpAndWordListGoBackWhereTheyWereOpenedFrom() {
        // Opened with -1, help returns to the home screen, and opened with 1 it returns to
        // GameScreen; in both cases its back control is the actor carrying SoundToggleListener.
        onApp(() -> ScreenManager.getInstance().showHelp(-1));
        tapOnceSettled(withListener(screen(), SoundToggleListener.class));
        waitFor(() -> game.getScreen() instanceof HomeScreen, 10);

        onApp(() -> ScreenManager.getInstance().showHelp(1));
        tapOnceSettled(withListener(screen(), SoundToggleListener.class));
        waitFor(() -> game.getScreen() instanceof GameScreen, 10);

        onApp(() -> ScreenManager.getInstance().showCollection(-1));
        tapOnceSettled(withListener(screen(), ModeTouchListener.class));
        waitFor(() -> game.getScreen() instanceof HomeScreen, 10);
    }
}
