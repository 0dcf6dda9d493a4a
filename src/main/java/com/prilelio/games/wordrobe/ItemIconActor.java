package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.prilelio.games.wordrobe.assets.Assets;

public class ItemIconActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
  private Texture texture;
  private n overlayRegion, badgeRegion;
  private ThemeAssets assets;
  /**
   * mode defaults to 1111, so the badge layers draw until setItem passes another theme.
   */
  private int count, mode = 1111;

  /**
   * The theme becomes the draw mode. A count of zero or below leaves the actor blank when drawn.
   */
  public void setItem(int count, int theme) {
    mode = theme;

    this.count = count;

    this.texture = assets.loadRankTexture(count);
  }

  public ItemIconActor(ThemeAssets assets) {
    this.assets = assets;

    badgeRegion = Assets.INSTANCE.getGameSelectionAssets().badgeRegion;
    overlayRegion = Assets.INSTANCE.getUiAssets().overlayRegion;
  }

  @Override
  public void a(a_2 batch, float parentAlpha) {
    // Nothing is drawn until a positive count is set.
    if (count > 0) {
      ((l) batch).a(texture, B(), C(), A(), o());

      // Mode 1111 adds the badge and an inset overlay.
      if (mode == 1111) {
        ((l) batch).a(badgeRegion, B(), C(), A(), o());

        ((l) batch).a(overlayRegion, B() + A() * 0.125f, C() + A() * 0.125f, A() * 0.75f, o() * 0.75f);
      }
    }
  }
}
