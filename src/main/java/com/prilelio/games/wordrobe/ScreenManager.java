/*
 * A lazily created singleton that owns the game's screens and switches between them. init must run
 * first to store the game, the theme and the loading screen. startLoading and showHome begin
 * loading the UI assets and poll an InitTask every 0.2 seconds until the assets are ready and the
 * other screens are built. The show methods set up a screen and hand it to the game; the level
 * picker is rebuilt on every visit once its assets have loaded. dispose releases every screen that
 * exists and clears the instance.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

public class ScreenManager {
	/**
	 * Null until the first getInstance call, and set back to null by dispose.
	 */
	static private ScreenManager instance;

	GameController game;
	GameScreen gameScreen;
	HomeScreen homeScreen;
	private NumberLockScreen levelPickerScreen;
	private PauseScreen loadingScreen;
	LevelScreen helpScreen;
	CollectionScreen collectionScreen;
	TraceGameScreen traceGameScreen;
	ThemeAssets themeAssets;

	private ScreenManager() {
		// singleton
	}

	public static ScreenManager getInstance() {
		if (instance == null)
			instance = new ScreenManager();
		return instance;
	}

	/**
	 * Fails until InitTask has created collectionScreen.
	 */
	public String translate(String word) {
		return collectionScreen.getMeaning(word);
	}

	public void dispose() {
		if (themeAssets != null) {
			themeAssets.dispose();
		}

		if (gameScreen != null)
			gameScreen.dispose();
		if (levelPickerScreen != null)
			levelPickerScreen.dispose();
		if (helpScreen != null)
			helpScreen.dispose();
		if (collectionScreen != null)
			collectionScreen.dispose();
		if (homeScreen != null)
			homeScreen.dispose();
		if (traceGameScreen != null)
			traceGameScreen.dispose();
		if (loadingScreen != null)
			loadingScreen.dispose();

		// Clearing the instance makes the next getInstance call create a new, uninitialised
		// manager.
		instance = null;
	}

	public void showLevelToPlay() {
		showScreen(game.getLevelToPlay(), false);
	}

	public void startLoading() {
		// A one-shot task two seconds later; it unloads the game selection assets only if they
		// have finished loading by then.
		Timer.schedule(new Timer.Task() {

			@Override
			public void run() {
				if (Assets.INSTANCE.getGameSelectionAssets().isLoaded()) {
					cancel();
					Assets.INSTANCE.unloadGameSelectionAssets();
				}
			}
		}, 2f);

		Assets.INSTANCE.loadUiAssets();

		// Polls at once and then every 0.2 seconds; InitTask cancels itself when the UI assets are
		// loaded.
		Timer.schedule(new InitTask(this, false), 0, 0.2f);
	}

	public void showScreenDelayed(int level) {
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (Assets.INSTANCE.getGameSelectionAssets().isLoaded()) {
					cancel();
					Assets.INSTANCE.unloadGameSelectionAssets();
				}
			}
		}, 2f);

		showScreen(level, false);
	}

	/**
	 * Requires InitTask to have created gameScreen first.
	 */
	public void showScreen(int level, boolean continuing) {
		// Same as showScreenWithOptions with cycleComplete set to false.
		gameScreen.setLevel(level);
		gameScreen.setContinueFlags(continuing, false);
		game.setScreen(gameScreen);
	}

	public void showScreenWithOptions(int level, boolean continuing, boolean cycleComplete) {
		gameScreen.setLevel(level);
		gameScreen.setContinueFlags(continuing, cycleComplete);
		game.setScreen(gameScreen);
	}

	public void init(GameController game, ThemeAssets themeAssets) {
		this.game = game;
		this.themeAssets = themeAssets;
		// The loading screen is created here, so showLoadingScreen depends on init having run.
		loadingScreen = new PauseScreen(this.game, themeAssets);
	}

	public void showHome(boolean fromGame) {
		Assets.INSTANCE.loadUiAssets();
		// Each call lets InitTask create new instances of the five screens and pass fromGame on to
		// the home screen.
		Timer.schedule(new InitTask(this, fromGame), 0, 0.2f);
	}

	public void showHelp(int returnLevel) {
		helpScreen.setReturnLevel(returnLevel);
		game.setScreen(helpScreen);
	}

	public void showTraceGame(int level, boolean replay) {
		traceGameScreen.startLevel(replay, level);
		game.setScreen(traceGameScreen);
	}

	public void showLevelPicker() {
		Assets.INSTANCE.loadGameSelectionAssets();

		// Drops the previous level picker so a new one is built from the reloaded assets.
		if (levelPickerScreen != null) {
			levelPickerScreen.dispose();
			levelPickerScreen = null;
		}

		// Poll until the game selection assets are loaded, then build the screen.
		Timer.schedule(new Timer.Task() {

			@Override
			public void run() {
				if (Assets.INSTANCE.getGameSelectionAssets().isLoaded()) {
					cancel();
					// Regions are fetched from the loaded assets before a new NumberLockScreen is
					// built and shown.
					Assets.INSTANCE.getGameSelectionAssets().fetchRegions();

					levelPickerScreen = new NumberLockScreen(game, themeAssets);
					game.setScreen(levelPickerScreen);
				}
			}
		}, 0, 0.1f);
	}

	public void showCollection(int selectedIndex) {
		collectionScreen.setSelectedIndex(selectedIndex);
		game.setScreen(collectionScreen);
	}

	public void showLoadingScreen() {
		game.setScreen(loadingScreen);
	}
}
