package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class NextClickListener extends ClickListener {
  final GameScreen owner;

  @Override
  public void clicked(InputEvent event, float x, float y) {
    // Bomb mode needs at least one coin. With none, the level overlay is shown instead and no
    // sound plays.
    if (owner.game.getCoins() > 0) {
      owner.game.playSound(Assets.INSTANCE.getUiAssets().rocketSound);

      owner.enterBombMode();
    } else {
      owner.showLevelOverlay();
    }
  }

  NextClickListener(GameScreen owner) {
    this.owner = owner;
  }
}
