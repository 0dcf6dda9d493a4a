/*
 * Reads wordRegion from its screen on every draw, so the region can change on the screen side
 * without touching this actor.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws the owning screen's word panel region, stretched over the actor's bounds.
 */
class LeftTileActor extends Actor {

    final TraceGameScreen owner;

    LeftTileActor(TraceGameScreen origin) {
        owner = origin;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(owner.wordRegion, getX(), getY(), getWidth(), getHeight());
    }

}
