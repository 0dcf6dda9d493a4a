/*
 * Sends a click on its actor to the owning screen, which then shows the level overlay.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackClickListener extends ClickListener {
  final GameScreen owner;

  BackClickListener(GameScreen owner) {
    this.owner = owner;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    owner.showLevelOverlay();
  }
}
