package com.prilelio.games.wordrobe;

import layout.math.shared.helpers.Strings;

/**
 * Video reward dialog. setBombMode switches the offer between coins and a bomb.
 */
public class BonusDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

    GameController game;
    MenuActions audio;
    DialogResources resources;
    boolean bombMode = false;

    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button watchButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button bombButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label watchLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label coinsLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label bombLabel;
    private ThemeAssets assets;

    public BonusDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle skin, ThemeAssets assets, DialogResources resources, GameController game, MenuActions audio) {
        super("", skin);
        // getPrefWidth() and getPrefHeight() read this.assets and are called later in this
        // constructor, so assets must be assigned first.
        this.assets = assets;
        this.game = game;
        this.resources = resources;
        this.audio = audio;

        // The dialog is six button sizes wide and three tall, as returned by getPrefWidth() and
        // getPrefHeight().
        float bs = this.assets.getUnitSize();
        float bmgn = this.assets.getPadding();
        float by = this.assets.getPadding();

        // Close button
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getBackgroundRegion());
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeStyle);
        closeButton.setBounds(bmgn, by, bs, bs);
        closeButton.addListener(new CloseButtonListener(this));
        addActor(closeButton);

        // Watch button
        float bw = (3.4362416F) * bs;
        // Right-aligned one margin from the edge. With bs 100 and margin 20: dialog width 600, bw
        // about 343.6, x about 236.4.
        float bx = getPrefWidth() - bw - this.assets.getPadding();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getWatchRegion());
        buttonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getButtonRegion());
        watchButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);
        watchButton.setBounds(bx, by, bw, bs);
        watchButton.addListener(new WatchVideoListener(this));
        addActor(watchButton);

        // Bomb button
        float bombSize = this.assets.getUnitSize();
        // Top-right corner. With the same sizes, x = 600 - 20 - 100 = 480 and y = 300 - 100 - 20 =
        // 180.
        bx = getPrefWidth() - this.assets.getPadding() - bombSize;
        float bby = getPrefHeight() - bs - this.assets.getPadding();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle bombStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        bombStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getIconRegion());
        bombButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(bombStyle);
        bombButton.setBounds(bx, bby, bombSize, bs);
        addActor(bombButton);

        // Label style
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        labelStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        // add watch label
        String p1 = " Watch a video ";
        watchLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(p1, labelStyle);
        watchLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        float[] bounds = this.assets.measureText(p1, this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // Each label is measured with the font it is drawn in, then centred horizontally.
        float txt_x = (getPrefWidth() - bounds[0]) / 2;
        float txt_y = Strings.inset(this.assets, 4f, getPrefHeight() - bounds[1]);

        watchLabel.setPosition(txt_x, txt_y);
        addActor(watchLabel);

        // add coins label
        String p2 = " to get 200 coins ";
        coinsLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(p2, labelStyle);
        coinsLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        bounds = this.assets.measureText(p2, this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        txt_x = (getPrefWidth() - bounds[0]) / 2;
        // Placed relative to the watch label's txt_y, so it must come after that label.
        txt_y = Strings.inset(this.assets, 2f, txt_y - bounds[1]);
        coinsLabel.setPosition(txt_x, txt_y);
        addActor(coinsLabel);

        // add bomb label in the same row as the coins label; only one of them is visible
        String p3 = " to get a BOMB! ";
        bombLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(p3, labelStyle);
        bombLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        bounds = this.assets.measureText(p3, this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        txt_x = (getPrefWidth() - bounds[0]) / 2;
        // txt_y is deliberately not recomputed, so the bomb label shares the coins label's y.
        bombLabel.setPosition(txt_x, txt_y);
        addActor(bombLabel);

        // background
        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.assets.getRewardedDialogBackground()));
    }

    /**
     * Both sizes scale with the button size and drive every position set in the constructor.
     */
    @Override
    public float getPrefWidth() {
        return this.assets.getUnitSize() * 6f;
    }

    @Override
    public float getPrefHeight() {
        return this.assets.getUnitSize() * 3f;
    }

    /**
     * The stored flag is later passed to setPaused by WatchVideoListener.
     */
    public void setBombMode(boolean bombMode1) {
        this.bombMode = bombMode1;
        // The bomb button and bomb label are shown together; the coins label takes the opposite
        // state.
        bombButton.setVisible(bombMode1);
        coinsLabel.setVisible(!bombMode1);
        bombLabel.setVisible(bombMode1);
    }
}
