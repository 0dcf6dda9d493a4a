package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Singleton holding every screen; dispose clears the instance so the next getInstance call builds
 * a fresh one.
 */
public class ScreenManager {
	static private ScreenManager instance;

	GameController game;
	GameScreen screen;
	HomeScreen menuScreen;
	private NumberLockScreen levelPickerScreen;
	private PauseScreen pauseScreen;
	LevelScreen helpScreen;
	CollectionScreen translator;
	TraceGameScreen frameScreen;
	ThemeAssets skin;

	private ScreenManager() {
		// singleton
	}

	/**
	 * Lazy creation is not synchronized, so call this from one thread only.
	 */
	public static ScreenManager getInstance() {
		if (instance == null)
			instance = new ScreenManager();
		return instance;
	}

	/**
	 * Fails until InitTask has created translator.
	 */
	public String translate(String word) {
		return translator.getMeaning(word);
	}

	public void dispose() {
		if (skin != null) {
			skin.dispose();
		}

		if (screen != null)
			screen.dispose();
		if (levelPickerScreen != null)
			levelPickerScreen.dispose();
		if (helpScreen != null)
			helpScreen.dispose();
		if (translator != null)
			translator.dispose();
		if (menuScreen != null)
			menuScreen.dispose();
		if (frameScreen != null)
			frameScreen.dispose();
		if (pauseScreen != null)
			pauseScreen.dispose();

		instance = null;
	}

	public void showMenu() {
		showScreen(game.getHints(), false);
	}

	public void startGameTimers() {
		// Runs once after two seconds and unloads the game selection assets only if they finished
		// loading by then.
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

		// Polls every 0.2 s until the UI assets load, then InitTask builds the screens.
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
	 * Requires InitTask to have created screen first.
	 */
	public void showScreen(int level, boolean continuing) {
		screen.setLevel(level);
		screen.setHintFlags(continuing, false);
		game.setScreen(screen);
	}

	public void showScreenWithOptions(int level, boolean continuing, boolean cycleComplete) {
		screen.setLevel(level);
		screen.setHintFlags(continuing, cycleComplete);
		game.setScreen(screen);
	}

	public void init(GameController game, ThemeAssets skin) {
		this.game = game;
		this.skin = skin;
		pauseScreen = new PauseScreen(this.game, skin);
	}

	public void showGame(boolean fromGame) {
		Assets.INSTANCE.loadUiAssets();
		Timer.schedule(new InitTask(this, fromGame), 0, 0.2f);
	}

	public void showHelp(int returnLevel) {
		helpScreen.setReturnLevel(returnLevel);
		game.setScreen(helpScreen);
	}

	public void showFrame(int level, boolean replay) {
		frameScreen.startLevel(replay, level);
		game.setScreen(frameScreen);
	}

	public void showPause() {
		Assets.INSTANCE.loadGameSelectionAssets();

		// Drops the previous lock screen so a new one is built from the reloaded assets.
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
					Assets.INSTANCE.getGameSelectionAssets().fetchRegions();

					levelPickerScreen = new NumberLockScreen(game, skin);
					game.setScreen(levelPickerScreen);
				}
			}
		}, 0, 0.1f);
	}

	public void showTranslated(int selectedIndex) {
		translator.setSelectedIndex(selectedIndex);
		game.setScreen(translator);
	}

	public void showLoadingScreen() {
		game.setScreen(pauseScreen);
	}
}
