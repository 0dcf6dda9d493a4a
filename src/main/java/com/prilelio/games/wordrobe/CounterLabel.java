/*
 * Draws one stats counter from values handed to it. setValues must run before the first draw,
 * because the texts, their sizes and the icon start null. The sizes are used as given, not
 * measured here, so they must come from these same two fonts.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import layout.math.shared.helpers.Strings;

/**
 * One counter of the home screen's stats row: the icon stretched over the bounds, and the title
 * over the value, both centred, one padding apart. The sizes are the measured {width, height} of
 * each text.
 */
class CounterLabel extends Actor {
    private final BitmapFont titleFont;
    private final BitmapFont valueFont;
    private final float padding;
    private String title;
    private String value;
    private float[] titleSize;
    private float[] valueSize;
    private TextureRegion icon;

    CounterLabel(BitmapFont titleFont, BitmapFont valueFont, float padding) {
        this.titleFont = titleFont;
        this.valueFont = valueFont;
        this.padding = padding;
    }

    void setValues(String title, String value, float[] titleSize, float[] valueSize, TextureRegion icon) {
        this.title = title;
        this.value = value;
        this.titleSize = titleSize;
        this.valueSize = valueSize;
        this.icon = icon;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(icon, getX(), getY(), getWidth(), getHeight());
        // Fonts draw down from y, so each text is drawn at the top of its line.
        float textHeight = titleSize[1] + padding + valueSize[1];
        // Example: a title 20 high, padding 8 and a value 30 high make a block 58 high.
        float bottom = Strings.offset(getHeight(), textHeight, 0.5f, getY());
        // The title's top is the block's top, and the value's top is valueSize[1] above the
        // block's bottom, which leaves exactly padding between them: with bottom 100, the title
        // spans 138 to 158 and the value 100 to 130.
        titleFont.draw(batch, title, Strings.offset(getWidth(), titleSize[0], 0.5f, getX()), bottom + textHeight);
        valueFont.draw(batch, value, Strings.offset(getWidth(), valueSize[0], 0.5f, getX()), bottom + valueSize[1]);
    }
}
