package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.G;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.scenes.scene2d.ui.m;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Full-screen words dialog whose width and height come from ThemeAssets, not from its content.
 */
public class WordsDialog extends g {

    private m titleLabel;
    private c closeButton;
    private m dictionaryLabel;
    private ThemeAssets sizes;

    GameListener game;
    GameController billing;

    public WordsDialog(G.d windowStyle, ThemeAssets sizes, GameListener game, GameController billing) {
        super("", windowStyle);
        // Assigned before any layout because the d() and e() overrides read it, and the code below
        // calls them.
        this.sizes = sizes;
        this.game = game;
        this.billing = billing;
        c.a_2 style = new c.a_2();
        style.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().closeButtonRegion);
        closeButton = new c(style);
        float unit = sizes.getUnitSize();
        // x is (width - unit) / 2, which centres the button; e.g. width 720 and unit 80 give 320.
        closeButton.b((d() - unit) * 0.5F, sizes.getPadding(), unit, unit);
        closeButton.b(new WordsTouchListener(this));
        b(closeButton);
        a(new com.badlogic.gdx.scenes.scene2d.utils.m(sizes.getHelpBackground()));

        m.a_2 labelStyle = new m.a_2();
        labelStyle.a = sizes.tintLabel(Color.a("0b2228"));
        labelStyle.b = Color.a("0b2228");
        titleLabel = new m(" WORDS OF THE LEVEL ", labelStyle);
        titleLabel.a(Color.a("0b2228"));
        // x centres the title across the width; y is one unit below the top, e.g. 1280 - 80 =
        // 1200.
        titleLabel.c((d() - titleLabel.A()) * 0.5F, e() - sizes.getUnitSize());
        b(titleLabel);

        labelStyle = new m.a_2();
        labelStyle.a = sizes.tintTiny(Color.a("824ca7"));
        labelStyle.b = Color.a("824ca7");
        dictionaryLabel = new m("dictionary", labelStyle);
        dictionaryLabel.c(10);
        dictionaryLabel.a(Color.a("0b2228"));
        // The text area is inset 5% and spans 90% by 80%; on 720x1280 that is 36,64 and 648x1024.
        dictionaryLabel.b(d() * 0.05F, e() * 0.05F, d() * 0.9F, e() * 0.8F);
        dictionaryLabel.d(true);
        b(dictionaryLabel);

        closeButton.G();
    }

    public void setDictionaryText(String text) {
        dictionaryLabel.a((CharSequence) text);
    }

    /**
     * The screen width is the dialog width, so every layout value above scales with the screen.
     */
    @Override
    public float d() {
        return sizes.getScreenWidth();
    }

    @Override
    public float e() {
        return sizes.getScreenHeight();
    }

}
