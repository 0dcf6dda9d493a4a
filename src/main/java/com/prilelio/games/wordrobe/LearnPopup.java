package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.scenes.scene2d.ui.G;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.v;
import com.badlogic.gdx.scenes.scene2d.utils.m;
import com.prilelio.games.wordrobe.assets.Assets;
import shared.app.ui.layout.LayoutHelper;

/**
 * Settings popup: a back button, a column of menu rows (icon, label, divider),
 * vibration/sound/music toggles with two sliders, and a title. All sizes come from the theme's
 * unit size and from this class's own d() and e().
 */
public class LearnPopup extends com.badlogic.gdx.scenes.scene2d.ui.g {

    private ThemeAssets theme;
    private c backButton;
    private c homeButton;
    private c wordListButton;
    private c levelsButton;
    private c helpButton;
    private c rateButton;
    private c shareButton;
    v volumeSlider;
    v musicSlider;
    c soundToggle;
    c.a_2 soundOnStyle;
    c.a_2 soundOffStyle;
    c musicToggle;
    c.a_2 musicOnStyle;
    c.a_2 musicOffStyle;
    c vibrationToggle;
    c.a_2 vibrationOnStyle;
    c.a_2 vibrationOffStyle;
    private boolean showHomeButton;
    private v.b_2 volumeSliderStyle;
    private v.b_2 musicSliderStyle;
    ScreenActions listener;
    GameController settings;

