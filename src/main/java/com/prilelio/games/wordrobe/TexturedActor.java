package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Draws a texture with a frame region over it. The frame starts as the first UI frame region until
 * setTextures replaces it.
 */
public class TexturedActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
  private Texture texture;
  private n region;

  public TexturedActor(Texture texture) {
    this.texture = texture;

    region = Assets.INSTANCE.getUiAssets().frameRegions[0];
  }

  /**
   * Replaces both layers together, and the next draw uses them.
   */
  public void setTextures(Texture texture, n region) {
    this.texture = texture;

    this.region = region;
  }

  // Draws the texture with the region on top, both stretched to the actor bounds.
  @Override
  public void a(a_2 batch, float parentAlpha) {
    ((l) batch).a(texture, B(), C(), A(), o());

    ((l) batch).a(region, B(), C(), A(), o());
  }
}
