/*
 * Draws a background region stretched over the actor with one line of text centered on it.
 * setLabel supplies the text along with its already measured width and height, and draw uses those
 * values to center it.
 */
package com.prilelio.games.wordrobe;

public class TextBanner extends com.badlogic.gdx.scenes.scene2d.Actor {

    private com.badlogic.gdx.graphics.g2d.TextureRegion background;
    private com.badlogic.gdx.graphics.g2d.BitmapFont font;

    public TextBanner(com.badlogic.gdx.graphics.g2d.TextureRegion background, com.badlogic.gdx.graphics.g2d.BitmapFont font) {
        this.background = background;
        this.font = font;
    }

    public com.badlogic.gdx.graphics.g2d.BitmapFont getFont() {
        return font;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();

        batch.draw(background, x, y, width, height);
        // BitmapFont draws from the top of the text, so textHeight is added back to reach the top
        // of a vertically centered line. The width is centered as if 10% wider, which moves the
        // text 5% of textWidth to the left.
        font.draw(batch, text, x + (width - (textWidth * 1.1f)) * 0.5f, y + (height - textHeight) * 0.5f + textHeight);
    }

    private String text;
    private float textWidth;
    private float textHeight;

    public void setLabel(String text, float width, float height) {
        this.text = text;
        this.textWidth = width;
        this.textHeight = height;
    }
}
