/*
 * Dialog with an empty title whose size comes only from the screen width, and whose single button
 * takes its image from the MenuActions passed in and its listener from RetryListener.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The "not available" popup, shown while the game is not ready (no network). Its message is its
 * background; its one button closes it. Its size comes from the screen width, as QuitDialog's.
 */
public class PlayPopup extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
    private ThemeAssets themeAssets;
    private Button okButton;
    MenuActions menuActions;

    public PlayPopup(Window.WindowStyle style, ThemeAssets themeAssets, MenuActions menuActions, GameController game) {
        super("", style);
        this.themeAssets = themeAssets;
        this.menuActions = menuActions;
        // The button has the same size as QuitDialog's, centred one padding above the bottom.
        float buttonWidth = themeAssets.getUnitSize()*3f;
        // Unit 100 gives a button 300 wide and about 96.7 high.
        float buttonHeight = buttonWidth*0.32226562F;
        Button.ButtonStyle okStyle = new Button.ButtonStyle();
        okStyle.up = new TextureRegionDrawable(this.menuActions.getOkRegion());
        this.okButton = new Button(okStyle);
        // x centres the button within the preferred width: a 432 wide dialog and a 300 wide button
        // give x = 66; y is one padding up from the dialog's bottom edge.
        this.okButton.setBounds((this.getPrefWidth()-buttonWidth)*0.5f, themeAssets.getPadding(), buttonWidth, buttonHeight);
        this.okButton.addListener(new RetryListener(this));
        this.addActor(this.okButton);
        this.setBackground(new TextureRegionDrawable(themeAssets.getNoNetworkDialogBackground()));
    }
    @Override
    public float getPrefWidth() {
        // A 540 wide screen gives 432.
        return themeAssets.getScreenWidth()*0.8f;
    }
    @Override
    public float getPrefHeight() {
        // Height follows width: 432 wide gives about 248.5 high.
        return this.getPrefWidth()*0.5751953F;
    }
}
