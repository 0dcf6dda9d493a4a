package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.prilelio.games.wordrobe.assets.Assets;

public class LetterPanel extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
	private com.badlogic.gdx.scenes.scene2d.ui.Button keyButton;
	private ThemeAssets skin;
	GameController game;
	CollectionScreen translator;

	public LetterPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets skin, CollectionScreen ariContext,
			GameController game) {
		super("", style);

		this.skin = skin;
		this.game = game;
		this.translator = ariContext;

		float us = skin.getUnitSize();
		// Puts the corner button flush with the top and one padding in from the right edge.
		float xp = getPrefWidth() - us - skin.getPadding();
		float yp = getPrefHeight() - us;

		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
		buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
				Assets.INSTANCE.getUiAssets().close);

		keyButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);

		keyButton.setBounds(xp, yp, us, us);
		keyButton.addListener(new ConfirmClickListener2(this));

		addActor(keyButton);

		Character[] arr = new Character[] {
				'A', 'B', 'C', 'D',
				'E', 'F', 'G', 'H',
				'I', 'J', 'K', 'L',
				'M', 'N', 'O', 'P',
				'Q', 'R', 'S', 'T',
				'U', 'V', 'W', 'X',
				'Y', 'Z'
		};

		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle ts;
		LetterTile tb;

		com.badlogic.gdx.graphics.g2d.TextureRegion keyBg = Assets.INSTANCE.getUiAssets().getCellTile(0);
		float sa = skin.getUnitSize();
		float bp = skin.getPadding();
		// Centres a four-tile row, e.g. width 612, unit 120, padding 12 gives (612 - 480 - 36) / 2
		// = 48.
		float sx = (getPrefWidth() - sa * 4f - bp * 3f) * 0.5f;
		float px = sx;
		float py = getPrefHeight() * 0.7f;

		// Lay the letters out in rows of four.
		for (int i = 0; i < arr.length; ++i) {
			ts = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();

			ts.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets()
					.getLetterTile(translator.getLetterValue(arr[i])));

			tb = new LetterTile(this, ts, keyBg);
			tb.setBounds(px, py, sa, sa);
			tb.setName(String.valueOf(arr[i]));
			tb.addListener(new LetterClickListener(this));

			addActor(tb);

			// After every fourth tile start a new row one tile plus padding lower; 26 letters give
			// six full rows and two tiles on the seventh.
			if (i % 4 == 3) {
				px = sx;
				py = py - bp - sa;
			} else {
				px = px + sa + bp;
			}
		}

		com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle ls = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
		ls.font = skin.tintLabel(com.badlogic.gdx.graphics.Color.WHITE);
		ls.fontColor = com.badlogic.gdx.graphics.Color.WHITE;

		com.badlogic.gdx.scenes.scene2d.Actor label = new com.badlogic.gdx.scenes.scene2d.ui.Label(" INDEX ", ls);
		label.setColor(com.badlogic.gdx.graphics.Color.WHITE);

		float[] bounds = skin.measureText(" INDEX ",
				skin.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
		float tpw = bounds[0];
		float tpx = (getPrefWidth() - tpw) * 0.5f;
		float tpy = getPrefHeight() * 0.93f;

		label.setPosition(tpx, tpy);
		addActor(label);

		com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable bg = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
				skin.getSettingsDialogBackground());
		setBackground(bg);
	}

	@Override
	public float getPrefWidth() {
		// Panel width is 85% of the screen, and getPrefHeight() derives the height from it.
		return skin.getScreenWidth() * 0.85f;
	}

	@Override
	public float getPrefHeight() {
		// 16:9 height of the width minus 0.7 units, e.g. width 612 gives 1088 minus 0.7 units.
		return getPrefWidth() * 1.7777778f - skin.getUnitSize() * 0.7f;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		Texture bg = skin.getMainBackground();
		com.badlogic.gdx.graphics.g2d.Batch spriteBatch = batch;
		// Paints the full-screen background before the panel's own content.
		spriteBatch.draw(bg,
				0f,
				0f,
				skin.getScreenWidth(),
				skin.getScreenHeight());

		super.draw(spriteBatch, parentAlpha);
	}
}
