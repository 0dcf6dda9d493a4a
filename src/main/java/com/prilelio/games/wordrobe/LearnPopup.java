/*
 * Builds a full-screen settings dialog whose entire layout is computed once in the constructor.
 * Positions come from the theme's unit size and padding and from the popup's preferred size, and
 * the menu rows are stacked top-down so each row's y derives from the row above it. Most menu
 * action methods play a click sound and then delegate to ScreenActions. The toggle methods flip a
 * flag in GameController, swap the button between its on and off styles, and move the matching
 * slider. refreshState copies the current sound, music and power-save settings from the game back
 * into the widgets, and draw paints a screen-sized backdrop beneath the dialog.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;

/**
 * Settings popup: a back button, a column of menu rows (icon, label, divider),
 * power-save/sound/music toggles with two sliders, and a title. All sizes come from the theme's
 * unit size and from this class's own getPrefWidth() and getPrefHeight().
 */
public class LearnPopup extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

    /**
     * Supplies the unit size, padding, screen size, fonts and textures. It is also read by
     * getPrefWidth and getPrefHeight, so every layout value depends on it.
     */
    private ThemeAssets theme;
    private Button backButton;
    private Button homeButton;
    private Button wordListButton;
    private Button levelsButton;
    private Button helpButton;
    private Button rateButton;
    private Button shareButton;
    /**
     * Both sliders run from 0 to 100, while the game stores volumes from 0 to 1, so values are
     * scaled by 100 when copied across.
     */
    Slider volumeSlider;
    Slider musicSlider;
    Button soundToggle;
    /**
     * Each toggle has an on and an off style, and its state is shown by swapping between them with
     * setStyle, not by a checked flag.
     */
    Button.ButtonStyle soundOnStyle;
    Button.ButtonStyle soundOffStyle;
    Button musicToggle;
    Button.ButtonStyle musicOnStyle;
    Button.ButtonStyle musicOffStyle;
    Button powerSaveToggle;
    Button.ButtonStyle powerSaveOnStyle;
    Button.ButtonStyle powerSaveOffStyle;
    /**
     * Decides whether the home row, its divider and its label are added. It also shifts the whole
     * column up and shrinks getPrefHeight by one row height.
     */
    private boolean showHomeButton;
    private Slider.SliderStyle volumeSliderStyle;
    private Slider.SliderStyle musicSliderStyle;
    ScreenActions screenActions;
    GameController game;

    public LearnPopup(Window.WindowStyle windowStyle, ThemeAssets theme, ScreenActions screenActions, GameController game, boolean showHomeButton) {
        super("", windowStyle);
        // theme and showHomeButton must be assigned before the first getPrefWidth or getPrefHeight
        // call below, because both methods read them.
        this.theme = theme;
        this.game = game;
        this.screenActions = screenActions;
        this.showHomeButton = showHomeButton;

        float s = theme.getUnitSize();
        // Back button sits in the top corner: getPrefWidth() - s - padding across, and
        // getPrefHeight() - s up.
        float x = getPrefWidth() - s - theme.getPadding();
        float y = getPrefHeight() - s;
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().back);
        backButton = new Button(buttonStyle);
        backButton.setBounds(x, y, s, s);
        backButton.addListener(new ContinueListener(this));
        addActor(backButton);

        // p is the shared left margin for the menu rows, dividers and toggles.
        float p = theme.getUnitSize() * 0.5f;
        float rowGap = theme.getUnitSize() * 0.5f;

        // menu rows are stacked downwards, each one below the previous
        float bs = theme.getUnitSize() * 0.7f;
        // w is the home icon width. Narrower or wider icons below are passed w as the reference to
        // Strings.offset, so they line up under it.
        float w = 1.1531532f * bs;
        // The top row sits at 80% of the preferred height. For example, a height of 1088 gives py
        // = 870.4.
        float py = getPrefHeight() * 0.8f;
        if (showHomeButton) {
            Button.ButtonStyle homeButtonStyle = new Button.ButtonStyle();
            homeButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsHome);
            homeButton = new Button(homeButtonStyle);
            homeButton.setBounds(p, py, w, bs);
            homeButton.addListener(new HomeClickListener(this));
            addActor(homeButton);
        } else {
            // Without the home row, py is raised by one row height. This matches getPrefHeight()
            // shrinking by the same unitSize * 0.7 when the home row is absent.
            py += bs;
        }

        // The levels and word list rows share this width and x, so their icons stack in one
        // column.
        float lbw = 0.8737201f * bs;
        float lbx = Strings.offset(w, lbw, 0.5f, p);
        // Each row sits rowGap + bs below the previous one. With unit size 100 that step is 50 + 70 =
        // 120.
        float lby = py - rowGap - bs;
        Button.ButtonStyle levelsButtonStyle = new Button.ButtonStyle();
        levelsButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsMap);
        levelsButton = new Button(levelsButtonStyle);
        levelsButton.setBounds(lbx, lby, lbw, bs);
        levelsButton.addListener(new LevelsClickListener(this));
        addActor(levelsButton);

        // The word list row reuses the levels row's x and width and sits one step lower.
        float wpy = lby - rowGap - bs;
        Button.ButtonStyle wordListButtonStyle = new Button.ButtonStyle();
        wordListButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsWordList);
        wordListButton = new Button(wordListButtonStyle);
        wordListButton.setBounds(lbx, wpy, lbw, bs);
        wordListButton.addListener(new WordListClickListener(this));
        addActor(wordListButton);

        float hbw = 0.9429098f * bs;
        float hbx = Strings.offset(w, hbw, 0.5f, p);
        float hby = wpy - rowGap - bs;
        Button.ButtonStyle helpButtonStyle = new Button.ButtonStyle();
        helpButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsHelp);
        helpButton = new Button(helpButtonStyle);
        helpButton.setBounds(hbx, hby, hbw, bs);
        helpButton.addListener(new LearnHelpListener(this));
        addActor(helpButton);

        // The rate and share rows share this width and x.
        float rbw = bs * 1.3229975f;
        float rbx = Strings.offset(w, rbw, 0.5f, p);
        float rby = hby - rowGap - bs;
        Button.ButtonStyle rateButtonStyle = new Button.ButtonStyle();
        rateButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsRate);
        rateButton = new Button(rateButtonStyle);
        rateButton.setBounds(rbx, rby, rbw, bs);
        rateButton.addListener(new LearnCloseListener(this));
        addActor(rateButton);

        float sby = rby - rowGap - bs;
        Button.ButtonStyle shareButtonStyle = new Button.ButtonStyle();
        shareButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsShare);
        shareButton = new Button(shareButtonStyle);
        shareButton.setBounds(rbx, sby, rbw, bs);
        shareButton.addListener(new LearnResetListener(this));
        addActor(shareButton);

        // thin separator lines under each menu row
        com.badlogic.gdx.scenes.scene2d.Actor homeDivider = new BackgroundActor(this);
        com.badlogic.gdx.scenes.scene2d.Actor helpDivider = new BackgroundActor(this);
        com.badlogic.gdx.scenes.scene2d.Actor levelsDivider = new BackgroundActor(this);
        com.badlogic.gdx.scenes.scene2d.Actor rateDivider = new BackgroundActor(this);
        com.badlogic.gdx.scenes.scene2d.Actor shareDivider = new BackgroundActor(this);
        com.badlogic.gdx.scenes.scene2d.Actor wordListDivider = new BackgroundActor(this);
        // Dividers span the width minus the left margin and one unit on the right. Their height is
        // 16/2048 of that width, so a width of 700 gives about 5.47.
        float dw = getPrefWidth() - p - theme.getUnitSize();
        float dh = dw * 16 / 2048.0f;
        float dhp = theme.getPadding();
        // Each divider sits one padding below the bottom edge of its row.
        homeDivider.setBounds(p, py - dhp, dw, dh);
        levelsDivider.setBounds(p, lby - dhp, dw, dh);
        wordListDivider.setBounds(p, wpy - dhp, dw, dh);
        helpDivider.setBounds(p, hby - dhp, dw, dh);
        rateDivider.setBounds(p, rby - dhp, dw, dh);
        shareDivider.setBounds(p, sby - dhp, dw, dh);
        if (showHomeButton) addActor(homeDivider);
        addActor(wordListDivider);
        addActor(helpDivider);
        addActor(levelsDivider);
        addActor(rateDivider);
        addActor(shareDivider);

        soundOnStyle = new Button.ButtonStyle();
        soundOnStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsSoundOn);
        soundOffStyle = new Button.ButtonStyle();
        soundOffStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsSoundOff);
        // The toggles are created in their on style whatever the game's state is, and refreshState
        // is what sets them from the game.
        soundToggle = new Button(soundOnStyle);
        soundToggle.addListener(new SecondaryActionListener(this));
        musicOnStyle = new Button.ButtonStyle();
        musicOnStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsMusicOn);
        musicOffStyle = new Button.ButtonStyle();
        musicOffStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsMusicOff);
        musicToggle = new Button(musicOnStyle);
        musicToggle.addListener(new TertiaryActionListener(this));
        powerSaveOnStyle = new Button.ButtonStyle();
        powerSaveOnStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsPowerSaveOn);
        powerSaveOffStyle = new Button.ButtonStyle();
        powerSaveOffStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsPowerSaveOff);
        powerSaveToggle = new Button(powerSaveOnStyle);
        powerSaveToggle.addListener(new PrimaryActionListener(this));
        // The toggles start 1.1 units below the share row. Their height is a fixed fraction of
        // their width, and the vertical gap is half of what getPrefWidth() leaves after two p
        // margins and three toggle widths. For example, getPrefWidth() = 900, p = 50 and toggleWidth = 150
        // give gap = 175. The gap turns negative once 3 * toggleWidth + 2p exceeds getPrefWidth().
        float powerSaveToggleY = sby - theme.getUnitSize() * 1.1f;
        float toggleWidth = theme.getUnitSize() * 1.5f;
        float toggleHeight = 0.36914062f * toggleWidth;
        float gap = (getPrefWidth() - p - p - 3.0f * toggleWidth) * 0.5f;
        powerSaveToggle.setBounds(p, powerSaveToggleY, toggleWidth, toggleHeight);
        // Each toggle sits toggleHeight + gap below the one above. With unit size 100,
        // toggleHeight is about 55.4, so the step is about 55.4 + gap.
        float soundToggleY = powerSaveToggleY - toggleHeight - gap;
        soundToggle.setBounds(p, soundToggleY, toggleWidth, toggleHeight);
        float musicToggleY = soundToggleY - toggleHeight - gap;
        musicToggle.setBounds(p, musicToggleY, toggleWidth, toggleHeight);
        addActor(powerSaveToggle);
        addActor(soundToggle);
        addActor(musicToggle);

        // This label reads the power-save toggle's bounds, so the toggle must be placed first. Its
        // y subtracts half the measured text height from the Strings.offset result.
        com.badlogic.gdx.graphics.Color color = com.badlogic.gdx.graphics.Color.valueOf("b3b3b3");
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = theme.tintSmall(color);
        labelStyle.fontColor = color;
        String text = " Power Save ";
        com.badlogic.gdx.scenes.scene2d.Actor label = Strings.createLabel(text, labelStyle, color);
        float[] dim = theme.measureText(text, theme.tintSmall(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // The label starts one padding to the right of the toggle, and dim[1], the measured text
        // height, is used to centre it on the toggle row.
        x = powerSaveToggle.getX() + powerSaveToggle.getWidth() + theme.getPadding();
        y = Strings.offset(powerSaveToggle.getHeight(), dim[1], 0.5f, powerSaveToggle.getY()) - dim[1] * 0.5f;
        label.setPosition(x, y);
        label.addListener(new ReturnMenuListener(this));
        addActor(label);

        color = com.badlogic.gdx.graphics.Color.valueOf("34495e");
        labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        labelStyle.font = theme.tintLabel(color);
        labelStyle.fontColor = color;
        // The same tinted font as labelStyle.font is fetched again, here only to measure each
        // row's text.
        com.badlogic.gdx.graphics.g2d.BitmapFont labelFont = theme.tintLabel(color);
        if (showHomeButton) {
            text = " Home      ";
            label = Strings.createLabel(text, labelStyle, color);
            dim = theme.measureText(text, labelFont);
            // homeButton is only created when showHomeButton is true, so this lookup has to stay
            // inside the same guard.
            x = homeButton.getX() + homeButton.getWidth() + theme.getPadding();
            y = Strings.offset(homeButton.getHeight(), dim[1], 0.5f, homeButton.getY()) - dim[1] * 0.5f;
            label.setPosition(x, y);
            label.addListener(new MenuClickListener(this));
            addActor(label);
        }

        text = " Levels      ";
        label = Strings.createLabel(text, labelStyle, color);
        dim = theme.measureText(text, labelFont);
        x = levelsButton.getX() + levelsButton.getWidth() + theme.getPadding();
        y = Strings.offset(levelsButton.getHeight(), dim[1], 0.5f, levelsButton.getY()) - dim[1] * 0.5f;
        label.setPosition(x, y);
        label.addListener(new ResumeClickListener(this));
        addActor(label);

        text = " Word List      ";
        label = Strings.createLabel(text, labelStyle, color);
        dim = theme.measureText(text, labelFont);
        x = wordListButton.getX() + wordListButton.getWidth() + theme.getPadding();
        y = Strings.offset(wordListButton.getHeight(), dim[1], 0.5f, wordListButton.getY()) - dim[1] * 0.5f;
        label.setPosition(x, y);
        label.addListener(new HelpClickListener(this));
        addActor(label);

        text = " Help      ";
        label = Strings.createLabel(text, labelStyle, color);
        dim = theme.measureText(text, labelFont);
        x = helpButton.getX() + helpButton.getWidth() + theme.getPadding();
        y = Strings.offset(helpButton.getHeight(), dim[1], 0.5f, helpButton.getY()) - dim[1] * 0.5f;
        label.setPosition(x, y);
        label.addListener(new ShareClickListener(this));
        addActor(label);

        text = " Rate      ";
        label = Strings.createLabel(text, labelStyle, color);
        dim = theme.measureText(text, labelFont);
        x = rateButton.getX() + rateButton.getWidth() + theme.getPadding();
        y = Strings.offset(rateButton.getHeight(), dim[1], 0.5f, rateButton.getY()) - dim[1] * 0.5f;
        label.setPosition(x, y);
        label.addListener(new QuitClickListener(this));
        addActor(label);

        text = " Share      ";
        label = Strings.createLabel(text, labelStyle, color);
        dim = theme.measureText(text, labelFont);
        x = shareButton.getX() + shareButton.getWidth() + theme.getPadding();
        y = Strings.offset(shareButton.getHeight(), dim[1], 0.5f, shareButton.getY()) - dim[1] * 0.5f;
        label.setPosition(x, y);
        label.addListener(new CloseClickListener(this));
        addActor(label);

        volumeSliderStyle = new Slider.SliderStyle();
        volumeSliderStyle.background = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().slider0);
        com.badlogic.gdx.scenes.scene2d.utils.Drawable volumeKnob = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().knob0);
        volumeSliderStyle.knob = volumeKnob;
        // The volume slider moves in steps of 10 across 0 to 100, and the music slider below uses
        // steps of 5.
        volumeSlider = new Slider(0.0f, 100.0f, 10.0f, false, volumeSliderStyle);
        volumeSlider.addListener(new VolumeChangeListener(this));
        // The slider fills the space after soundToggle. Its height is a fixed fraction of its
        // width, and it is vertically centred on the toggle: getY() + (getHeight() - sh) / 2.
        float sw = Strings.inset(theme, 2.0f, getPrefWidth() - soundToggle.getX() - soundToggle.getWidth());
        float sh = 0.33398438f * sw;
        float sx = soundToggle.getX() + soundToggle.getWidth() + theme.getPadding();
        float sy = soundToggle.getY() + (soundToggle.getHeight() - sh) * 0.5f;
        volumeSlider.setBounds(sx, sy, sw, sh);
        // The knob is made square at the slider's height, so it can only be sized after sh is
        // known.
        volumeKnob.setMinWidth(sh);
        volumeKnob.setMinHeight(sh);
        addActor(volumeSlider);

        musicSliderStyle = new Slider.SliderStyle();
        musicSliderStyle.background = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().slider0);
        com.badlogic.gdx.scenes.scene2d.utils.Drawable musicKnob = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().knob0);
        musicSliderStyle.knob = musicKnob;
        musicSlider = new Slider(0.0f, 100.0f, 5.0f, false, musicSliderStyle);
        musicSlider.addListener(new VolumeSliderListener(this));
        // The music slider reuses sx, sw and sh from the volume slider, so both sliders line up,
        // and it is centred on the music toggle the same way.
        musicSlider.setBounds(sx, musicToggle.getY() + (musicToggle.getHeight() - sh) * 0.5f, sw, sh);
        musicKnob.setMinWidth(sh);
        musicKnob.setMinHeight(sh);
        addActor(musicSlider);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        titleStyle.font = theme.tintLabel(com.badlogic.gdx.graphics.Color.WHITE);
        titleStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;
        com.badlogic.gdx.scenes.scene2d.Actor title = new com.badlogic.gdx.scenes.scene2d.ui.Label(" SETUP ", titleStyle);
        title.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        dim = theme.measureText(" SETUP ", theme.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // The title is centred horizontally by its measured width and placed at 93% of
        // getPrefHeight().
        title.setPosition((getPrefWidth() - dim[0]) * 0.5f, getPrefHeight() * 0.93f);
        addActor(title);

        // The dialog background comes from the theme's settings texture.
        setBackground(new TextureRegionDrawable(theme.getSettingsDialogBackground()));
    }

    /**
     * The current value is read from the game, not from the button, and the style is then set to
     * match the new value, so the button follows the game's flag.
     */
    void togglePowerSave() {
        game.playSound(Assets.INSTANCE.getUiAssets().keyButtonSound);
        if (game.isPowerSaveEnabled()) {
            game.setPowerSaveEnabled(false);
            powerSaveToggle.setStyle(powerSaveOffStyle);
        } else {
            game.setPowerSaveEnabled(true);
            powerSaveToggle.setStyle(powerSaveOnStyle);
        }
    }

    /**
     * Four of the menu actions play the positive click sound before delegating, while rateApp and
     * shareApp delegate without a sound.
     */
    void goHome() {
        game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        screenActions.goHome();
    }

    void openLevels() {
        game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        screenActions.openLevels();
    }

    void openWordList() {
        game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        screenActions.openWordList();
    }

    void openHelp() {
        game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        screenActions.openHelp();
    }

    void rateApp() {
        screenActions.rateApp();
    }

    void shareApp() {
        screenActions.shareApp();
    }

    /**
     * Turning sound on restores full volume, 1.0 for the game and 100 for the slider, not a
     * previously stored level. Turning it off zeroes both.
     */
    void toggleSound() {
        game.playSound(Assets.INSTANCE.getUiAssets().keyButtonSound);
        if (game.isSoundEnabled()) {
            game.setSoundEnabled(false);
            game.setSfxVolume(0.0f);
            soundToggle.setStyle(soundOffStyle);
            volumeSlider.setValue(0.0f);
        } else {
            game.setSoundEnabled(true);
            game.setSfxVolume(1.0f);
            soundToggle.setStyle(soundOnStyle);
            volumeSlider.setValue(100.0f);
        }
    }

    /**
     * Same as toggleSound, and it also stops or starts music playback after updating the game.
     */
    void toggleMusic() {
        game.playSound(Assets.INSTANCE.getUiAssets().keyButtonSound);
        if (game.isMusicEnabled()) {
            game.setMusicEnabled(false);
            game.setMusicVolume(0.0f);
            musicToggle.setStyle(musicOffStyle);
            musicSlider.setValue(0.0f);
            // Music is released only after the flag, volume, style and slider have all been set to
            // off.
            game.releaseMusic();
        } else {
            game.setMusicEnabled(true);
            game.setMusicVolume(1.0f);
            musicToggle.setStyle(musicOnStyle);
            musicSlider.setValue(100.0f);
            // Music is started after the game has been set to enabled at full volume.
            game.startMusic();
        }
    }

    /**
     * Re-syncs all toggles and sliders from game. When a channel is off, its slider shows 0
     * whatever volume is stored.
     */
    public void refreshState() {
        // The stored volume is scaled up for the slider, so a sound volume of 0.4 shows as 40.
        if (game.isSoundEnabled()) {
            soundToggle.setStyle(soundOnStyle);
            volumeSlider.setValue(game.getSfxVolume() * 100.0f);
        } else {
            soundToggle.setStyle(soundOffStyle);
            volumeSlider.setValue(0.0f);
        }
        if (game.isMusicEnabled()) {
            musicToggle.setStyle(musicOnStyle);
            musicSlider.setValue(game.getMusicVolume() * 100.0f);
        } else {
            musicToggle.setStyle(musicOffStyle);
            musicSlider.setValue(0.0f);
        }
        // Power save has no slider, so only the style is synced.
        if (game.isPowerSaveEnabled()) {
            powerSaveToggle.setStyle(powerSaveOnStyle);
        } else {
            powerSaveToggle.setStyle(powerSaveOffStyle);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The background texture covers the whole screen at 0,0 and is drawn before super so
        // children appear on top.
        batch.draw(theme.getSecondaryBackground(), 0.0f, 0.0f, theme.getScreenWidth(), theme.getScreenHeight());
        super.draw(batch, parentAlpha);
    }

    @Override
    public float getPrefWidth() {
        // Width is 85% of the screen, so a 720-wide screen gives 612.
        return theme.getScreenWidth() * 0.85f;
    }

    @Override
    public float getPrefHeight() {
        if (showHomeButton) {
            // 16:9 of getPrefWidth(): 612 gives about 1088.
            return getPrefWidth() * 1.7777778f;
        }
        // Without the home row, one row height (0.7 units) is removed. With width 612 and unit
        // size 100, that gives about 1088 − 70 = 1018.
        return getPrefWidth() * 1.7777778f - theme.getUnitSize() * 0.7f;
    }
}
