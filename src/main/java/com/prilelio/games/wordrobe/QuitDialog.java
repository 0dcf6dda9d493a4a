package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;

/**
 * Confirmation dialog with yes and no buttons under a two-line question. Its size comes from the
 * screen width, not from its content.
 */
public class QuitDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    private ThemeAssets context;
    private Button yesButton;
    private Button noButton;
    HomeScreen navigator;
    GameController game;


    public QuitDialog(final com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets themeAssets, HomeScreen navigator, GameController game) {
        super("", style);
        context = themeAssets;
        this.game = game;
        this.navigator = navigator;
        // Each button is three button sizes wide. For example, size 40 gives 120 wide and about 39
        // high.
        float buttonWidth = context.getUnitSize()*3f;
        float buttonHeight = buttonWidth*0.32226562F;
        float space = 2f*buttonWidth;
        // context must already be set, because getPrefWidth() reads it. The three equal gaps sit
        // left, between and right of the buttons. For example, getPrefWidth() 384 and buttons 120
        // give gap 48, x1 48 and x2 216.
        float gap = (this.getPrefWidth()-space)/3f;
        float y = context.getPadding();
        float x1 = gap;
        float x2 = this.getPrefWidth()-buttonWidth-gap;

        Button.ButtonStyle yesStyle = new Button.ButtonStyle();
        yesStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().yes);
        yesStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().yesOver);
        this.yesButton = new Button(yesStyle);
        this.yesButton.setBounds(x1, y, buttonWidth, buttonHeight);
        this.yesButton.addListener(new GameClickListener(this));
        this.addActor(this.yesButton);
        Button.ButtonStyle noStyle = new Button.ButtonStyle();
        noStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().no);
        noStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().noOver);
        this.noButton = new Button(noStyle);
        this.noButton.setBounds(x2, y, buttonWidth, buttonHeight);
        this.noButton.addListener(new RetryClickListener(this));
        this.addActor(this.noButton);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.Color wordLabelColor = com.badlogic.gdx.graphics.Color.valueOf("34495e");
        labelStyle.font = context.tintMedium(wordLabelColor);
        labelStyle.fontColor = wordLabelColor;
        com.badlogic.gdx.scenes.scene2d.Actor wordLabel = Strings.createLabel(" Are you sure you want ", labelStyle, wordLabelColor);
        float[] measurements = context.measureText(" Are you sure you want ",context.tintMedium(wordLabelColor));
        float x3 = (this.getPrefWidth()-measurements[0])*0.5f;
        float y2 = this.getPrefHeight()-buttonHeight-y-(2f*measurements[1]);
        float labelY = this.getPrefHeight()-(y2*0.5f);
        wordLabel.setPosition(x3, labelY);
        this.addActor(wordLabel);
        com.badlogic.gdx.scenes.scene2d.Actor wordLabel2 = Strings.createLabel(" to leave the game? ", labelStyle, wordLabelColor);
        float[] measurements2 = context.measureText(" to leave the game? ",context.tintMedium(wordLabelColor));
        float x4 = (this.getPrefWidth()-measurements2[0])*0.5f;
        // The second line sits below the first by its own height plus two margins.
        float y3 = labelY-measurements2[1]-(2f*context.getPadding());
        wordLabel2.setPosition(x4, y3);
        this.addActor(wordLabel2);
        this.setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(themeAssets.getSettingsDialogBackground()));

    }
    @Override
    public float getPrefWidth() {
        return context.getScreenWidth()*0.8f;
    }
    @Override
    public float getPrefHeight() {
        return this.getPrefWidth()*0.5751953F;
    }
}
