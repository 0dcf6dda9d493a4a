/*
 * Reads dailyRegion from its screen on every draw, so whatever region that screen holds at that
 * moment is what appears; the actor keeps no other state.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws the owning screen's daily panel region, stretched over the actor's bounds.
 */
class CenterTileActor extends Actor {

    final TraceGameScreen owner;

    CenterTileActor(TraceGameScreen origin) {
        owner = origin;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(owner.dailyRegion, getX(), getY(), getWidth(), getHeight());
    }

}
