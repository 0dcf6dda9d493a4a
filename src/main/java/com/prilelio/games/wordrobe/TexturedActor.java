/*
 * Draws a texture with a second region over it, both scaled to the actor's bounds, and either one
 * can be swapped at runtime.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prilelio.games.wordrobe.assets.Assets;

public class TexturedActor extends com.badlogic.gdx.scenes.scene2d.Actor {
  private Texture texture;
  private TextureRegion region;

  public TexturedActor(Texture texture) {
    this.texture = texture;

    // Until setTextures is called, the overlay is the first level-completed region.
    region = Assets.INSTANCE.getUiAssets().levelCompleted[0];
  }

  /**
   * Replaces both images, and the change shows on the next draw.
   */
  public void setTextures(Texture texture, TextureRegion region) {
    this.texture = texture;

    this.region = region;
  }

  // Draws the texture with the region on top, both stretched to the actor bounds.
  @Override
  public void draw(Batch batch, float parentAlpha) {
    batch.draw(texture, getX(), getY(), getWidth(), getHeight());

    batch.draw(region, getX(), getY(), getWidth(), getHeight());
  }
}
