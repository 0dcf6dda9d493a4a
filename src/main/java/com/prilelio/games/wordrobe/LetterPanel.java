package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.prilelio.games.wordrobe.assets.Assets;

public class LetterPanel extends com.badlogic.gdx.scenes.scene2d.ui.g {
	private com.badlogic.gdx.scenes.scene2d.ui.c keyButton;
	private ThemeAssets skin;
	GameController game;
	CollectionScreen translator;

	public LetterPanel(com.badlogic.gdx.scenes.scene2d.ui.G.d style, ThemeAssets skin, CollectionScreen ariContext,
			GameController game) {
		super("", style);

		this.skin = skin;
		this.game = game;
		this.translator = ariContext;

		float us = skin.getUnitSize();
		// Puts the corner button flush with the top and one padding in from the right edge.
		float xp = d() - us - skin.getPadding();
		float yp = e() - us;

		com.badlogic.gdx.scenes.scene2d.ui.c.a_2 buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
		buttonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(
				Assets.INSTANCE.getUiAssets().cornerButtonRegion);

		keyButton = new com.badlogic.gdx.scenes.scene2d.ui.c(buttonStyle);

		keyButton.b(xp, yp, us, us);
		keyButton.b(new ConfirmClickListener2(this));

		b(keyButton);

		Character[] arr = new Character[] {
				'A', 'B', 'C', 'D',
				'E', 'F', 'G', 'H',
				'I', 'J', 'K', 'L',
				'M', 'N', 'O', 'P',
				'Q', 'R', 'S', 'T',
				'U', 'V', 'W', 'X',
				'Y', 'Z'
		};

		com.badlogic.gdx.scenes.scene2d.ui.c.a_2 ts;
		LetterTile tb;

		com.badlogic.gdx.graphics.g2d.n keyBg = Assets.INSTANCE.getUiAssets().getTileRegion(0);
		float sa = skin.getUnitSize();
		float bp = skin.getPadding();
		// Centres a four-tile row, e.g. width 612, unit 120, padding 12 gives (612 - 480 - 36) / 2
		// = 48.
		float sx = (d() - sa * 4f - bp * 3f) * 0.5f;
		float px = sx;
		float py = e() * 0.7f;

		// Lay the letters out in rows of four.
		for (int i = 0; i < arr.length; ++i) {
			ts = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();

			ts.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets()
					.getLetterRegion(translator.getLetterValue(arr[i])));

			tb = new LetterTile(this, ts, keyBg);
			tb.b(px, py, sa, sa);
			tb.a(String.valueOf(arr[i]));
			tb.b(new LetterClickListener(this));

			b(tb);

			// After every fourth tile start a new row one tile plus padding lower; 26 letters give
			// six full rows and two tiles on the seventh.
			if (i % 4 == 3) {
				px = sx;
				py = py - bp - sa;
			} else {
				px = px + sa + bp;
			}
		}

		com.badlogic.gdx.scenes.scene2d.ui.m.a_2 ls = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
		ls.a = skin.tintLabel(com.badlogic.gdx.graphics.b_2.e);
		ls.b = com.badlogic.gdx.graphics.b_2.e;

		com.badlogic.gdx.scenes.scene2d.b_2 label = new com.badlogic.gdx.scenes.scene2d.ui.m(" INDEX ", ls);
		label.a(com.badlogic.gdx.graphics.b_2.e);

		float[] bounds = skin.measureText(" INDEX ",
				skin.tintLabel(com.badlogic.gdx.graphics.b_2.a("0b2228")));
		float tpw = bounds[0];
		float tpx = (d() - tpw) * 0.5f;
		float tpy = e() * 0.93f;

		label.c(tpx, tpy);
		b(label);

		com.badlogic.gdx.scenes.scene2d.utils.m bg = new com.badlogic.gdx.scenes.scene2d.utils.m(
				skin.getSettingsDialogBackground());
		a(bg);
	}

	@Override
	public float d() {
		// Panel width is 85% of the screen, and e() derives the height from it.
		return skin.getScreenWidth() * 0.85f;
	}

	@Override
	public float e() {
		// 16:9 height of the width minus 0.7 units, e.g. width 612 gives 1088 minus 0.7 units.
		return d() * 1.7777778f - skin.getUnitSize() * 0.7f;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		Texture bg = skin.getMainBackground();
		com.badlogic.gdx.graphics.g2d.l spriteBatch = (com.badlogic.gdx.graphics.g2d.l) batch;
		// Paints the full-screen background before the panel's own content.
		spriteBatch.a(bg,
				0f,
				0f,
				skin.getScreenWidth(),
				skin.getScreenHeight());

		super.a(spriteBatch, parentAlpha);
	}
}
