/*
 * Paints the shared buttons panel image over its bounds, fetching it on each draw; the screen
 * passed to the constructor is ignored.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;

class StaticBackdropActor extends Actor {


    StaticBackdropActor(TraceGameScreen owner) {}

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(Assets.INSTANCE.getUiAssets().buttonsPanel, getX(), getY(), getWidth(), getHeight());
    }

}
