/*
 * Draws the owning LevelScreen's background across this actor's own position and size, so the
 * image is stretched to whatever bounds the screen gives the actor.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class BackgroundDrawActor extends Actor {
    final LevelScreen owner;

    BackgroundDrawActor(LevelScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(this.owner.background, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
