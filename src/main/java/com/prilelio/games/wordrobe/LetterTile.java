package com.prilelio.games.wordrobe;

class LetterTile extends com.badlogic.gdx.scenes.scene2d.ui.c {
	final com.badlogic.gdx.graphics.g2d.n region;

	LetterTile(LetterPanel owner, com.badlogic.gdx.scenes.scene2d.ui.c.a_2 style,
			com.badlogic.gdx.graphics.g2d.n region) {
		super(style);

		this.region = region;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		com.badlogic.gdx.graphics.g2d.l spriteBatch = (com.badlogic.gdx.graphics.g2d.l) batch;
		// The region is drawn before the superclass draw, so the superclass output lands over it.
		spriteBatch.a(region, B(),
				C(),
				A(),
				o());
		super.a(spriteBatch, parentAlpha);
	}
}
