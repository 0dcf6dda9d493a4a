/*
 * Taps the level picker's digit wheels, level circles and menu button, then checks the number the
 * wheels form and which screen is shown. Game state is set up and read only inside onApp. The tap
 * helpers work out tap points from an actor's bounds at the moment of the call, and openPicker
 * must run before any wheel or circle is touched.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import java.lang.reflect.Field;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LevelPickerTest extends GameHarness {

    /**
     * Switching screens may not finish at once, so the helper polls until the current screen is a
     * NumberLockScreen; the cast below then never meets the previous screen.
     */
    private NumberLockScreen openPicker() {
        onApp(() -> ScreenManager.getInstance().showLevelPicker());
        waitFor(() -> game.getScreen() instanceof NumberLockScreen, 10);
        return (NumberLockScreen) screen();
    }

    /** Taps the upper (up) or lower (down) half of a wheel. */
    private void turn(DigitWheel wheel, boolean up, int times) {
        float x = wheel.getX() + wheel.getWidth() / 2;
        // For a wheel at y = 100 with height 80, an up step taps y = 160 and a down step taps y =
        // 120.
        float y = wheel.getY() + wheel.getHeight() * (up ? 0.75f : 0.25f);
        for (int i = 0; i < times; i++) {
            tap(x, y);
        }
    }

    /** Taps the circle showing the level, away from the centre icon that overlaps the upper ones. */
    private void tapCircle(NumberLockScreen picker, int level) {
        // The lookup throws instead of returning null, so a missing circle fails at once with its
        // level, not later as a NullPointerException in tap.
        Actor cell = onApp(() -> {
            for (Actor actor : picker.getActors()) {
                if (actor instanceof LetterCellActor && ((LetterCellActor) actor).getIndex() == level) {
                    return actor;
                }
            }
            throw new AssertionError("no circle shows level " + level);
        });
        // A cell at (50, 200) of size 40 is tapped at (80, 230).
        tap(cell.getX() + cell.getWidth() * 0.75f, cell.getY() + cell.getHeight() * 0.75f);
    }

    @Test
    public void aWheelChoosesAReachedLevelAndItsCircleOpensIt() throws Exception {
        onApp(() -> {
            // levels 1 to 11 solved, as GameScreen records them
            for (int level = 1; level <= 11; level++) {
                game.markLevelStarted(level);
                game.setLevelSolved(level, true);
            }
        });
        NumberLockScreen picker = openPicker();
        // With levels 1 to 11 solved, the wheels open on 12, the level to play.
        assertEquals(12, (int) onApp(picker::currentNumber));

        // One step down on the tens wheel takes 12 to 2.
        turn(picker.tensWheel, false, 1);
        assertEquals(2, (int) onApp(picker::currentNumber));
        tapCircle(picker, 2);

        // A reached level's circle opens the shared gameScreen instance, set to that level.
        assertSame(ScreenManager.getInstance().gameScreen, screen());
        assertEquals(2, (int) onApp(() -> ((GameScreen) game.getScreen()).level));
    }

    @Test
    public void aPlayedLevelsCircleReadsItsWordsFoundOfItsWords() throws Exception {
        onApp(() -> ScreenManager.getInstance().showScreen(1, false));
        waitFor(() -> game.getScreen() instanceof GameScreen, 10);
        onApp(() -> game.addWordForLevel(1, "CAT"));
        NumberLockScreen picker = openPicker();
        // subtitle is private and read by reflection, so renaming it breaks this test only when it
        // runs.
        Field subtitle = LetterCellActor.class.getDeclaredField("subtitle");
        subtitle.setAccessible(true);
        Actor circle = onApp(() -> picker.getActors().select(a -> a instanceof LetterCellActor
                && ((LetterCellActor) a).getIndex() == 1).iterator().next());
        assertEquals("1 / 2", subtitle.get(circle));
    }

    @Test
    public void laterLevelsAndStepsOutside1To9405AreRefusedAndTheMenuButtonGoesHome() {
        NumberLockScreen picker = openPicker();
        tapCircle(picker, 2);
        // On fresh progress level 2 is not reached, so its circle leaves the picker in place.
        assertSame(picker, screen());

        // From 1, both down steps would leave the range 1 to 9405 and are refused.
        turn(picker.onesWheel, false, 1);
        turn(picker.thousandsWheel, false, 1);
        assertEquals(1, (int) onApp(picker::currentNumber));
        // a step on one wheel carries into the others
        turn(picker.thousandsWheel, true, 1);
        // From 1001, the hundreds digit 0 stepping down borrows from thousands, giving 901 rather
        // than 1901.
        turn(picker.hundredsWheel, false, 1);
        assertEquals(901, (int) onApp(picker::currentNumber));
        // Trace: eight thousands steps give 8901, five hundreds steps 9401, the tens step to 9411
        // is refused, and the ones steps reach 9405, where the fifth is refused; the wheels move
        // past reached levels, and only the circles check progress.
        turn(picker.thousandsWheel, true, 8);
        turn(picker.hundredsWheel, true, 5);
        turn(picker.tensWheel, true, 1);
        turn(picker.onesWheel, true, 5);
        assertEquals(9405, (int) onApp(picker::currentNumber));

        Actor menu = onApp(() -> {
            for (Actor actor : picker.getActors()) {
                for (EventListener listener : actor.getListeners()) {
                    if (listener instanceof MenuButtonClickListener) {
                        return actor;
                    }
                }
            }
            throw new AssertionError("no menu button");
        });
        // The button is only tapped after its actions end and it has dropped below the top edge,
        // so the tap cannot miss a button that is still moving.
        waitFor(() -> !menu.hasActions() && menu.getY() < HEIGHT, 5);
        tap(menu.getX() + menu.getWidth() / 2, menu.getY() + menu.getHeight() / 2);
        waitFor(() -> game.getScreen() instanceof HomeScreen, 10);
    }
}
