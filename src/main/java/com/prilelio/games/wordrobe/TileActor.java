/*
 * Letter tile actor identified by a fixed slot number: setId picks which letter texture it shows,
 * and setHighlighted adds a separate overlay beneath it. Equality and hash use only the slot, so
 * two tiles with the same slot count as equal whatever letter they show.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;

public class TileActor extends Actor {

    private int slot;
    private int tileId;
    private TextureRegion tileTexture;
    private TextureRegion overlay;
    private boolean highlighted = false;

    /**
     * setId must run before the first draw, because tileTexture stays null until reloadTexture
     * fills it.
     */
    public TileActor(int slot) {
        this.slot = slot;
    }

    public int getId() {
        return tileId;
    }

    public void reloadTexture() {
        tileTexture = Assets.INSTANCE.getUiAssets().getLetterTile(tileId);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        float red = color.r;
        float green = color.g;
        float blue = color.b;
        // The actor's alpha is multiplied by the parent's, e.g. 0.5 inside a group at 0.8 draws at
        // 0.4.
        float alpha = color.a * parentAlpha;
        batch.setColor(red, green, blue, alpha);
        if (highlighted) {
            // The overlay is drawn first so the tile covers it; setOverlay must be called before
            // highlighting is turned on.
            batch.draw(overlay, getX(), getY(), getWidth() * getScaleX(), getHeight() * getScaleY());
        }
        batch.draw(tileTexture, getX(), getY(), getWidth() * getScaleX(), getHeight() * getScaleY());
        // Restores full alpha so actors drawn after this one are not faded, though it keeps this
        // actor's RGB tint.
        batch.setColor(color.r, color.g, color.b, 1F);
    }

    public void setOverlay(TextureRegion overlay) {
        this.overlay = overlay;
    }

    public void setId(int id) {
        this.tileId = id;
        reloadTexture();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * The hit test uses the unscaled width and height, even though draw scales them.
     */
    public boolean containsPoint(float x, float y) {
        return new Rectangle(getX(), getY(), getWidth(), getHeight()).contains(x, y);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TileActor.class != obj.getClass()) {
            return false;
        }

        TileActor other = (TileActor)obj;
        return slot == other.slot;
    }

    @Override
    public int hashCode() {
        return slot;
    }

}
