package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

class InitTask extends Timer.Task {
	final ScreenManager owner;
	final boolean fromGame;

	InitTask(ScreenManager owner, boolean fromGame) {
		this.owner = owner;
		this.fromGame = fromGame;
	}

	@Override
	public void run() {
		// Build the screens once the UI assets have finished loading.
		if (Assets.INSTANCE.getUiAssets().isLoaded()) {
			// Cancel first so the repeating 0.2 s poll builds the screens only once.
			cancel();

			Assets.INSTANCE.getUiAssets().loadTextures();
			owner.traceGameScreen = new TraceGameScreen(owner.game, owner.themeAssets);
			owner.helpScreen = new LevelScreen(owner.game, owner.themeAssets);
			owner.collectionScreen = new CollectionScreen(owner.game, owner.themeAssets);
			owner.gameScreen = new GameScreen(owner.game, owner.themeAssets);
			owner.homeScreen = new HomeScreen(owner.game, owner.themeAssets);
			// fromGame comes from showHome, or is false when started from startLoading.
			owner.homeScreen.setFromGame(fromGame);
			owner.game.setScreen(owner.homeScreen);
		}
	}
}
