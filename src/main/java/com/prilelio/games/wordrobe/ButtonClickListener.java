package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class ButtonClickListener extends ClickListener {
	final HiddenWordsDialog panel;

	ButtonClickListener(HiddenWordsDialog panel) {
		this.panel = panel;
	}

	/**
	 * Acts on press, not release, and returns true to claim the touch; screen must be a
	 * GameScreen.
	 */
	@Override
	public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
		panel.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
		((GameScreen) panel.screen)
				.hideSecretPanel();
		return true;
	}
}