    /**
     * When showHomeButton is false, homeButton stays null and its row, divider and label are never
     * added.
     */
    public LearnPopup(G.d skin, ThemeAssets theme, ScreenActions listener, GameController settings, boolean showHomeButton) {
        super("", skin);
        this.theme = theme;
        this.settings = settings;
        this.listener = listener;
        this.showHomeButton = showHomeButton;

        float s = theme.getUnitSize();
        // Back button sits in the top corner: d() - s - padding across, and e() - s up.
        float x = d() - s - theme.getPadding();
        float y = e() - s;
        c.a_2 buttonStyle = new c.a_2();
        buttonStyle.a = new m(Assets.INSTANCE.getUiAssets().backIcon);
        backButton = new c(buttonStyle);
        backButton.b(x, y, s, s);
        backButton.b(new ContinueListener(this));
        b(backButton);

        float p = theme.getUnitSize() * 0.5f;
        float p2 = theme.getUnitSize() * 0.5f;

        // menu rows are stacked downwards, each one below the previous
        float bs = theme.getUnitSize() * 0.7f;
        // w is the home icon width. Narrower or wider icons below are passed w as the reference to
        // LayoutHelper.centerOffset, so they line up under it.
        float w = 1.1531532f * bs;
        float py = e() * 0.8f;
        if (showHomeButton) {
            c.a_2 homeButtonStyle = new c.a_2();
            homeButtonStyle.a = new m(Assets.INSTANCE.getUiAssets().homeIcon);
            homeButton = new c(homeButtonStyle);
            homeButton.b(p, py, w, bs);
            homeButton.b(new HomeClickListener(this));
            b(homeButton);
        } else {
            // Without the home row, py is raised by one row height. This matches e() shrinking by
            // the same unitSize * 0.7 when the home row is absent.
            py += bs;
        }

        float gbw = 0.8737201f * bs;
        float gbx = LayoutHelper.centerOffset(w, gbw, 0.5f, p);
        // Each row sits p2 + bs below the previous one. With unit size 100 that step is 50 + 70 =
        // 120.
        float gby = py - p2 - bs;
        c.a_2 guideButtonStyle = new c.a_2();
        guideButtonStyle.a = new m(Assets.INSTANCE.getUiAssets().levelsIcon);
        levelsButton = new c(guideButtonStyle);
        levelsButton.b(gbx, gby, gbw, bs);
        levelsButton.b(new LevelsClickListener(this));
        b(levelsButton);

        float wpy = gby - p2 - bs;
        c.a_2 wordListButtonStyle = new c.a_2();
        wordListButtonStyle.a = new m(Assets.INSTANCE.getUiAssets().wordListIcon);
        wordListButton = new c(wordListButtonStyle);
        // Word List reuses the Levels x and width, so both icons have the same size and column.
        wordListButton.b(gbx, wpy, gbw, bs);
        wordListButton.b(new WordListClickListener(this));
        b(wordListButton);

        float hbw = 0.9429098f * bs;
        float hbx = LayoutHelper.centerOffset(w, hbw, 0.5f, p);
        float hby = wpy - p2 - bs;
        c.a_2 helpButtonStyle = new c.a_2();
        helpButtonStyle.a = new m(Assets.INSTANCE.getUiAssets().helpIcon);
        helpButton = new c(helpButtonStyle);
        helpButton.b(hbx, hby, hbw, bs);
        helpButton.b(new LearnHelpListener(this));
        b(helpButton);

        float rbw = bs * 1.3229975f;
        float rbx = LayoutHelper.centerOffset(w, rbw, 0.5f, p);
        float rby = hby - p2 - bs;
        c.a_2 rateButtonStyle = new c.a_2();
        rateButtonStyle.a = new m(Assets.INSTANCE.getUiAssets().rateIcon);
        rateButton = new c(rateButtonStyle);
        rateButton.b(rbx, rby, rbw, bs);
        rateButton.b(new LearnCloseListener(this));
        b(rateButton);

        float sby = rby - p2 - bs;
        c.a_2 shareButtonStyle = new c.a_2();
        shareButtonStyle.a = new m(Assets.INSTANCE.getUiAssets().shareIcon);
        shareButton = new c(shareButtonStyle);
        // Share reuses the Rate x and width.
        shareButton.b(rbx, sby, rbw, bs);
        shareButton.b(new LearnResetListener(this));
        b(shareButton);

        // thin separator lines under each menu row
        com.badlogic.gdx.scenes.scene2d.b_2 homeDivider = new BackgroundActor(this);
        com.badlogic.gdx.scenes.scene2d.b_2 helpDivider = new HelpBar(this);
        com.badlogic.gdx.scenes.scene2d.b_2 levelsDivider = new LevelsBar(this);
        com.badlogic.gdx.scenes.scene2d.b_2 rateDivider = new RateBar(this);
        com.badlogic.gdx.scenes.scene2d.b_2 shareDivider = new ShareBar(this);
        com.badlogic.gdx.scenes.scene2d.b_2 wordListDivider = new WordListBar(this);
        // Divider height keeps a fixed 16:2048 ratio to its width; for example dw = 1024 gives dh
        // = 8. Each divider sits one padding below its row's y.
        float dw = d() - p - theme.getUnitSize();
        float dh = dw * 16 / 2048.0f;
        float dhp = theme.getPadding();
        homeDivider.b(p, py - dhp, dw, dh);
        levelsDivider.b(p, gby - dhp, dw, dh);
        wordListDivider.b(p, wpy - dhp, dw, dh);
        helpDivider.b(p, hby - dhp, dw, dh);
        rateDivider.b(p, rby - dhp, dw, dh);
        shareDivider.b(p, sby - dhp, dw, dh);
        // The home divider is always positioned, but it is only added when its row exists.
        if (showHomeButton) b(homeDivider);
        b(wordListDivider);
        b(helpDivider);
        b(levelsDivider);
        b(rateDivider);
        b(shareDivider);

        soundOnStyle = new c.a_2();
        soundOnStyle.a = new m(Assets.INSTANCE.getUiAssets().soundOnIcon);
        soundOffStyle = new c.a_2();
        soundOffStyle.a = new m(Assets.INSTANCE.getUiAssets().soundOffIcon);
        soundToggle = new c(soundOnStyle);
        soundToggle.b(new SecondaryActionListener(this));
        musicOnStyle = new c.a_2();
        musicOnStyle.a = new m(Assets.INSTANCE.getUiAssets().musicOnIcon);
        musicOffStyle = new c.a_2();
        musicOffStyle.a = new m(Assets.INSTANCE.getUiAssets().musicOffIcon);
        musicToggle = new c(musicOnStyle);
        musicToggle.b(new TertiaryActionListener(this));
        vibrationOnStyle = new c.a_2();
        vibrationOnStyle.a = new m(Assets.INSTANCE.getUiAssets().vibrationOnIcon);
        vibrationOffStyle = new c.a_2();
        vibrationOffStyle.a = new m(Assets.INSTANCE.getUiAssets().vibrationOffIcon);
        vibrationToggle = new c(vibrationOnStyle);
        vibrationToggle.b(new PrimaryActionListener(this));
        // The toggles start 1.1 units below the share row. Their height is a fixed fraction of
        // their width, and the vertical gap is half of what d() leaves after two p margins and
        // three toggle widths. For example, d() = 900, p = 50 and vstw = 150 give gap = 175. The
        // gap turns negative once 3 * vstw + 2p exceeds d().
        float vsty = sby - theme.getUnitSize() * 1.1f;
        float vstw = theme.getUnitSize() * 1.5f;
        float vsth = 0.36914062f * vstw;
        float gap = (d() - p - p - 3.0f * vstw) * 0.5f;
        vibrationToggle.b(p, vsty, vstw, vsth);
        float sty = vsty - vsth - gap;
        soundToggle.b(p, sty, vstw, vsth);
        float mty = sty - vsth - gap;
        musicToggle.b(p, mty, vstw, vsth);
        b(vibrationToggle);
        b(soundToggle);
        b(musicToggle);

        // This label reads the vibration toggle's bounds, so the toggle must be placed first. Its
        // y subtracts half the measured text height from the centerOffset result.
        com.badlogic.gdx.graphics.b_2 color = com.badlogic.gdx.graphics.b_2.a("b3b3b3");
        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 lss = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        lss.a = theme.getSmallFont(color);
        lss.b = color;
        String tlbl = " Power Save ";
        com.badlogic.gdx.scenes.scene2d.b_2 labl = LayoutHelper.createLabel(tlbl, lss, color);
        float[] dim = theme.measureText(tlbl, theme.getSmallFont(com.badlogic.gdx.graphics.b_2.a("0b2228")));
        x = vibrationToggle.B() + vibrationToggle.A() + theme.getPadding();
        y = LayoutHelper.centerOffset(vibrationToggle.o(), dim[1], 0.5f, vibrationToggle.C()) - dim[1] * 0.5f;
        labl.c(x, y);
        labl.b(new ReturnMenuListener(this));
        b(labl);

        color = com.badlogic.gdx.graphics.b_2.a("34495e");
        lss = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        lss.a = theme.getFont(color);
        lss.b = color;
        // All menu labels share this style and measuring font. The spaces in each label string are
        // part of the measured size.
        com.badlogic.gdx.graphics.g2d.b_2 litk = theme.getFont(color);
        if (showHomeButton) {
            tlbl = " Home      ";
            labl = LayoutHelper.createLabel(tlbl, lss, color);
            dim = theme.measureText(tlbl, litk);
            // Guarded by showHomeButton because homeButton is null otherwise.
            x = homeButton.B() + homeButton.A() + theme.getPadding();
            y = LayoutHelper.centerOffset(homeButton.o(), dim[1], 0.5f, homeButton.C()) - dim[1] * 0.5f;
            labl.c(x, y);
            labl.b(new MenuClickListener(this));
            b(labl);
        }

        tlbl = " Levels      ";
        labl = LayoutHelper.createLabel(tlbl, lss, color);
        dim = theme.measureText(tlbl, litk);
        x = levelsButton.B() + levelsButton.A() + theme.getPadding();
        y = LayoutHelper.centerOffset(levelsButton.o(), dim[1], 0.5f, levelsButton.C()) - dim[1] * 0.5f;
        labl.c(x, y);
        labl.b(new ResumeClickListener(this));
        b(labl);

        tlbl = " Word List      ";
        labl = LayoutHelper.createLabel(tlbl, lss, color);
        dim = theme.measureText(tlbl, litk);
        x = wordListButton.B() + wordListButton.A() + theme.getPadding();
        y = LayoutHelper.centerOffset(wordListButton.o(), dim[1], 0.5f, wordListButton.C()) - dim[1] * 0.5f;
        labl.c(x, y);
        labl.b(new HelpClickListener(this));
        b(labl);

        tlbl = " Help      ";
        labl = LayoutHelper.createLabel(tlbl, lss, color);
        dim = theme.measureText(tlbl, litk);
        x = helpButton.B() + helpButton.A() + theme.getPadding();
        y = LayoutHelper.centerOffset(helpButton.o(), dim[1], 0.5f, helpButton.C()) - dim[1] * 0.5f;
        labl.c(x, y);
        labl.b(new ShareClickListener(this));
        b(labl);

        tlbl = " Rate      ";
        labl = LayoutHelper.createLabel(tlbl, lss, color);
        dim = theme.measureText(tlbl, litk);
        x = rateButton.B() + rateButton.A() + theme.getPadding();
        y = LayoutHelper.centerOffset(rateButton.o(), dim[1], 0.5f, rateButton.C()) - dim[1] * 0.5f;
        labl.c(x, y);
        labl.b(new QuitClickListener(this));
        b(labl);

        tlbl = " Share      ";
        labl = LayoutHelper.createLabel(tlbl, lss, color);
        dim = theme.measureText(tlbl, litk);
        x = shareButton.B() + shareButton.A() + theme.getPadding();
        y = LayoutHelper.centerOffset(shareButton.o(), dim[1], 0.5f, shareButton.C()) - dim[1] * 0.5f;
        labl.c(x, y);
        labl.b(new c_close_click_listener(this));
        b(labl);

        theme.getUnitSize();
        volumeSliderStyle = new v.b_2();
        volumeSliderStyle.a = new m(Assets.INSTANCE.getUiAssets().sliderBackground);
        com.badlogic.gdx.scenes.scene2d.utils.c volumeSliderTrackStyle = new m(Assets.INSTANCE.getUiAssets().sliderKnob);
        volumeSliderStyle.c = volumeSliderTrackStyle;
        // Slider range 0–100, while settings store volume as 0–1. refreshState multiplies by 100,
        // so 0.4 shows as 40.
        volumeSlider = new v(0.0f, 100.0f, 10.0f, false, volumeSliderStyle);
        volumeSlider.b(new VolumeChangeListener(this));
        // The slider fills the space after soundToggle. Its height is a fixed fraction of its
        // width, and it is vertically centred on the toggle: C() + (o() - sh) / 2.
        float sw = LayoutHelper.fitWidth(theme, 2.0f, d() - soundToggle.B() - soundToggle.A());
        float sh = 0.33398438f * sw;
        float sx = soundToggle.B() + soundToggle.A() + theme.getPadding();
        float sy = soundToggle.C() + (soundToggle.o() - sh) * 0.5f;
        volumeSlider.b(sx, sy, sw, sh);
        // The knob drawable is sized to the slider height on both calls so it scales with the
        // slider.
        volumeSliderTrackStyle.d(sh);
        volumeSliderTrackStyle.c(sh);
        b(volumeSlider);

        musicSliderStyle = new v.b_2();
        musicSliderStyle.a = new m(Assets.INSTANCE.getUiAssets().sliderBackground);
        com.badlogic.gdx.scenes.scene2d.utils.c musicSliderTrackStyle = new m(Assets.INSTANCE.getUiAssets().sliderKnob);
        musicSliderStyle.c = musicSliderTrackStyle;
        musicSlider = new v(0.0f, 100.0f, 5.0f, false, musicSliderStyle);
        musicSlider.b(new VolumeSliderListener(this));
        // The music slider shares sx, sw and sh and is centred on musicToggle the same way.
        musicSlider.b(sx, musicToggle.C() + (musicToggle.o() - sh) * 0.5f, sw, sh);
        musicSliderTrackStyle.d(sh);
        musicSliderTrackStyle.c(sh);
        b(musicSlider);

        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 som = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        som.a = theme.getFont(com.badlogic.gdx.graphics.b_2.e);
        som.b = com.badlogic.gdx.graphics.b_2.e;
        com.badlogic.gdx.scenes.scene2d.b_2 vt = new com.badlogic.gdx.scenes.scene2d.ui.m(" SETUP ", som);
        vt.a(com.badlogic.gdx.graphics.b_2.e);
        dim = theme.measureText(" SETUP ", theme.getFont(com.badlogic.gdx.graphics.b_2.a("0b2228")));
        // The title is centred horizontally by its measured width and placed at 93% of e().
        vt.c((d() - dim[0]) * 0.5f, e() * 0.93f);
        b(vt);

        a(new m(theme.getPanelBackground()));
    }

