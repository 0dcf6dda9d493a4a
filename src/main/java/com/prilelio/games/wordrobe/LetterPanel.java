/*
 * Builds a dialog that lets the player pick a letter: a close button, 26 letter tiles in rows of
 * four, a centred " INDEX " title and a background. The panel's size comes only from the screen
 * width, and each tile's image comes from the collection screen's value for that letter. Tiles are
 * named after their letter, which is how LetterClickListener tells the collection screen which one
 * was picked.
 */
package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

public class LetterPanel extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
	private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
	private ThemeAssets theme;
	GameController game;
	CollectionScreen collectionScreen;

	public LetterPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets theme, CollectionScreen screen,
			GameController game) {
		super("", style);

		this.theme = theme;
		this.game = game;
		this.collectionScreen = screen;

		float us = theme.getUnitSize();
		// The close button sits one unit in from the right edge, less the padding, with its top
		// flush with the panel's top.
		float xp = getPrefWidth() - us - theme.getPadding();
		float yp = getPrefHeight() - us;

		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
		buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
				Assets.INSTANCE.getUiAssets().close);

		closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);

		closeButton.setBounds(xp, yp, us, us);
		closeButton.addListener(new LetterPanelCloseListener(this));

		addActor(closeButton);

		Character[] letters = new Character[] {
				'A', 'B', 'C', 'D',
				'E', 'F', 'G', 'H',
				'I', 'J', 'K', 'L',
				'M', 'N', 'O', 'P',
				'Q', 'R', 'S', 'T',
				'U', 'V', 'W', 'X',
				'Y', 'Z'
		};

		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle tileStyle;
		LetterTile tile;

		com.badlogic.gdx.graphics.g2d.TextureRegion keyBg = Assets.INSTANCE.getUiAssets().getCellTile(0);
		float tileSize = theme.getUnitSize();
		float bp = theme.getPadding();
		// The left margin centres four tiles and three gaps; for example, a width of 400, tiles of
		// 80 and padding of 10 give (400 - 320 - 30) / 2 = 25.
		float sx = (getPrefWidth() - tileSize * 4f - bp * 3f) * 0.5f;
		float px = sx;
		float py = getPrefHeight() * 0.7f;

		// Lay the letters out in rows of four.
		for (int i = 0; i < letters.length; ++i) {
			tileStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();

			tileStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets()
					.getLetterTile(collectionScreen.getLetterValue(letters[i])));

			tile = new LetterTile(this, tileStyle, keyBg);
			tile.setBounds(px, py, tileSize, tileSize);
			// The name is the letter itself, and LetterClickListener reads it back from the event
			// target.
			tile.setName(String.valueOf(letters[i]));
			tile.addListener(new LetterClickListener(this));

			addActor(tile);

			// After each fourth tile (i = 3, 7, ...) x goes back to the margin and y drops by one
			// tile plus padding, so 26 letters fill six rows of four and put Y and Z on a seventh.
			if (i % 4 == 3) {
				px = sx;
				py = py - bp - tileSize;
			} else {
				px = px + tileSize + bp;
			}
		}

		com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle ls = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
		ls.font = theme.tintLabel(com.badlogic.gdx.graphics.Color.WHITE);
		ls.fontColor = com.badlogic.gdx.graphics.Color.WHITE;

		com.badlogic.gdx.scenes.scene2d.Actor label = new com.badlogic.gdx.scenes.scene2d.ui.Label(" INDEX ", ls);
		label.setColor(com.badlogic.gdx.graphics.Color.WHITE);

		float[] bounds = theme.measureText(" INDEX ",
				theme.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
		float tpw = bounds[0];
		// bounds[0] is the measured text width, used to centre the title across the panel.
		float tpx = (getPrefWidth() - tpw) * 0.5f;
		float tpy = getPrefHeight() * 0.93f;

		label.setPosition(tpx, tpy);
		addActor(label);

		setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
				theme.getSettingsDialogBackground()));
	}

	@Override
	public float getPrefWidth() {
		// Panel width is 85% of the screen, and getPrefHeight() derives the height from it.
		return theme.getScreenWidth() * 0.85f;
	}

	@Override
	public float getPrefHeight() {
		// The height is the width times 16/9 less 0.7 of a unit; for example, a width of 340 gives
		// about 604.4 minus 0.7 unit.
		return getPrefWidth() * 1.7777778f - theme.getUnitSize() * 0.7f;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		// The main background is drawn over the whole screen before the dialog, so the screen
		// underneath is hidden while the panel is open.
		batch.draw(theme.getMainBackground(),
				0f,
				0f,
				theme.getScreenWidth(),
				theme.getScreenHeight());

		super.draw(batch, parentAlpha);
	}
}
