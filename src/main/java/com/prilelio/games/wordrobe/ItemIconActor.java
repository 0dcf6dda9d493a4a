package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.prilelio.games.wordrobe.assets.Assets;

public class ItemIconActor extends com.badlogic.gdx.scenes.scene2d.Actor {
  private Texture texture;
  private TextureRegion overlayRegion, badgeRegion;
  private ThemeAssets assets;
  /**
   * mode defaults to 1111, so the badge layers draw until setItem passes another mode.
   */
  private int level, mode = 1111;

  /**
   * The second argument becomes the draw mode. A level of zero or below leaves the actor blank when drawn.
   */
  public void setItem(int level, int mode) {
    this.mode = mode;

    this.level = level;

    this.texture = assets.loadRankTexture(level);
  }

  public ItemIconActor(ThemeAssets assets) {
    this.assets = assets;

    badgeRegion = Assets.INSTANCE.getGameSelectionAssets().ortuBlackRegion;
    overlayRegion = Assets.INSTANCE.getUiAssets().key;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // Nothing is drawn until a positive level is set.
    if (level > 0) {
      batch.draw(texture, getX(), getY(), getWidth(), getHeight());

      // Mode 1111 adds the badge and an inset overlay.
      if (mode == 1111) {
        batch.draw(badgeRegion, getX(), getY(), getWidth(), getHeight());

        batch.draw(overlayRegion, getX() + getWidth() * 0.125f, getY() + getWidth() * 0.125f, getWidth() * 0.75f, getHeight() * 0.75f);
      }
    }
  }
}
