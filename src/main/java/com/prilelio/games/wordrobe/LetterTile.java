/*
 * A letter button that first draws a shared background region to fill its bounds, then draws its
 * style's letter image on top.
 */
package com.prilelio.games.wordrobe;

class LetterTile extends com.badlogic.gdx.scenes.scene2d.ui.Button {
	final com.badlogic.gdx.graphics.g2d.TextureRegion region;

	LetterTile(LetterPanel owner, com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle style,
			com.badlogic.gdx.graphics.g2d.TextureRegion region) {
		super(style);

		this.region = region;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		batch.draw(region, getX(),
				getY(),
				getWidth(),
				getHeight());
		// The style image is drawn after the region, so it appears above the background.
		super.draw(batch, parentAlpha);
	}
}