    /**
     * The toggle sound plays before the setting flips, for both directions.
     */
    void toggleVibration() {
        settings.playSound(Assets.INSTANCE.getUiAssets().toggleSound);
        if (settings.isVibrationOn()) {
            settings.setVibrationOn(false);
            vibrationToggle.a(vibrationOffStyle);
        } else {
            settings.setVibrationOn(true);
            vibrationToggle.a(vibrationOnStyle);
        }
    }

    void goHome() {
        settings.playSound(Assets.INSTANCE.getUiAssets().clickSound);
        listener.goHome();
    }

    void openLevels() {
        settings.playSound(Assets.INSTANCE.getUiAssets().clickSound);
        listener.openLevels();
    }

    void openWordList() {
        settings.playSound(Assets.INSTANCE.getUiAssets().clickSound);
        listener.openWordList();
    }

    void openHelp() {
        settings.playSound(Assets.INSTANCE.getUiAssets().clickSound);
        listener.openHelp();
    }

    void rateApp() {
        listener.rateApp();
    }

    void shareApp() {
        listener.shareApp();
    }

    /**
     * Switching sound also forces its volume to 0 or 1 and the slider to 0 or 100, so any earlier
     * partial level is replaced.
     */
    void toggleSound() {
        settings.playSound(Assets.INSTANCE.getUiAssets().toggleSound);
        if (settings.isSoundOn()) {
            settings.setSoundOn(false);
            settings.setSoundVolume(0.0f);
            soundToggle.a(soundOffStyle);
            volumeSlider.f(0.0f);
        } else {
            settings.setSoundOn(true);
            settings.setSoundVolume(1.0f);
            soundToggle.a(soundOnStyle);
            volumeSlider.f(100.0f);
        }
    }

