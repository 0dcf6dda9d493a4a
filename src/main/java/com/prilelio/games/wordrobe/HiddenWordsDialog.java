/*
 * A full-screen dialog that lists the words game.getWordsForLevel returns for one level. The
 * constructor lays out a close button in the top-right corner, a centered title beside it and a
 * wrapping word label over most of the dialog. All of these are placed from getPrefWidth and
 * getPrefHeight, which return the theme's screen size. showWords then replaces the label's
 * placeholder text with that level's words, sorted and joined by " - ". Close clicks go to a
 * ButtonClickListener built with this dialog.
 */
package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class HiddenWordsDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

    private ThemeAssets assets;
    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label titleLabel;
    /**
     * Y of the close button's bottom edge, one unit size plus padding below the top of the
     * preferred height.
     */
    private float titleY;
    private com.badlogic.gdx.scenes.scene2d.ui.Label wordsLabel;

    /**
     * Source of the word sets, read on each showWords call, so the list shows the words as they
     * are at that moment.
     */
    GameController game;
    GameListener screen;

    public HiddenWordsDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets assets, GameListener screen, GameController game) {
        // The window title is left empty because the dialog adds its own title label below.
        super("", style);
        // Must be assigned before the getPrefWidth() and getPrefHeight() calls below, because those overrides read it.
        this.assets = assets;
        this.screen = screen;
        this.game = game;

        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().close);
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeButtonStyle);

        // With a 480 by 800 screen, unit 60 and padding 10, the button sits at x 410 and y 730
        // with size 60, so its right and top edges are 10 from the dialog's edges.
        float closeButtonSize = assets.getUnitSize();
        float closeButtonX = getPrefWidth() - closeButtonSize - assets.getPadding();
        titleY = getPrefHeight() - closeButtonSize - assets.getPadding();
        closeButton.setBounds(closeButtonX, titleY, closeButtonSize, closeButtonSize);
        closeButton.addListener(new ButtonClickListener(this));

        addActor(closeButton);
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(assets.getHelpBackground()));


        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        titleStyle.font = assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        titleStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(" HIDDEN WORDS ", titleStyle);
        titleLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        // Centers the title horizontally and puts its bottom half a title height above the close
        // button's bottom edge.
        float labelX = (getPrefWidth() - titleLabel.getWidth()) * 0.5f;
        float labelY = closeButton.getY() + titleLabel.getHeight() * 0.5f;
        titleLabel.setPosition(labelX, labelY);

        addActor(titleLabel);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle wordStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        wordStyle.font = assets.tintLabel(com.badlogic.gdx.graphics.Color.WHITE);
        wordStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;

        wordsLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("secret", wordStyle);
        wordsLabel.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
        // The actor color multiplies the white style color when drawn, so the words show in the
        // same dark color as the title.
        wordsLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        // Leaves a 5% margin on the left, right and bottom. With height 800 the label spans y 40
        // to 680, below the close button at 730.
        wordsLabel.setBounds(getPrefWidth() * 0.05f, getPrefHeight() * 0.05f, getPrefWidth() * 0.9f, getPrefHeight() * 0.80f);

        // Wrapping breaks lines at the 90% width set above, so a long word list flows down instead
        // of running off the side.
        wordsLabel.setWrap(true);
        addActor(wordsLabel);


    }

    public void showWords(int level) {

        // The set is copied into a list so it can be sorted alphabetically. An empty set leaves
        // the label blank, and {"cat", "ant"} becomes "ant - cat".
        Set<String> allWords = game.getWordsForLevel(level);
        List<String> words = new ArrayList<> ();
        for (String word : allWords) {
            words.add(word);
        }

        StringBuilder builder = new StringBuilder();
        Collections.sort(words);
        // The separator is empty for the first word and " - " afterwards, so the text never starts
        // or ends with a dash.
        String separator = "";
        for (String word : words) {
            builder.append(separator);
            builder.append(word);
            separator = " - ";
        }
        wordsLabel.setText(builder.toString());

    }


    /**
     * Makes the dialog as large as the screen. The constructor measures all its positions from
     * these two values.
     */
    @Override
    public float getPrefWidth() {
        return assets.getScreenWidth();
    }

    @Override
    public float getPrefHeight() {
        return assets.getScreenHeight();
    }

}
