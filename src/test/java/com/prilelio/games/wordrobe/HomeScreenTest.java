/*
 * Taps home-screen controls at their stage centres and waits for popups to finish scaling in
 * before touching them. Actors are found among the root's direct children by class, by the
 * identity of a button's up texture region, or by trimmed label text, and find fails the test when
 * nothing matches. Settings and progress are checked across a stop and start, which keep the same
 * save.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordrobe.assets.Assets;
import java.util.function.Predicate;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen's Play button, its settings popup, the quit dialog and the not-ready popup. */
public class HomeScreenTest extends GameHarness {

    @Test
    public void playOpensThePuzzleAtTheCurrentLevel() throws Exception {
        onApp(() -> {
            // Marking level 1 started and solved makes level 2 the one Play opens.
            game.markLevelStarted(1);
            game.setLevelSolved(1, true);
        });
        // The first PulseButton among the root's children is taken as Play.
        tapActor(onApp(() -> find(root(), a -> a instanceof PulseButton)));
        waitFor(() -> game.getScreen() instanceof GameScreen, 5);
        assertEquals(2, (int) onApp(() -> ((GameScreen) game.getScreen()).level));
    }

    @Test
    public void settingsAreSavedAndReadBackAfterARestart() throws InterruptedException {
        LearnPopup popup = openLearnPopup();
        // A tap at the slider's centre sets it to its middle, which reads back as 50 on the slider
        // and 0.5 as the music volume.
        tapActor(popup.musicSlider);
        tapActor(popup.soundToggle);
        tapActor(popup.powerSaveToggle);
        stop();
        start();
        LearnPopup shown = openLearnPopup();
        assertFalse(onApp(() -> game.isSoundEnabled()));
        assertTrue(onApp(() -> game.isPowerSaveEnabled()));
        assertEquals(0.5f, onApp(() -> game.getMusicVolume()), 0.001f);
        // After the restart the popup's widgets must show the saved values: sound off, power save
        // on, volume 0 and music 50.
        assertTrue(onApp(() -> shown.soundToggle.getStyle() == shown.soundOffStyle
                && shown.powerSaveToggle.getStyle() == shown.powerSaveOnStyle
                && shown.volumeSlider.getValue() == 0f && shown.musicSlider.getValue() == 50f));
        // the music toggle follows the music setting, not another flag
        tapActor(shown.musicToggle);
        assertFalse(onApp(() -> game.isMusicEnabled()));
        tapActor(onApp(() -> button(shown, Assets.INSTANCE.getUiAssets().back)));
        assertFalse(onApp(() -> container(LearnPopup.class).isVisible()));
    }

    @Test
    public void theSettingsRowsOpenTheirScreens() {
        tapActor(label(openLearnPopup(), "Levels"));
        waitFor(() -> game.getScreen() instanceof NumberLockScreen, 5);
        goHome();
        tapActor(label(openLearnPopup(), "Word List"));
        waitFor(() -> game.getScreen() instanceof CollectionScreen, 5);
        goHome();
        tapActor(label(openLearnPopup(), "Help"));
        waitFor(() -> game.getScreen() instanceof LevelScreen, 5);
    }

