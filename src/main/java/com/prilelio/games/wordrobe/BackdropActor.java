/*
 * Scene2d actor that paints the owning screen's background texture, stretched over the actor's
 * position and size, on each draw.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class BackdropActor extends Actor {

    final TraceGameScreen owner;

    BackdropActor(TraceGameScreen origin) {
        owner = origin;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(owner.background, getX(), getY(), getWidth(), getHeight());
    }

}
