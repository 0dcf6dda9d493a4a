/*
 * Sends a letter tile click to the collection screen, using the clicked actor's name as the
 * selected letter.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LetterClickListener extends ClickListener {
	final LetterPanel panel;

	LetterClickListener(LetterPanel panel) {
		this.panel = panel;
	}

	@Override
	public void clicked(InputEvent e, float x, float y) {
		panel.collectionScreen.onLetterSelected(e.getTarget().getName());
	}
}
