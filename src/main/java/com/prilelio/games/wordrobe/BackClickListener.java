package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.e;

class BackClickListener extends e {
  final GameScreen owner;

  BackClickListener(GameScreen owner) {
    this.owner = owner;
  }

  /**
   * A click opens the level overlay on the owning screen.
   */
  @Override
  public void b(InputEvent event, float x, float y) {
    owner.showLevelOverlay();
  }
}
