/*
 * Holds a square's fixed tile id and letter code plus a reveal flag that only ever turns on, and
 * draws itself from the shared UI assets each frame. prepareBounce sets a centred origin and a 0.6
 * scale that drawScaled passes to the batch, so a later scale action grows the cell from its
 * middle.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * One square of the crossword grid. A blank square has tile id -1 and letter 0; a letter square
 * shows its letter, in the current letter style, once it is revealed.
 */
class GridCell extends Actor {
    private final int tileId;
    private final int letter;
    private boolean revealed;

    GridCell(int tileId, int letter) {
        this.tileId = tileId;
        this.letter = letter;
    }

    int getTileId() {
        return tileId;
    }

    int getLetter() {
        return letter;
    }

    boolean isLetter() {
        // Any code above 0 counts as a letter, so 0 and negative codes both draw as a blank
        // square.
        return letter > 0;
    }

    boolean isRevealed() {
        return revealed;
    }

    void reveal() {
        revealed = true;
    }

    /**
     * Shrinks the cell about its centre, ready to scale back to 1.
     */
    void prepareBounce() {
        setOrigin(getWidth() * 0.5f, getHeight() * 0.5f);
        setScale(0.6f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Multiplying by parentAlpha makes a fading parent fade this cell too.
        batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
        if (!isLetter()) {
            drawScaled(batch, Assets.INSTANCE.getUiAssets().cellInvisible);
            return;
        }
        drawScaled(batch, Assets.INSTANCE.getUiAssets().cellBase);
        // The letter image is drawn over the base tile, so the base must come first.
        if (revealed) {
            drawScaled(batch, Assets.INSTANCE.getUiAssets().getStyledLetterTile(letter));
        }
    }

    private void drawScaled(Batch batch, TextureRegion region) {
        // Passing the origin and scale here is what makes prepareBounce's shrink visible, with
        // rotation fixed at 0.
        batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), 0f);
    }
}
