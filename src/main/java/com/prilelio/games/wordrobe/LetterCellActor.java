/*
 * Draws one numbered cell in layers: a background picked from the index, a red or green frame
 * chosen by style, the number and an optional subtitle, then a selected or unselected circle on
 * top. setCell measures the texts and picks the background, and draw reuses these on every frame;
 * until setCell gives a positive index, draw paints nothing.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;
import com.prilelio.games.wordrobe.assets.GameSelectionAssets;
import java.util.ArrayList;
import java.util.List;
import layout.math.shared.helpers.Strings;

public class LetterCellActor extends Actor {

    private int index;
    /**
     * draw pairs entry 0 with the cell width and entry 1 with the cell height when placing the
     * number; subtitleGlyphs is read the same way.
     */
    private float[] numberGlyphs;
    private TextureRegion background;

    private TextureRegion normalFrame;
    private TextureRegion selectedFrame;
    private TextureRegion frame;
    private float[] subtitleGlyphs;
    private String subtitle;
    private boolean selected;

    private List<Object> slots = new ArrayList<>();

    /**
     * primaryColor tints the number and subtitle for styles other than 112 and 113; secondaryColor
     * tints only the number for style 112.
     */
    private Color primaryColor = Color.valueOf("fafafa");
    private Color secondaryColor = Color.valueOf("fafafa");
    private Color tertiaryColor = Color.valueOf("fafafa");
    // 113 draws no text and uses the red frame, 112 uses the secondary colour
    private int style = 113;

    private ThemeAssets fonts;

    public LetterCellActor(ThemeAssets fonts) {
        this.fonts = fonts;
        GameSelectionAssets assets = Assets.INSTANCE.getGameSelectionAssets();
        frame = assets.ortuRedRegion;
        selectedFrame = assets.circleSelectedRegion;
        normalFrame = assets.circleNotSelectedRegion;
    }

    public void setCell(int index, int style, String subtitle, boolean selected) {
        this.style = style;
        this.selected = selected;
        this.subtitle = subtitle;
        this.index = index;
        numberGlyphs = fonts.measureText(String.valueOf(index), fonts.tintTitle(Color.BLACK));
        final GameSelectionAssets assets = Assets.INSTANCE.getGameSelectionAssets();
        // Backgrounds repeat every 72 indices: index 1 gives region 0, 72 gives 71 and 73 wraps
        // back to 0. Java's % keeps the dividend's sign, so index 0 gives -1 and takes the first
        // branch.
        int wrappedIndex = (index - 1) % 72;
        if (wrappedIndex < 0) background = assets.circleBackgroundRegions[0]; else
        if (wrappedIndex > 72) background = assets.circleBackgroundRegions[71]; else
        background = assets.circleBackgroundRegions[wrappedIndex];
        // String.valueOf measures a null subtitle as the text "null", so this line does not throw;
        // draw tests the subtitle itself before showing any.
        subtitleGlyphs = fonts.measureText(String.valueOf(subtitle), fonts.tintLabel(Color.BLACK));
    }

    public int getIndex() {
        return index;
    }

    public int getStyle() {
        return style;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (index > 0) {
            batch.draw(background, getX(), getY(), getWidth(), getHeight());
            GameSelectionAssets assets = Assets.INSTANCE.getGameSelectionAssets();
            frame = style == 113 ? assets.ortuRedRegion : assets.ortuGreenRegion;
            batch.draw(frame, getX(), getY(), getWidth(), getHeight());
            if (subtitle == null || subtitle.trim().equals("")) {
                if (style != 113) {
                    // Style 112 differs only by using secondaryColor and never shows the subtitle,
                    // so its number is placed the same way in both branches.
                    if (style == 112) {
                        float numX = Strings.offset(getWidth(), numberGlyphs[0], 0.5F, getX());
                        float numY = Strings.offset(getHeight(), numberGlyphs[1], 0.5F, getY()) + numberGlyphs[1];
                        fonts.tintTitle(secondaryColor).draw(batch, String.valueOf(index), numX, numY);
                    } else {
                        float numX = Strings.offset(getWidth(), numberGlyphs[0], 0.5F, getX());
                        float numY = Strings.offset(getHeight(), numberGlyphs[1], 0.5F, getY()) + numberGlyphs[1];
                        fonts.tintTitle(primaryColor).draw(batch, String.valueOf(index), numX, numY);
                    }
                }
            } else {
                if (style != 113) {
                    if (style == 112) {
                        float numX = Strings.offset(getWidth(),  numberGlyphs[0], 0.5F, getX());
                        float numY = Strings.offset(getHeight(), numberGlyphs[1], 0.5F, getY()) + numberGlyphs[1];
                        fonts.tintTitle(secondaryColor).draw(batch, String.valueOf(index), numX, numY);
                    } else {
                        float numX = Strings.offset(getWidth(), numberGlyphs[0], 0.5F, getX());
                        // Here the number uses y fraction 0.6 and the subtitle 0.3, while both
                        // keep 0.5 on x, so the two texts sit at different heights.
                        float numY = Strings.offset(getHeight(), numberGlyphs[1], 0.6F, getY()) + numberGlyphs[1];
                        fonts.tintTitle(primaryColor).draw(batch, String.valueOf(index), numX, numY);
                        float subX = Strings.offset(getWidth(), subtitleGlyphs[0], 0.5F, getX());
                        float subY = Strings.offset(getHeight(), subtitleGlyphs[1], 0.3F, getY()) + subtitleGlyphs[1];
                        fonts.tintLabel(primaryColor).draw(batch, String.valueOf(subtitle), subX, subY);
                    }
                }
            }
            // Drawn last so the circle lies over everything else, for every style including 113.
            batch.draw(selected ? selectedFrame : normalFrame, getX(), getY(), getWidth(), getHeight());
        }
    }

}
