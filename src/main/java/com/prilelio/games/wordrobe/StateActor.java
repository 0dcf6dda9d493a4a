/*
 * Draws one of five hint beam images, chosen by an integer state set from outside, stretched over
 * the actor's bounds.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;

public class StateActor extends Actor {

    /**
     * -1, like any value outside 1 to 5, makes draw paint nothing; the constructor sets the same
     * value.
     */
    private int state = -1;

    public StateActor() {
        state = -1;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion beam = null;
        // The texture is looked up on every draw, so it follows whatever the asset holder
        // currently returns.
        if (state == 1) {
            beam = Assets.INSTANCE.getUiAssets().hintBeam1;
        } else if (state == 2) {
            beam = Assets.INSTANCE.getUiAssets().hintBeam2;
        } else if (state == 3) {
            beam = Assets.INSTANCE.getUiAssets().hintBeam3;
        } else if (state == 4) {
            beam = Assets.INSTANCE.getUiAssets().hintBeam4;
        } else if (state == 5) {
            beam = Assets.INSTANCE.getUiAssets().hintBeam5;
        } else {
            return;
        }
        batch.draw(beam, getX(), getY(), getWidth(), getHeight());
    }

    public void setState(int state) {
        this.state = state;
    }

}
