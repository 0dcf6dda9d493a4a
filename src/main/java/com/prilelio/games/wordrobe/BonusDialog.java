package com.prilelio.games.wordrobe;

import layout.math.shared.helpers.Strings;

/**
 * Video reward dialog. setBombMode switches the offer between coins and a bomb.
 */
public class BonusDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

    GameController game;
    MenuActions menuActions;
    DialogResources resources;
    boolean bombMode = false;

    private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button watchButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button bombButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Label watchLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label coinsLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label bombLabel;
    private ThemeAssets assets;

    public BonusDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle, ThemeAssets assets, DialogResources resources, GameController game, MenuActions menuActions) {
        super("", windowStyle);
        // getPrefWidth() and getPrefHeight() read this.assets and are called later in this
        // constructor, so assets must be assigned first.
        this.assets = assets;
        this.game = game;
        this.resources = resources;
        this.menuActions = menuActions;

        // The dialog is six button sizes wide and three tall, as returned by getPrefWidth() and
        // getPrefHeight().
        float buttonSize = this.assets.getUnitSize();
        float margin = this.assets.getPadding();
        float buttonY = this.assets.getPadding();

        // Close button
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        closeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getCloseRegion());
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeStyle);
        closeButton.setBounds(margin, buttonY, buttonSize, buttonSize);
        closeButton.addListener(new CloseButtonListener(this));
        addActor(closeButton);

        // Watch button
        float watchWidth = (3.4362416F) * buttonSize;
        // Right-aligned one margin from the edge. With buttonSize 100 and margin 20: dialog width 600, watchWidth
        // about 343.6, x about 236.4.
        float buttonX = getPrefWidth() - watchWidth - this.assets.getPadding();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        buttonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getWatchRegion());
        buttonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getWatchOverRegion());
        watchButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(buttonStyle);
        watchButton.setBounds(buttonX, buttonY, watchWidth, buttonSize);
        watchButton.addListener(new WatchVideoListener(this));
        addActor(watchButton);

        // Bomb button
        float bombSize = this.assets.getUnitSize();
        // Top-right corner. With the same sizes, x = 600 - 20 - 100 = 480 and y = 300 - 100 - 20 =
        // 180.
        buttonX = getPrefWidth() - this.assets.getPadding() - bombSize;
        float bombY = getPrefHeight() - buttonSize - this.assets.getPadding();
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle bombStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        bombStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(this.resources.getBombRegion());
        bombButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(bombStyle);
        bombButton.setBounds(buttonX, bombY, bombSize, buttonSize);
        addActor(bombButton);

        // Label style
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        labelStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");

        // add watch label
        String watchText = " Watch a video ";
        watchLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(watchText, labelStyle);
        watchLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        float[] bounds = this.assets.measureText(watchText, this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // Each label is measured with the font it is drawn in, then centred horizontally.
        float textX = (getPrefWidth() - bounds[0]) / 2;
        float textY = Strings.inset(this.assets, 4f, getPrefHeight() - bounds[1]);

        watchLabel.setPosition(textX, textY);
        addActor(watchLabel);

        // add coins label
        String coinsText = " to get 200 coins ";
        coinsLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(coinsText, labelStyle);
        coinsLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        bounds = this.assets.measureText(coinsText, this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        textX = (getPrefWidth() - bounds[0]) / 2;
        // Placed relative to the watch label's textY, so it must come after that label.
        textY = Strings.inset(this.assets, 2f, textY - bounds[1]);
        coinsLabel.setPosition(textX, textY);
        addActor(coinsLabel);

        // add bomb label in the same row as the coins label; only one of them is visible
        String bombText = " to get a BOMB! ";
        bombLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(bombText, labelStyle);
        bombLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));

        bounds = this.assets.measureText(bombText, this.assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        textX = (getPrefWidth() - bounds[0]) / 2;
        // textY is deliberately not recomputed, so the bomb label shares the coins label's y.
        bombLabel.setPosition(textX, textY);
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
     * The stored flag is later passed to showRewardedVideo by WatchVideoListener.
     */
    public void setBombMode(boolean bombMode) {
        this.bombMode = bombMode;
        // The bomb button and bomb label are shown together; the coins label takes the opposite
        // state.
        bombButton.setVisible(bombMode);
        coinsLabel.setVisible(!bombMode);
        bombLabel.setVisible(bombMode);
    }
}
