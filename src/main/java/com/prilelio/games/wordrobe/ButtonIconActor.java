package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.prilelio.games.wordrobe.assets.Assets;

class ButtonIconActor extends com.badlogic.gdx.scenes.scene2d.Actor {
  /**
   * The owner is not stored, and drawing uses only the shared coin region.
   */
  ButtonIconActor(TraceGameScreen owner) {
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    batch.draw(Assets.INSTANCE.getUiAssets().coin, getX(), getY(), getWidth(), getHeight());
  }
}
