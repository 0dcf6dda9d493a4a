/*
 * Draws one texture region fixed at construction, stretched to the actor's position and size; the
 * actor's scale, rotation and colour are not applied.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextureActor extends Actor {

    private TextureRegion texture;

    public TextureActor(TextureRegion texture) {
        this.texture = texture;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, getX(), getY(), getWidth(), getHeight());
    }

}
