/*
 * Fetches its image from the shared asset holder on every draw. The home screen passed to the
 * constructor is not kept, so the actor has no state of its own.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Draws the shared confetti texture at the actor's position, sized by getWidth() and getHeight().
 */
class ConfettiActor extends Actor {
    ConfettiActor(HomeScreen homeScreen) {
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(Assets.INSTANCE.getUiAssets().happyNewYear, getX(), getY(), getWidth(), getHeight());
    }
}
