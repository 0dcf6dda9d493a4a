package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.prilelio.games.wordrobe.assets.Assets;

class ButtonIconActor extends com.badlogic.gdx.scenes.scene2d.b_2 {
  /**
   * The owner is not stored, and drawing uses only the shared button icon region.
   */
  ButtonIconActor(TraceGameScreen owner) {
  }

  @Override
  public void a(a_2 batch, float parentAlpha) {
    ((l) batch).a(Assets.INSTANCE.getUiAssets().buttonIconRegion, B(), C(), A(), o());
  }
}
