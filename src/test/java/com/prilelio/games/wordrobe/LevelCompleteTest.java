/*
 * Opens the level-complete screen with frame and drives its Play, menu, dictionary, shop, video,
 * rate and collect buttons by tapping their stage centres. Purchases go through a desktop purchase
 * manager that is set on the controller before the screen is built, and one test captures its
 * observer to feed transactions in directly. The callbacks' counters and ready flag reveal ads,
 * videos and rate answers, and wallet values are compared before and after. Unlike the home tests,
 * actors are found by a recursive search through nested groups.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordrobe.assets.Assets;
import com.prilelio.games.wordrobe.desktop.DesktopPurchaseManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

/** The level-complete screen, its buttons and its dialogs. */
public class LevelCompleteTest extends GameHarness {

    @Test
    public void nextOpensTheFollowingLevel() throws Exception {
        // Replay is false, so this counts as a first completion; Play then opens level 2 and save
        // is never called.
        tapActor(frame(1, false).playButton);
        waitFor(() -> game.getScreen() instanceof GameScreen, 5);
        assertEquals(2, (int) onApp(() -> ((GameScreen) game.getScreen()).level));
        assertEquals(0, (int) onApp(() -> callbacks.ads));
    }

    @Test
    public void theLevelAfterTheTenthDailyStepShowsTheFullScreenAd() {
        // With the step at 9, showing the screen wraps the daily step, and the Play that follows
        // must call save once.
        onApp(() -> game.setDailyStep(9));
        tapActor(frame(4, false).playButton);
        waitFor(() -> game.getScreen() instanceof GameScreen, 5);
        assertEquals(1, (int) onApp(() -> callbacks.ads));
    }

    @Test
    public void menuGoesHome() {
        tapActor(frame(1, false).homeButton);
        waitFor(() -> game.getScreen() instanceof HomeScreen, 5);
    }

    @Test
    public void dictionaryListsTheLevelsWordsAndASecondTapClearsTheMeaning() {
        finishLevels(14);
        onApp(() -> {
            game.addSelectedWord("PLANE");
            game.addSelectedWord("APE");
        });
        tapActor(frame(15, false).dictionaryButton);
        DictionaryPanel panel = shown(DictionaryPanel.class);
        List<CallbackButton> words = onApp(() -> all(panel, CallbackButton.class).stream()
                .filter(b -> b.isVisible()).collect(Collectors.toList()));
        assertEquals("[APE, PLANE]", onApp(() -> words.stream().map(b -> b.getText().toString())
                .collect(Collectors.toList()).toString()));
        // The expected meaning comes from the same translate lookup, and it must not be empty so
        // that the clearing below can be seen.
        String meaning = onApp(() -> ScreenManager.getInstance().translate("PLANE"));
        assertFalse(meaning.isEmpty());
        tapActor(words.get(1));
        assertEquals(meaning, onApp(() -> panel.selectedWordLabel.getText().toString()));
        // the second tap on the chosen word clears its meaning
        tapActor(words.get(1));
        assertEquals("", onApp(() -> panel.selectedWordLabel.getText().toString()));
    }

    @Test
    public void aShortLastDictionaryPageShowsOnlyItsOwnWords() {
        finishLevels(14);
        TraceGameScreen frame = frame(15, false);
        // Every word button in the panel, visible or not, counts as a slot on one page.
        int slots = onApp(() -> all(frame.dictionaryPanel, CallbackButton.class).size());
        onApp(() -> {
            for (int i = 0; i <= slots; i++) {
                // One word more than a page holds, zero-padded to three digits so text order
                // matches number order; with 12 slots these are W000 to W012, and the second page
                // shows only W012.
                game.addSelectedWord(String.format("W%03d", i));
            }
        });
        tapActor(frame.dictionaryButton);
        DictionaryPanel panel = shown(DictionaryPanel.class);
        tapActor(button(panel, Assets.INSTANCE.getUiAssets().right));
        assertEquals("[" + String.format("W%03d", slots) + "]", onApp(() -> all(panel, CallbackButton.class).stream()
                .filter(b -> b.isVisible()).map(b -> b.getText().toString()).collect(Collectors.toList()).toString()));
    }

    @Test
    public void theVideoAddsTwoHundredCoinsToTheLabelAndInBombModeABomb() {
        // Set before frame builds the screen, so its shop uses this manager.
        onApp(() -> game.purchaseManager = new DesktopPurchaseManager());
        TraceGameScreen frame = frame(6, false);
        int gems = onApp(game::getGems);
        int bombs = onApp(game::getCoins);
        tapActor(button(frame.getRoot(), Assets.INSTANCE.getUiAssets().iapButton));
        // closing the shop offers the video for coins
        tapActor(button(shown(ShopDialog.class), Assets.INSTANCE.getUiAssets().back));
        tapActor(button(shown(BonusDialog.class), Assets.INSTANCE.getUiAssets().watch));
        // The video arrives through load, which posts the reward to a later frame, hence the waits
        // for 200 more coins in both the wallet and a label.
        waitFor(() -> game.getGems() == gems + 200, 5);
        waitFor(() -> all(frame.getRoot(), Label.class).stream()
                .anyMatch(l -> l.getText().toString().equals(String.valueOf(gems + 200))), 5);
        tapActor(frame.bonusButton);
        tapActor(button(shown(BonusDialog.class), Assets.INSTANCE.getUiAssets().watch));
        // From the bonus button the same video adds one bomb and leaves the coins unchanged; load
        // has run twice in all.
        waitFor(() -> game.getCoins() == bombs + 1, 5);
        assertEquals(gems + 200, (int) onApp(game::getGems));
        assertEquals(2, callbacks.videos);
    }

