/*
 * Reads iconRegion from its screen on every draw; the actor's width is ignored, so a 200 by 50
 * actor draws a 50 by 50 icon at its left edge.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws the screen's icon region as a square, using getHeight() for both sides.
 */
class ScoreIconActor extends Actor {
    final GameScreen screen;

    ScoreIconActor(GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(this.screen.iconRegion, getX(), getY(), getHeight(), getHeight());
    }
}