    /**
     * Same as toggleSound, and it also stops or starts music playback after updating the settings.
     */
    void toggleMusic() {
        settings.playSound(Assets.INSTANCE.getUiAssets().toggleSound);
        if (settings.isMusicOn()) {
            settings.setMusicOn(false);
            settings.setMusicVolume(0.0f);
            musicToggle.a(musicOffStyle);
            musicSlider.f(0.0f);
            settings.stopMusic();
        } else {
            settings.setMusicOn(true);
            settings.setMusicVolume(1.0f);
            musicToggle.a(musicOnStyle);
            musicSlider.f(100.0f);
            settings.playMusic();
        }
    }

    /**
     * Re-syncs all toggles and sliders from settings. When a channel is off, its slider shows 0
     * whatever volume is stored.
     */
    public void refreshState() {
        if (settings.isSoundOn()) {
            soundToggle.a(soundOnStyle);
            volumeSlider.f(settings.getSoundVolume() * 100.0f);
        } else {
            soundToggle.a(soundOffStyle);
            volumeSlider.f(0.0f);
        }
        if (settings.isMusicOn()) {
            musicToggle.a(musicOnStyle);
            musicSlider.f(settings.getMusicVolume() * 100.0f);
        } else {
            musicToggle.a(musicOffStyle);
            musicSlider.f(0.0f);
        }
        if (settings.isVibrationOn()) {
            vibrationToggle.a(vibrationOnStyle);
        } else {
            vibrationToggle.a(vibrationOffStyle);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch2d, float parentAlpha) {
        // Assumes the batch passed in is an l. The background texture covers the whole screen at
        // 0,0 and is drawn before super so children appear on top.
        l batch = (l) batch2d;
        Texture tex2 = theme.getBackgroundTexture();
        float w2 = theme.getScreenWidth();
        float h2 = theme.getScreenHeight();
        batch.a(tex2, 0.0f, 0.0f, w2, h2);
        super.a(batch, parentAlpha);
    }

    @Override
    public float d() {
        // 85% of screen width; for example 720 gives 612.
        return theme.getScreenWidth() * 0.85f;
    }

    @Override
    public float e() {
        if (showHomeButton) {
            // 16:9 of d(): 612 gives about 1088.
            return d() * 1.7777778f;
        }
        // Reduced by unitSize * 0.7, the same as the row height bs, to drop the missing home row.
        // Keep both values equal.
        return d() * 1.7777778f - theme.getUnitSize() * 0.7f;
    }
}
