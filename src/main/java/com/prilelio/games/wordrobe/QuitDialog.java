/*
 * Builds a confirmation dialog with two lines of question text above a yes button and a no button.
 * Every actor is placed by hand at an absolute position inside a size taken from the screen width.
 * Its preferred width is 0.8 of the screen and its height a fixed ratio of that, and the
 * constructor derives every position from these two values. Each button gets a listener holding
 * this dialog, whose package-visible navigator and game fields are reachable from it.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;

public class QuitDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    /**
     * Also supplies the unit size, padding and fonts used for the layout.
     */
    private ThemeAssets themeAssets;
    private Button yesButton;
    private Button noButton;
    HomeScreen navigator;
    GameController game;


    public QuitDialog(final com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets themeAssets, HomeScreen navigator, GameController game) {
        super("", style);
        this.themeAssets = themeAssets;
        this.game = game;
        this.navigator = navigator;
        // Buttons are three unit sizes wide with a fixed height-to-width ratio, and both share one
        // row at the bottom.
        float buttonWidth = themeAssets.getUnitSize()*3f;
        float buttonHeight = buttonWidth*0.32226562F;
        float buttonsWidth = 2f*buttonWidth;
        // themeAssets must already be set, because getPrefWidth() reads it. The three equal gaps sit
        // left, between and right of the buttons. For example, getPrefWidth() 384 and buttons 120
        // give gap 48, yesX 48 and noX 216.
        float gap = (this.getPrefWidth()-buttonsWidth)/3f;
        float y = themeAssets.getPadding();
        float yesX = gap;
        // Mirror of yesX. With the example numbers, 384 - 120 - 48 = 216.
        float noX = this.getPrefWidth()-buttonWidth-gap;

        Button.ButtonStyle yesStyle = new Button.ButtonStyle();
        yesStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().yes);
        yesStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().yesOver);
        this.yesButton = new Button(yesStyle);
        this.yesButton.setBounds(yesX, y, buttonWidth, buttonHeight);
        this.yesButton.addListener(new GameClickListener(this));
        this.addActor(this.yesButton);
        Button.ButtonStyle noStyle = new Button.ButtonStyle();
        noStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().no);
        noStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().noOver);
        this.noButton = new Button(noStyle);
        this.noButton.setBounds(noX, y, buttonWidth, buttonHeight);
        this.noButton.addListener(new RetryClickListener(this));
        this.addActor(this.noButton);
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        com.badlogic.gdx.graphics.Color textColor = com.badlogic.gdx.graphics.Color.valueOf("34495e");
        labelStyle.font = themeAssets.tintMedium(textColor);
        labelStyle.fontColor = textColor;
        com.badlogic.gdx.scenes.scene2d.Actor firstLine = Strings.createLabel(" Are you sure you want ", labelStyle, textColor);
        float[] firstLineSize = themeAssets.measureText(" Are you sure you want ",themeAssets.tintMedium(textColor));
        float firstLineX = (this.getPrefWidth()-firstLineSize[0])*0.5f;
        // Height left after the buttons, the bottom padding and two line heights, and half of it
        // goes above the text. For example, height 220, buttons 40, padding 16 and line height 30
        // leave 104, so labelY is 220 - 52 = 168.
        float spareHeight = this.getPrefHeight()-buttonHeight-y-(2f*firstLineSize[1]);
        float labelY = this.getPrefHeight()-(spareHeight*0.5f);
        firstLine.setPosition(firstLineX, labelY);
        this.addActor(firstLine);
        com.badlogic.gdx.scenes.scene2d.Actor secondLine = Strings.createLabel(" to leave the game? ", labelStyle, textColor);
        float[] secondLineSize = themeAssets.measureText(" to leave the game? ",themeAssets.tintMedium(textColor));
        float secondLineX = (this.getPrefWidth()-secondLineSize[0])*0.5f;
        // The second line sits below the first by its own height plus two paddings.
        float secondLineY = labelY-secondLineSize[1]-(2f*themeAssets.getPadding());
        secondLine.setPosition(secondLineX, secondLineY);
        this.addActor(secondLine);
        this.setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(themeAssets.getSettingsDialogBackground()));

    }
    @Override
    public float getPrefWidth() {
        // Ties the dialog width to the screen, so every position set in the constructor scales
        // with it.
        return themeAssets.getScreenWidth()*0.8f;
    }
    @Override
    public float getPrefHeight() {
        // Height follows width at a fixed ratio, so the dialog keeps its shape on any screen.
        return this.getPrefWidth()*0.5751953F;
    }
}
