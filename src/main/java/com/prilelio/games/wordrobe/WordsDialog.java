/*
 * Full-screen dialog that lists the words of a level: a centred title near the top, a wrapped text
 * label filling most of the area, and a close button whose touch WordsTouchListener handles. Its
 * preferred size always equals the screen size from the theme sizes, and the constructor places
 * every child at absolute positions derived from that size. setDictionaryText replaces the shown
 * text.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.prilelio.games.wordrobe.assets.Assets;

public class WordsDialog extends Dialog {

    private Label titleLabel;
    private Button closeButton;
    private Label dictionaryLabel;
    private ThemeAssets sizes;

    /**
     * WordsTouchListener reads screen and controller when the close button is touched.
     */
    GameListener screen;
    GameController controller;

    public WordsDialog(Window.WindowStyle windowStyle, ThemeAssets sizes, GameListener screen, GameController controller) {
        super("", windowStyle);
        // Assigned before any layout because the getPrefWidth() and getPrefHeight() overrides read it, and the code below
        // calls them.
        this.sizes = sizes;
        this.screen = screen;
        this.controller = controller;
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().close);
        closeButton = new Button(style);
        float unit = sizes.getUnitSize();
        // Centred horizontally, one padding above the bottom edge.
        closeButton.setBounds((getPrefWidth() - unit) * 0.5F, sizes.getPadding(), unit, unit);
        closeButton.addListener(new WordsTouchListener(this));
        addActor(closeButton);
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(sizes.getHelpBackground()));

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = sizes.tintLabel(Color.valueOf("0b2228"));
        labelStyle.fontColor = Color.valueOf("0b2228");
        titleLabel = new Label(" WORDS OF THE LEVEL ", labelStyle);
        titleLabel.setColor(Color.valueOf("0b2228"));
        // Centred horizontally, with its bottom one unit below the top edge.
        titleLabel.setPosition((getPrefWidth() - titleLabel.getWidth()) * 0.5F, getPrefHeight() - sizes.getUnitSize());
        addActor(titleLabel);

        labelStyle = new Label.LabelStyle();
        labelStyle.font = sizes.tintTiny(Color.valueOf("824ca7"));
        labelStyle.fontColor = Color.valueOf("824ca7");
        dictionaryLabel = new Label("dictionary", labelStyle);
        dictionaryLabel.setAlignment(Align.topLeft);
        dictionaryLabel.setColor(Color.valueOf("0b2228"));
        // The text box starts 5% in from the left and bottom and spans 90% of the width and 80% of
        // the height; e.g. on a 1000 by 2000 screen it sits at (50, 100), sized 900 by 1600.
        dictionaryLabel.setBounds(getPrefWidth() * 0.05F, getPrefHeight() * 0.05F, getPrefWidth() * 0.9F, getPrefHeight() * 0.8F);
        dictionaryLabel.setWrap(true);
        addActor(dictionaryLabel);

        // The background and labels were set after the button, so it is brought forward to be
        // drawn on top and to receive touches first.
        closeButton.toFront();
    }

    public void setDictionaryText(String text) {
        dictionaryLabel.setText(text);
    }

    @Override
    public float getPrefWidth() {
        return sizes.getScreenWidth();
    }

    @Override
    public float getPrefHeight() {
        return sizes.getScreenHeight();
    }

}