    @Test
    public void theShopAnswersNotPaidAndGrantsNothing() {
        onApp(() -> game.purchaseManager = new DesktopPurchaseManager());
        int[] before = onApp(this::wallet);
        tapActor(button(frame(1, false).getRoot(), Assets.INSTANCE.getUiAssets().iapButton));
        ShopDialog shop = shown(ShopDialog.class);
        List<PurchaseButton> offers = onApp(() -> all(shop, PurchaseButton.class));
        // Six offers, all of which end up disabled under this manager, so the taps and the restore
        // below must leave the wallet and both flags unchanged; a restore and the remove-ads pack
        // set these flags in the next test.
        assertEquals(6, offers.size());
        waitFor(() -> offers.stream().allMatch(Button::isDisabled), 5);
        tapActor(offers.get(0));
        tapActor(offers.get(1));
        tapActor(button(shop, Assets.INSTANCE.getUiAssets().restore));
        assertEquals(Arrays.toString(before), Arrays.toString(onApp(this::wallet)));
        assertFalse(onApp(game::isFirstLaunch));
        assertFalse(onApp(game::isHintShown));
    }

    @Test
    public void aPaidPurchaseGrantsItsRewardOnce() {
        class Store extends DesktopPurchaseManager {
            /**
             * Kept from install so the test can hand transactions to the game directly.
             */
            PurchaseObserver observer;

            @Override
            public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean fetch) {
                this.observer = observer;
                super.install(observer, config, fetch);
            }
        }
        Store store = new Store();
        onApp(() -> game.purchaseManager = store);
        tapActor(button(frame(1, false).getRoot(), Assets.INSTANCE.getUiAssets().iapButton));
        ShopDialog shop = shown(ShopDialog.class);
        // Taken after the shop is open, so any change comes from the transactions alone.
        int[] before = onApp(this::wallet);
        Transaction refunded = transaction("wordrobe_entitlement_500_coins");
        // A reversal time is set on this transaction; the wallet check below shows it paid
        // nothing.
        refunded.setReversalTime(new Date());
        onApp(() -> store.observer.handlePurchase(refunded));
        onApp(() -> store.observer.handlePurchase(transaction("wordrobe_entitlement_500_coins")));
        waitFor(() -> game.getGems() != before[0], 5);
        // a restore of the same pack marks the restore done but pays nothing again
        onApp(() -> store.observer.handleRestore(new Transaction[] {transaction("wordrobe_entitlement_500_coins")}));
        waitFor(game::isHintShown, 5);
        // Only the one purchase without a reversal pays: 2000 coins and 20 each of hints and
        // bombs, with the restore adding nothing.
        assertEquals(Arrays.toString(new int[] {before[0] + 2000, before[1] + 20, before[2] + 20}),
                Arrays.toString(onApp(this::wallet)));
        onApp(() -> store.observer.handlePurchase(transaction("wordrobe_remove_ads")));
        // The remove-ads transaction sets isFirstLaunch and disables the shop's remove-ads item.
        waitFor(game::isFirstLaunch, 5);
        assertTrue(onApp(() -> shop.removeAdsItem.isDisabled()));
    }

    @Test
    public void rateLaterKeepsAskingAndLeaveMeAloneStops() {
        // With levels 1 to 44 solved, Play on level 45's screen asks for a rating.
        finishLevels(44);
        answerRate(frame(45, false), "Ask me later");
        // Ask me later leaves the prompt open, so the second frame asks again; Leave me alone
        // closes it, so the third Play goes straight to the game.
        answerRate(frame(45, false), "Leave me alone");
        tapActor(frame(45, false).playButton);
        waitFor(() -> game.getScreen() instanceof GameScreen, 5);
    }

    @Test
    public void rateNowOpensTheStorePageOnlyWhenTheGameIsReady() {
        finishLevels(44);
        Net net = mock(Net.class);
        // Swapped on the render thread, so the game's store link reaches the mock.
        onApp(() -> Gdx.net = net);
        TraceGameScreen frame = frame(45, false);
        callbacks.ready = false;
        tapActor(frame.rateButton);
        PlayPopup popup = shown(PlayPopup.class);
        // While not ready, the rate button brings up PlayPopup instead; its first Button dismisses
        // it, and no URI has been opened.
        tapActor(onApp(() -> all(popup, Button.class).get(0)));
        verify(net, never()).openURI(org.mockito.ArgumentMatchers.anyString());
        callbacks.ready = true;
        // Once ready, the Rate Now answer opens the store page exactly once and marks the prompt
        // done.
        answerRate(frame, "Rate Now");
        verify(net).openURI("https://play.google.com/store/apps/details?id=com.prilelio.games.wordrobe");
        assertTrue(onApp(game::isRatePromptDone));
    }

    @Test
    public void everyTenthLevelsBonusIsCollectedOnce() {
        onApp(() -> {
            game.addBonusWord(10, "EXTRA");
            game.addBonusWord(10, "MORE");
        });
        int gems = onApp(game::getGems);
        TraceGameScreen frame = frame(10, false);
        // Two bonus words stored for level 10 show the collect button, and collecting adds 2 coins
        // and brings the Play button back.
        waitFor(() -> frame.collectButton.isVisible(), 5);
        tapActor(frame.collectButton);
        waitFor(() -> frame.playButton.isVisible() && game.getGems() == gems + 2, 5);
        // a replay of a tenth level has no bonus of its own to collect
        TraceGameScreen replay = frame(20, true);
        assertFalse(onApp(() -> replay.collectButton.isVisible()));
    }

    @Test
    public void theDailyGiftStepsOncePerLevelAndRestsADayAfterTheNinth() {
        onApp(() -> game.setDailyStep(8));
        // A replay leaves the step at 8; the next first completion steps it to 9, and the one
        // after wraps it to 0 and sets the cycle end time.
        frame(3, true);
        assertEquals(8, (int) onApp(game::getDailyStep));
        frame(3, false);
        assertEquals(9, (int) onApp(game::getDailyStep));
        frame(4, false);
        assertEquals(0, (int) onApp(game::getDailyStep));
        // Bounds the end time only from below, at no more than a minute before now.
        assertTrue(onApp(() -> System.currentTimeMillis() - game.getDailyCycleEndTime() < 60000));
        TraceGameScreen frame = frame(5, false);
        assertEquals(0, (int) onApp(game::getDailyStep));
        // After the wrap, level 5's screen leaves the step at 0 and shows no daily bonus.
        assertFalse(onApp(() -> frame.dailyBonus));
    }

    private void answerRate(TraceGameScreen frame, String answer) {
        tapActor(frame.playButton);
        RateDialog rate = shown(RateDialog.class);
        tapActor(onApp(() -> all(rate, TextButton.class).stream()
                .filter(b -> b.getText().toString().equals(answer)).findFirst().get()));
        assertFalse(onApp(() -> container(frame, RateDialog.class).isVisible()));
        assertTrue(game.getScreen() instanceof TraceGameScreen);
        // Only Ask me later leaves the prompt undone.
        assertEquals(!answer.equals("Ask me later"), onApp(game::isRatePromptDone));
    }

    private void finishLevels(int count) {
        onApp(() -> {
            for (int i = 1; i <= count; i++) {
                game.markLevelStarted(i);
                game.setLevelSolved(i, true);
            }
        });
    }

    /** Coins, hints and bombs. */
    private int[] wallet() {
        return new int[] {game.getGems(), game.getErrors(), game.getCoins()};
    }

    private static Transaction transaction(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        return transaction;
    }

    /** Shows the level-complete screen as GameScreen does and waits for its buttons. */
    private TraceGameScreen frame(int level, boolean replay) {
        onApp(() -> ScreenManager.getInstance().showTraceGame(level, replay));
        // The screen is read from ScreenManager's field after the show call, then waited on until
        // it is current and its rate button is visible.
        TraceGameScreen frame = onApp(() -> ScreenManager.getInstance().traceGameScreen);
        waitFor(() -> game.getScreen() == frame && frame.rateButton.isVisible(), 5);
        return frame;
    }

    private <T extends Actor> T shown(Class<T> type) {
        // The screen is fixed once, so the search stays on it even if another screen comes up
        // during the wait.
        AbstractScreen screen = screen();
        waitFor(() -> container(screen, type).isVisible() && container(screen, type).getScaleX() == 1f, 5);
        return onApp(() -> type.cast(container(screen, type).getActor()));
    }

    private static Container<?> container(AbstractScreen screen, Class<?> type) {
        // Returns the first Container in depth-first order that holds the type; with none, get
        // throws, and onApp turns that into an immediate failure rather than another poll.
        return all(screen.getRoot(), Container.class).stream()
                .filter(c -> type.isInstance(c.getActor())).findFirst().get();
    }

    private Actor button(Group group, com.badlogic.gdx.graphics.g2d.TextureRegion up) {
        return onApp(() -> all(group, Button.class).stream()
                .filter(b -> ((TextureRegionDrawable) b.getStyle().up).getRegion() == up).findFirst().get());
    }

    private static <T> List<T> all(Group group, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
            // A group that itself matches is added and then searched too, so the members of a
            // nested group come after the group.
            if (actor instanceof Group) {
                found.addAll(all((Group) actor, type));
            }
        }
        return found;
    }

    private void tapActor(Actor actor) {
        Vector2 at = onApp(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        tap(at.x, at.y);
    }
}
