package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Confirmation dialog with yes and no buttons under a two-line question. Its size comes from the
 * screen width, not from its content.
 */
public class QuitDialog extends com.badlogic.gdx.scenes.scene2d.ui.g {
    private ThemeAssets context;
    private c yesButton;
    private c noButton;
    HomeScreen navigator;
    GameController game;


    public QuitDialog(final com.badlogic.gdx.scenes.scene2d.ui.G.d style, ThemeAssets themeAssets, HomeScreen navigator, GameController game) {
        super("", style);
        context = themeAssets;
        this.game = game;
        this.navigator = navigator;
        // Each button is three button sizes wide. For example, size 40 gives 120 wide and about 39
        // high.
        float buttonWidth = context.getButtonSize()*3f;
        float buttonHeight = buttonWidth*0.32226562F;
        float space = 2f*buttonWidth;
        // context must already be set, because d() reads it. The three equal gaps sit left,
        // between and right of the buttons. For example, d() 384 and buttons 120 give gap 48, x1
        // 48 and x2 216.
        float gap = (this.d()-space)/3f;
        float y = context.getMargin();
        float x1 = gap;
        float x2 = this.d()-buttonWidth-gap;

        c.a_2 yesStyle = new c.a_2();
        yesStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().yesImageUp);
        yesStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().yesImageDown);
        this.yesButton = new c(yesStyle);
        this.yesButton.b(x1, y, buttonWidth, buttonHeight);
        this.yesButton.b(new RetryClickListener(this));
        this.b(this.yesButton);
        c.a_2 noStyle = new c.a_2();
        noStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().noImageUp);
        noStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().noImageDown);
        this.noButton = new c(noStyle);
        this.noButton.b(x2, y, buttonWidth, buttonHeight);
        this.noButton.b(new GameClickListener(this));
        this.b(this.noButton);
        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        com.badlogic.gdx.graphics.b_2 wordLabelColor = com.badlogic.gdx.graphics.b_2.a("34495e");
        labelStyle.a = context.tintBody(wordLabelColor);
        labelStyle.b = wordLabelColor;
        com.badlogic.gdx.scenes.scene2d.b_2 wordLabel = b.a.b.a.a_2.a(" Are you sure you want ", labelStyle, wordLabelColor);
        float[] measurements = context.measureText(" Are you sure you want ",context.tintBody(wordLabelColor));
        float x3 = (this.d()-measurements[0])*0.5f;
        float y2 = this.e()-buttonHeight-y-(2f*measurements[1]);
        float labelY = this.e()-(y2*0.5f);
        wordLabel.c(x3, labelY);
        this.b(wordLabel);
        com.badlogic.gdx.scenes.scene2d.b_2 wordLabel2 = b.a.b.a.a_2.a(" to leave the game? ", labelStyle, wordLabelColor);
        float[] measurements2 = context.measureText(" to leave the game? ",context.tintBody(wordLabelColor));
        float x4 = (this.d()-measurements2[0])*0.5f;
        // The second line sits below the first by its own height plus two margins.
        float y3 = labelY-measurements2[1]-(2f*context.getMargin());
        wordLabel2.c(x4, y3);
        this.b(wordLabel2);
        this.a(new com.badlogic.gdx.scenes.scene2d.utils.m(themeAssets.getPanelBackground()));

    }
    @Override
    public float d() {
        return context.getScreenWidth()*0.8f;
    }
    @Override
    public float e() {
        return this.d()*0.5751953F;
    }
}
