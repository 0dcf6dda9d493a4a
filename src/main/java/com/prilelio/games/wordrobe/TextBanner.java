package com.prilelio.games.wordrobe;

public class TextBanner extends com.badlogic.gdx.scenes.scene2d.b_2 {

    private com.badlogic.gdx.graphics.g2d.n background;
    private com.badlogic.gdx.graphics.g2d.b_2 font;

    public TextBanner(com.badlogic.gdx.graphics.g2d.n background, com.badlogic.gdx.graphics.g2d.b_2 font) {
        this.background = background;
        this.font = font;
    }

    public com.badlogic.gdx.graphics.g2d.b_2 getFont() {
        return font;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        float x = B();
        float y = C();
        float width = A();
        float height = o();

        batch.a(background, x, y, width, height);
        // Centers using the sizes given to setLabel, not measured ones. The width is padded by
        // 10%: with width 200 and textWidth 100, x is offset by 45.
        font.a(batch, text, x + (width - (textWidth * 1.1f)) * 0.5f, y + (height - textHeight) * 0.5f + textHeight);
    }

    private String text;
    private float textWidth;
    private float textHeight;

    /**
     * These sizes must describe this exact text, or the banner draws it off-center.
     */
    public void setLabel(String text, float width, float height) {
        this.text = text;
        this.textWidth = width;
        this.textHeight = height;
    }
}