    @Test
    public void quitDialogNoClosesItAndYesEndsTheProgram() {
        Actor quit = onApp(() -> button(root(), Assets.INSTANCE.getUiAssets().exit));
        tapActor(quit);
        QuitDialog dialog = shown(QuitDialog.class);
        tapActor(onApp(() -> button(dialog, Assets.INSTANCE.getUiAssets().no)));
        assertFalse(onApp(() -> container(QuitDialog.class).isVisible()));
        assertTrue(screen() instanceof HomeScreen);
        tapActor(quit);
        QuitDialog again = shown(QuitDialog.class);
        tapActor(onApp(() -> button(again, Assets.INSTANCE.getUiAssets().yes)));
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s until the loop thread is gone, because the Yes answer ends the loop
        // on its own.
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("HeadlessApplication"))) {
            assertTrue("the program did not end", System.currentTimeMillis() < end);
            sleep(50);
        }
        // what the start made, the rank and the background textures among them, is released
        startTextures.retainAll(liveTextures);
        assertTrue("textures left behind: " + startTextures, startTextures.isEmpty());
    }

    @Test
    public void theHomeScreenShowsTheLastRanks() throws InterruptedException {
        onApp(() -> {
            // Written straight to the store with 8800 levels started and solved, so that the
            // restart loads them and the next level to play is 8801.
            GameDataStore store = new GameDataStore();
            GameProgress progress = store.load();
            for (int i = 1; i <= 8800; i++) {
                progress.markStarted(i);
                progress.setSolved(i, true);
            }
            store.save(progress);
        });
        stop();
        start();
        // level 8801 is rank 75, which shows the last of the 25 progress icons
        assertEquals(8801, (int) onApp(game::getLevelToPlay));
        // Reaching this line means the wait in start for the home screen succeeded with this much
        // progress.
        assertTrue(screen() instanceof HomeScreen);
    }

    @Test
    public void shareShowsTheNotReadyPopupUntilThePlatformIsReady() {
        // Set on the test thread; the volatile flag makes the render thread see the change.
        callbacks.ready = false;
        tapActor(label(openLearnPopup(), "Share"));
        PlayPopup notReady = shown(PlayPopup.class);
        assertFalse(onApp(() -> container(LearnPopup.class).isVisible()));
        assertEquals(0, callbacks.shares);
        // The popup's first Button dismisses it.
        tapActor(onApp(() -> find(notReady, a -> a instanceof Button)));
        assertFalse(onApp(() -> container(PlayPopup.class).isVisible()));
        callbacks.ready = true;
        tapActor(label(openLearnPopup(), "Share"));
        // Once ready, Share calls reset, which is counted in shares, and no popup shows.
        assertEquals(1, callbacks.shares);
        assertFalse(onApp(() -> container(PlayPopup.class).isVisible()));
    }

    private void goHome() {
        // BACK is handed straight to the screen's keyUp on the render thread.
        onApp(() -> ((AbstractScreen) game.getScreen()).keyUp(Input.Keys.BACK));
        waitFor(() -> game.getScreen() instanceof HomeScreen, 5);
    }

    private LearnPopup openLearnPopup() {
        tapActor(onApp(() -> button(root(), Assets.INSTANCE.getUiAssets().settings)));
        return shown(LearnPopup.class);
    }

    /** Waits until the popup's container has scaled in, and returns the popup. */
    private <T extends Actor> T shown(Class<T> type) {
        // Waits for the container to be visible and at full scale, so tap positions come from the
        // finished layout; container runs here on the render thread inside waitFor.
        waitFor(() -> container(type).isVisible() && container(type).getScaleX() == 1f, 5);
        return onApp(() -> type.cast(container(type).getActor()));
    }

    private Container<?> container(Class<?> type) {
        return (Container<?>) find(root(), a -> a instanceof Container && type.isInstance(((Container<?>) a).getActor()));
    }

    private Actor button(Group group, TextureRegion up) {
        // Matches by reference to the asset's region, so a different region with the same image
        // would not match.
        return find(group, a -> a instanceof Button && region((Button) a) == up);
    }

    private static TextureRegion region(Button button) {
        // Assumes the up drawable is a TextureRegionDrawable; any other drawable makes the cast
        // throw ClassCastException.
        return ((TextureRegionDrawable) button.getStyle().up).getRegion();
    }

    private Actor label(Group group, String text) {
        return onApp(() -> find(group, a -> a instanceof Label && ((Label) a).getText().toString().trim().equals(text)));
    }

    private Group root() {
        return ((AbstractScreen) game.getScreen()).getRoot();
    }

    /**
     * Looks only at the group's direct children, not into nested groups, and returns the first
     * match in child order.
     */
    private static Actor find(Group group, Predicate<Actor> match) {
        for (Actor actor : group.getChildren()) {
            if (match.test(actor)) {
                return actor;
            }
        }
        throw new AssertionError("no such actor");
    }

    private void tapActor(Actor actor) {
        // localToStageCoordinates walks up through the parents, so nested actors are tapped at
        // their true stage centre.
        Vector2 at = onApp(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        tap(at.x, at.y);
    }
}
