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
			owner.frameScreen = new TraceGameScreen(owner.game, owner.skin);
			owner.helpScreen = new LevelScreen(owner.game, owner.skin);
			owner.translator = new CollectionScreen(owner.game, owner.skin);
			owner.screen = new GameScreen(owner.game, owner.skin);
			owner.menuScreen = new HomeScreen(owner.game, owner.skin);
			// fromGame comes from showGame, or is false when started from startGameTimers.
			owner.menuScreen.setHardMode(fromGame);
			owner.game.setScreen(owner.menuScreen);
		}
	}
}
