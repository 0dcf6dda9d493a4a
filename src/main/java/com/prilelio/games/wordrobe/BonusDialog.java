package com.prilelio.games.wordrobe;

import lib.ui.layout.helper.Strings;

/**
 * Video reward dialog. setBombMode switches the offer between coins and a bomb.
 */
public class BonusDialog extends com.badlogic.gdx.scenes.scene2d.ui.g {

    GameController game;
    MenuActions audio;
    DialogResources resources;
    boolean bombMode = false;

    private com.badlogic.gdx.scenes.scene2d.ui.c closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c watchButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c bombButton;
    private com.badlogic.gdx.scenes.scene2d.ui.m watchLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.m coinsLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.m bombLabel;
    private ThemeAssets assets;

    public BonusDialog(com.badlogic.gdx.scenes.scene2d.ui.G.d skin, ThemeAssets assets, DialogResources resources, GameController game, MenuActions audio) {
        super("", skin);
        // d() and e() read this.assets and are called later in this constructor, so assets must be
        // assigned first.
        this.assets = assets;
        this.game = game;
        this.resources = resources;
        this.audio = audio;

        // The dialog is six button sizes wide and three tall, as returned by d() and e().
        float bs = this.assets.getButtonSize();
        float bmgn = this.assets.getMargin();
        float by = this.assets.getMargin();

        // Close button
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        closeStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(this.resources.getBackgroundRegion());
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.c(closeStyle);
        closeButton.b(bmgn, by, bs, bs);
        closeButton.b(new CloseButtonListener(this));
        b(closeButton);

        // Watch button
        float bw = (3.4362416F) * bs;
        // Right-aligned one margin from the edge. With bs 100 and margin 20: dialog width 600, bw
        // about 343.6, x about 236.4.
        float bx = d() - bw - this.assets.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        buttonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(this.resources.getWatchRegion());
        buttonStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(this.resources.getButtonRegion());
        watchButton = new com.badlogic.gdx.scenes.scene2d.ui.c(buttonStyle);
        watchButton.b(bx, by, bw, bs);
        watchButton.b(new WatchVideoListener(this));
        b(watchButton);

        // Bomb button
        float bombSize = this.assets.getButtonSize();
        // Top-right corner. With the same sizes, x = 600 - 20 - 100 = 480 and y = 300 - 100 - 20 =
        // 180.
        bx = d() - this.assets.getMargin() - bombSize;
        float bby = e() - bs - this.assets.getMargin();
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 bombStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        bombStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(this.resources.getIconRegion());
        bombButton = new com.badlogic.gdx.scenes.scene2d.ui.c(bombStyle);
        bombButton.b(bx, bby, bombSize, bs);
        b(bombButton);

        // Label style
        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        labelStyle.a = this.assets.getFont(com.badlogic.gdx.graphics.b_2.a("0b2228"));
        labelStyle.b = com.badlogic.gdx.graphics.b_2.a("0b2228");

        // add watch label
        String p1 = " Watch a video ";
        watchLabel = new com.badlogic.gdx.scenes.scene2d.ui.m(p1, labelStyle);
        watchLabel.a(com.badlogic.gdx.graphics.b_2.a("0b2228"));

        float[] bounds = this.assets.measureText(p1, this.assets.getFont(com.badlogic.gdx.graphics.b_2.a("0b2228")));
        // Each label is measured with the font it is drawn in, then centred horizontally.
        float txt_x = (d() - bounds[0]) / 2;
        float txt_y = Strings.offsetY(this.assets, 4f, e() - bounds[1]);

        watchLabel.c(txt_x, txt_y);
        b(watchLabel);

        // add coins label
        String p2 = " to get 200 coins ";
        coinsLabel = new com.badlogic.gdx.scenes.scene2d.ui.m(p2, labelStyle);
        coinsLabel.a(com.badlogic.gdx.graphics.b_2.a("0b2228"));

        bounds = this.assets.measureText(p2, this.assets.getFont(com.badlogic.gdx.graphics.b_2.a("0b2228")));
        txt_x = (d() - bounds[0]) / 2;
        // Placed relative to the watch label's txt_y, so it must come after that label.
        txt_y = Strings.offsetY(this.assets, 2f, txt_y - bounds[1]);
        coinsLabel.c(txt_x, txt_y);
        b(coinsLabel);

        // add bomb label in the same row as the coins label; only one of them is visible
        String p3 = " to get a BOMB! ";
        bombLabel = new com.badlogic.gdx.scenes.scene2d.ui.m(p3, labelStyle);
        bombLabel.a(com.badlogic.gdx.graphics.b_2.a("0b2228"));

        bounds = this.assets.measureText(p3, this.assets.getFont(com.badlogic.gdx.graphics.b_2.a("0b2228")));
        txt_x = (d() - bounds[0]) / 2;
        // txt_y is deliberately not recomputed, so the bomb label shares the coins label's y.
        bombLabel.c(txt_x, txt_y);
        b(bombLabel);

        // background
        a(new com.badlogic.gdx.scenes.scene2d.utils.m(this.assets.getDialogBackground()));
    }

    /**
     * Both sizes scale with the button size and drive every position set in the constructor.
     */
    @Override
    public float d() {
        return this.assets.getButtonSize() * 6f;
    }

    @Override
    public float e() {
        return this.assets.getButtonSize() * 3f;
    }

    /**
     * The stored flag is later passed to setPaused by WatchVideoListener.
     */
    public void setBombMode(boolean bombMode1) {
        this.bombMode = bombMode1;
        // The bomb button and bomb label are shown together; the coins label takes the opposite
        // state.
        bombButton.b(bombMode1);
        coinsLabel.b(!bombMode1);
        bombLabel.b(bombMode1);
    }
}
