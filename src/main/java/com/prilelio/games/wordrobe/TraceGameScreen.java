/*
 * Runs a level-complete screen as a scene2d stage. The constructor lays out, once, the sliding
 * panels, the buttons, five popup containers kept at scale 0, ten parked sparkle actors and seven
 * reusable timer tasks for trace effects. startLevel records the level and replay flag and may
 * take a bonus; show then reads those fields, resets dialogs and buttons, advances the daily step
 * outside replay once 24 hours have passed, picks a background, reschedules the trace tasks unless
 * power save is on and slides the panels in from off screen. update acts the stage each frame,
 * turns two sprites in opposite directions, draws fixed artwork and counts with the batch, draws
 * the stage, then draws traces in a second batch pass, and hide cancels the seven trace tasks.
 * Each popup opens the same way: scale to zero, make visible, centre the origin, bring to front
 * and grow to full size in 0.35 s.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Level-complete screen with the spinning word counter, the trace particle effects,
 * the sliding panels and the popup dialogs.
 */
public class TraceGameScreen extends TraceEffectScreen implements MenuActions, ScreenCallback, DialogResources {

    /**
     * Arrays.asList returns a fixed-size list backed by an array, so the constructor's
     * Collections.shuffle can reorder these six colour indices in place, while any add or remove
     * would throw. The order is shuffled once per screen instance, not on each show.
     */
    List<Integer> colorOrder = Arrays.asList(0,1,2,3,4,5);
    int colorIndex = 0;

    /**
     * setButtonsEnabled shows the play button when this is false and the collect button when it is
     * true, whatever its enabled argument; resumePlay sets it back to false.
     */
    boolean bonusPending = false;

    /**
     * Degrees, kept within 0 to 360 by the modulo in update; the outer spinner is given the
     * negative of this value and the inner one the positive.
     */
    private float rotation = 0;
    /**
     * Added once per rendered frame in update, not scaled by delta, so the turn rate follows the
     * frame rate: at 60 frames per second it is 12 degrees a second.
     */
    private float rotationSpeed = 0.2f;
    private float unitSize;
    private float panelWidth;
    private float padding;
    private float topY;
    float logoCenterX;
    float logoCenterY;
    com.badlogic.gdx.graphics.g2d.Sprite spinner;
    float spinnerSize;
    float spinnerY;
    private com.badlogic.gdx.graphics.g2d.Sprite innerSpinner;
    private com.badlogic.gdx.scenes.scene2d.Actor leftActor;
    private float leftWidth;
    private float leftHeight;
    private float leftTargetX;
    private float leftTargetY;
    private float leftStartX;
    private float leftStartY;
    float stageBadgeWidth;
    float stageBadgeHeight;
    float stageLeft;
    float stageBottom;
    private com.badlogic.gdx.scenes.scene2d.Actor centerActor;
    private float centerWidth, centerHeight;
    private float centerMarginX;
    private float centerTargetY;
    private float centerStartX, centerStartY;
    float dailyHeight;
    float dailyWidth;
    float dailyX;
    float dailyY;
    private com.badlogic.gdx.scenes.scene2d.Actor bottomBarActor;
    private float bottomBarWidth;
    private float bottomBarHeight;
    private float bottomBarX;
    private float bottomBarStartY;
    private float bottomBarTargetY;
    private com.badlogic.gdx.scenes.scene2d.Actor backdropActor;
    private float backdropWidth;
    private float backdropHeight;
    private float backdropX;
    private float backdropStartY;
    private float backdropTargetY;
    com.badlogic.gdx.graphics.g2d.TextureRegion background;
    int levelNumber;
    private boolean replayMode;
    boolean collectStarted;
    boolean rateDialogShown;
    com.badlogic.gdx.graphics.g2d.TextureRegion wordRegion;
    boolean dailyBonus;
    com.badlogic.gdx.graphics.g2d.TextureRegion dailyRegion;
    private boolean cycleComplete;
    boolean dialogOpen;
    boolean dictionaryShown;
    private boolean dismissed;
    private Texture backgroundTexture;

    com.badlogic.gdx.scenes.scene2d.ui.Button hintButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button dictionaryButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button rateButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button playButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button collectButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button homeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button shopButton;
    com.badlogic.gdx.scenes.scene2d.ui.Button bonusButton;
    private PlayPopup playPopupActor;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<PlayPopup> playPopup;
    private ShopDialog shopDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<ShopDialog> shopDialog;
    private BonusDialog bonusDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<BonusDialog> bonusDialog;
    private RateDialog rateDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.Container<RateDialog> rateDialog;


    int pendingBonus;

    private Timer.Task logoTraceTask;

    private Timer.Task stageBadgeTraceTask;

    private Timer.Task dailyBadgeTraceTask;

    private Timer.Task spinnerTraceTask1;

    private Timer.Task spinnerTraceTask2;

    private Timer.Task spinnerTraceTask3;

    private Timer.Task spinnerTraceTask4;

    private com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel;
    private com.badlogic.gdx.scenes.scene2d.Actor[] sparkles;
    DictionaryPanel dictionaryPanel;
    com.badlogic.gdx.scenes.scene2d.ui.Container<DictionaryPanel> dictionaryDialog;

    public TraceGameScreen(GameController game, ThemeAssets assets) {
        super(game, assets);

        unitSize = assets.getUnitSize();
        // Width of the coins panel that update draws at the top left; the panel's height is
        // unitSize, so its aspect is fixed at about 1.29 to 1.
        panelWidth = unitSize * 1.2929293f;
        padding = assets.getPadding();
        // Bottom of the top row: a unitSize-tall panel placed here ends padding below the top
        // edge. With screenHeight 1920, unit 100 and padding 20, topY is 1800 and the panel's top
        // is 1900.
        topY = this.screenHeight - this.unitSize - assets.getPadding();
        // Centre of the logo panel, where trace effects are spawned.
        this.logoCenterX = panelWidth * 0.5f + padding;
        this.logoCenterY = unitSize * 0.5f + topY;

        this.spinner = new com.badlogic.gdx.graphics.g2d.Sprite(Assets.INSTANCE.getUiAssets().sunshine);
        spinnerSize = assets.getUnitSize() * 4.5f;
        // (screen - size) / 2 centres the sprite; with a width of 1080 and unit 100, spinnerSize
        // 450 gives x 315.
        this.spinnerY = (this.screenHeight-spinnerSize)*0.5f;
        float spinnerX = (this.screenWidth-spinnerSize)*0.5f;
        spinner.setPosition(spinnerX, spinnerY);
        spinner.setSize(spinnerSize, spinnerSize);
        final float spinHalf = spinnerSize / 2f;
        // Origin at the sprite's centre so setRotation in update turns it about its middle instead
        // of its bottom-left corner.
        spinner.setOrigin(spinHalf, spinHalf);
        this.innerSpinner = new com.badlogic.gdx.graphics.g2d.Sprite(Assets.INSTANCE.getUiAssets().lightBeam);
        // Six units, larger than the 4.5-unit outer spinner, so it shows around it; it is centred
        // the same way and also pivots on its middle.
        final float innerSize = assets.getUnitSize() * 6f;
        final float innerY = (this.screenHeight - innerSize) * 0.5f;
        final float innerX = (this.screenWidth - innerSize) * 0.5f;
        innerSpinner.setPosition(innerX, innerY);
        innerSpinner.setSize(innerSize, innerSize);
        final float innerHalf = innerSize / 2f;
        innerSpinner.setOrigin(innerHalf, innerHalf);

        this.leftActor = new LeftTileActor(this);
        this.leftWidth = assets.getScreenWidth() * 0.9f;
        // Height follows width at a fixed ratio of 0.0703125; a 1080-wide screen gives a panel 972
        // wide and about 68.3 tall.
        this.leftHeight = leftWidth * 0.0703125f;
        this.leftTargetX = assets.getScreenWidth() * 0.05f;
        // The panel rests 2.5 of its own heights below topY.
        this.leftTargetY = this.topY - 2.5f * this.leftHeight;
        this.leftStartX = leftTargetX;
        // Starts 10% above the top edge, off screen; show puts it back here and then slides it to
        // the target, so the slide replays on every show.
        this.leftStartY = this.screenHeight * 1.1f;
        this.leftActor.setBounds(leftStartX, leftStartY, leftWidth, leftHeight);
        this.addActor(leftActor);

        stageBadgeWidth = this.assets.getUnitSize() * 0.7f;
        // Height is width times 1.2539062, so a badge 0.7 units wide is about 0.88 units tall.
        stageBadgeHeight = stageBadgeWidth * 1.2539062f;
        // leftStartX equals leftTargetX, so this lines the badge's right edge up with the left
        // panel's right edge both before and after the slide.
        stageLeft = leftStartX + this.leftWidth - stageBadgeWidth;
        // Padding above the panel's resting top edge; update draws the badge at this fixed place
        // even while the panel is still sliding in.
        stageBottom = this.assets.getPadding() + this.leftTargetY + this.leftHeight;
        this.centerActor = new CenterTileActor(this);
        this.centerWidth = assets.getScreenWidth() * 0.9f;
        this.centerHeight = centerWidth * 0.0703125f;
        this.centerMarginX = assets.getScreenWidth() * 0.05f;
        // Same size and start as the left panel, but it rests six of its heights below topY, under
        // the left panel.
        this.centerTargetY = this.topY - 6f * this.centerHeight;
        this.centerStartX = centerMarginX;
        // Starts above the screen; show moves it to centerTargetY only when the daily bonus is
        // shown.
        this.centerStartY = this.screenHeight * 1.1f;
        this.centerActor.setBounds(centerStartX, centerStartY, centerWidth, centerHeight);
        this.addActor(centerActor);

        // Reuses stageBadgeHeight so the daily badge matches the height of the stage badge beside the
        // left panel.
        this.dailyHeight = stageBadgeHeight;
        this.dailyWidth = dailyHeight * 0.8114105f;
        // Right-aligned with the centre panel and, like the stage badge, placed padding above that
        // panel's resting top.
        this.dailyX = centerStartX + this.centerWidth - this.dailyWidth;
        this.dailyY = this.assets.getPadding() + this.centerTargetY + this.centerHeight;
        this.bottomBarActor = new StaticBackdropActor(this);
        // At 1.2 screen widths starting at -0.1 width, the bar overhangs both sides by 10% of the
        // screen width.
        this.bottomBarWidth = assets.getScreenWidth() * 1.2f;
        this.bottomBarHeight = bottomBarWidth * 0.16601562f;
        this.bottomBarX = assets.getScreenWidth() * -0.1f;
        // Starts fully below the screen, with its top at -0.1 screen heights; show slides it up to
        // bottomBarTargetY.
        this.bottomBarStartY = assets.getScreenHeight() * -0.1f - bottomBarHeight;
        this.bottomBarActor.setBounds(bottomBarX, bottomBarStartY, bottomBarWidth, bottomBarHeight);
        this.addActor(bottomBarActor);
        // Resting place is padding above the bottom edge; the bottom row of buttons is centred on
        // the bar at this height.
        this.bottomBarTargetY = assets.getPadding();
        this.backdropActor = new BackdropActor(this);
        this.backdropWidth = assets.getScreenWidth() * 0.5f;
        this.backdropHeight = backdropWidth * 0.87890625f;
        this.backdropX = (assets.getScreenWidth() - backdropWidth) * 0.5f;
        // Starts with its bottom 1.2 of its heights above the top edge, so it is out of view.
        this.backdropStartY = assets.getScreenHeight() + backdropHeight * 1.2f;
        this.backdropActor.setBounds(backdropX, backdropStartY, backdropWidth, backdropHeight);
        this.addActor(backdropActor);
        // At rest 85% of its height is on screen and the top 15% lies past the top edge.
        this.backdropTargetY = this.screenHeight - backdropHeight * 0.85f;
        // The half-unit side margin of the bottom row.
        final float sideMargin = this.assets.getUnitSize() * 0.5f;
        // Side of the square hint, rate and home buttons.
        final float iconSize = this.assets.getUnitSize();
        // Vertically centred on the bottom bar.
        final float bottomRowY = (this.bottomBarHeight - iconSize) * 0.5f + this.bottomBarTargetY;

        // Each button pairs an up image with a down image shown while pressed, except home, which
        // sets only up; every listener is given this screen.
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle hintStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        hintStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().hint);
        hintStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().hintOver);
        this.hintButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(hintStyle);
        this.hintButton.setBounds(sideMargin,bottomRowY, iconSize, iconSize);
        this.hintButton.addListener(new ToggleClickListener(this));

        // 1.2x larger, centered
        final float dictionarySize = iconSize * 1.2f;
        // Centred horizontally on the screen at 1.2 times the icon size.
        final float dictionaryX = (assets.getScreenWidth() - dictionarySize) * 0.5f;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle dictionaryStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        dictionaryStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().levelDictionaryButton);
        dictionaryStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().levelDictionaryButtonOver);
        this.dictionaryButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(dictionaryStyle);
        // Moved down by half the extra size so its centre stays on the row; icon 100 and dictionary 120
        // give a shift of 10.
        float dictionaryButtonY = bottomRowY - (dictionarySize - iconSize) * 0.5f;
        this.dictionaryButton.setBounds(dictionaryX, dictionaryButtonY, dictionarySize, dictionarySize);
        this.dictionaryButton.addListener(new SoundClickListener(this));

        // Mirrors the hint button: its right edge sits sideMargin in from the screen's right edge.
        final float rateX = assets.getScreenWidth() - sideMargin - iconSize;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle rateStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        rateStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().rate);
        rateStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().rateOver);
        this.rateButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(rateStyle);
        this.rateButton.setBounds(rateX, bottomRowY, iconSize, iconSize);
        this.rateButton.addListener(new NextButtonListener(this));

        final float playButtonWidth = assets.getScreenWidth() * 0.5f;
        final float playButtonHeight = playButtonWidth * 0.32226562f;
        // Right-aligned at sideMargin; its height keeps the 0.32226562 ratio, so a 540-wide button
        // on a 1080 screen is about 174 tall.
        final float playButtonX = assets.getScreenWidth() - playButtonWidth - sideMargin;
        // Starts 1.5 icons above bottomRowY, leaving half an icon of space over the one-icon
        // bottom row: with unit 100 the row spans +0 to +100 and the play button starts at +150.
        final float playButtonY = bottomRowY + 1.5f * iconSize;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle playStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        playStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().play);
        playStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().playOver);
        this.playButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(playStyle);
        this.playButton.setBounds(playButtonX, playButtonY, playButtonWidth, playButtonHeight);
        this.playButton.addListener(new NextLevelClickListener(this));

        // Shares the play button's place; only one of the two is visible.
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle collectStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        collectStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().collect);
        collectStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().collectOver);
        this.collectButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(collectStyle);
        // update draws pendingBonus over the play button's bounds while this button is visible,
        // which places the number over this button since the two coincide.
        this.collectButton.setBounds(playButtonX, playButtonY, playButtonWidth, playButtonHeight);
        this.collectButton.addListener(new StatsClickListener(this));

        final float homeButtonX = sideMargin;
        final float homeButtonSize = this.assets.getUnitSize();
        // Centres the home icon vertically on the play button: with a height of 174 and unit 100,
        // (174 - 100) / 2 puts it 37 above playButtonY.
        final float homeButtonY = (playButtonHeight - homeButtonSize) * 0.5f + playButtonY;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle homeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        homeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsHome);
        this.homeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(homeStyle);
        this.homeButton.setBounds(homeButtonX, homeButtonY, homeButtonSize, homeButtonSize);
        this.homeButton.addListener(new MuteClickListener(this));
        // Square buttons of side playButtonHeight, padding in from the right edge; bonus is stacked
        // above shop with twice the padding between them.
        final float shopButtonX = this.screenWidth - playButtonHeight - this.assets.getPadding();
        // Shop's bottom sits two paddings above the play button's top.
        final float shopButtonY = playButtonY + playButtonHeight + this.assets.getPadding() * 2f;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle shopButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        shopButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().iapButton);
        shopButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().iapButtonOver);
        this.shopButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(shopButtonStyle);
        this.shopButton.setBounds(shopButtonX, shopButtonY, playButtonHeight, playButtonHeight);
        this.shopButton.addListener(new ResetClickListener(this));
        final float bonusButtonX = this.screenWidth - playButtonHeight - this.assets.getPadding();
        final float bonusButtonY = shopButtonY + playButtonHeight + this.assets.getPadding() * 2f;
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle bonusStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        bonusStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().bombButton);
        bonusStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().bombButtonOver);
        this.bonusButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(bonusStyle);
        // setButtonsEnabled does not touch this button or the shop button; startLevel sets this
        // one's visibility for each level.
        this.bonusButton.setBounds(bonusButtonX, bonusButtonY, playButtonHeight, playButtonHeight);
        this.bonusButton.addListener(new ConfirmClickListener(this));

        // Buttons are added after the panels, so the stage draws them on top and they receive
        // touches first; the popups added below sit above the buttons.
        this.addActor(dictionaryButton);
        this.addActor(hintButton);
        this.addActor(rateButton);
        this.addActor(playButton);
        this.addActor(collectButton);
        this.addActor(homeButton);
        this.addActor(shopButton);
        this.addActor(bonusButton);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle popupStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        // Each dialog gets its own WindowStyle whose title font is tinted with the game's title
        // colour.
        popupStyle.titleFont = assets.tintTitle(game.getTitleColor());
        popupStyle.titleFontColor = game.getTitleColor();
        playPopupActor = new PlayPopup(popupStyle, assets, this, game);
        playPopupActor.setMovable(false);
        // The dialog and its container both cover the whole screen.
        playPopupActor.setBounds(0, 0, this.screenWidth, this.screenHeight);

        playPopup = new com.badlogic.gdx.scenes.scene2d.ui.Container<PlayPopup>(playPopupActor);
        playPopup.setSize(this.screenWidth, this.screenHeight);
        playPopup.setPosition(0, 0);
        // Transform must be on for a Container's scale to affect drawing; starting at scale 0
        // keeps the popup collapsed until showPlayPopup grows it.
        playPopup.setTransform(true);
        playPopup.setScale(0, 0);
        this.addActor(playPopup);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle shopDialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        shopDialogStyle.titleFont = assets.tintTitle(game.getTitleColor());
        shopDialogStyle.titleFontColor = game.getTitleColor();
        shopDialogActor = new ShopDialog(shopDialogStyle, assets, this.game, this, this);
        shopDialogActor.setMovable(false);
        shopDialogActor.setBounds(0, 0, this.screenWidth, this.screenHeight);
        shopDialog = new com.badlogic.gdx.scenes.scene2d.ui.Container<ShopDialog>(shopDialogActor);
        shopDialog.setSize(this.screenWidth, this.screenHeight);
        shopDialog.setPosition(0, 0);
        shopDialog.setTransform(true);
        shopDialog.setScale(0, 0);
        this.addActor(shopDialog);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle bonusDialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        bonusDialogStyle.titleFont = assets.tintTitle(game.getTitleColor());
        bonusDialogStyle.titleFontColor = game.getTitleColor();
        bonusDialogActor = new BonusDialog(bonusDialogStyle, assets, this, game, this);
        bonusDialogActor.setMovable(false);
        bonusDialogActor.setBounds(0, 0, this.screenWidth, this.screenHeight);
        bonusDialog = new com.badlogic.gdx.scenes.scene2d.ui.Container<BonusDialog>(bonusDialogActor);
        bonusDialog.setSize(this.screenWidth, this.screenHeight);
        bonusDialog.setPosition(0, 0);
        bonusDialog.setTransform(true);
        bonusDialog.setScale(0, 0);
        this.addActor(bonusDialog);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle rateDialogStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        rateDialogStyle.titleFont = assets.tintTitle(game.getTitleColor());
        rateDialogStyle.titleFontColor = game.getTitleColor();
        rateDialogActor = new RateDialog(rateDialogStyle, assets, this, game);
        rateDialogActor.setMovable(false);
        rateDialogActor.setBounds(0, 0, this.screenWidth, this.screenHeight);
        rateDialog = new com.badlogic.gdx.scenes.scene2d.ui.Container<RateDialog>(rateDialogActor);
        rateDialog.setSize(this.screenWidth, this.screenHeight);
        rateDialog.setPosition(0, 0);
        rateDialog.setTransform(true);
        rateDialog.setScale(0, 0);
        this.addActor(rateDialog);

        loadTraces();

        // colorIndex starts at 0 against a freshly shuffled order; show redoes neither.
        colorIndex = 0;
        Collections.shuffle(colorOrder);

        // The seven tasks are created once and reused: show cancels and reschedules them and hide
        // cancels them. The four BubbleFireTask objects are separate so each can keep its own
        // start delay.
        this.logoTraceTask = new FrameCycleTask(this);
        this.stageBadgeTraceTask = new OffsetCycleTask(this);
        this.dailyBadgeTraceTask = new ConditionalCycleTask(this);
        this.spinnerTraceTask1 = new BubbleFireTask(this);
        this.spinnerTraceTask2 = new BubbleFireTask(this);
        this.spinnerTraceTask3 = new BubbleFireTask(this);
        this.spinnerTraceTask4 = new BubbleFireTask(this);

        final com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        scoreStyle.font = assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        scoreStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("FFCC00");
        scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", scoreStyle);
        scoreLabel.setColor(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        // Placed to the right of the coins panel; updateScoreLabel recomputes the position from
        // the text height whenever the text is set.
        scoreLabel.setPosition(padding + panelWidth+ assets.getPadding(), topY + unitSize);
        addActor(scoreLabel);

        sparkles = new com.badlogic.gdx.scenes.scene2d.Actor[10];
        float sparkleSize = assets.getUnitSize() * 0.5f;
        for (int i = 0; i < 10; ++i) {
            ButtonIconActor sparkle = new ButtonIconActor(this);
            // Parked far below the screen at y -10000; createSparkleAction later moves them and
            // createHideSparklesAction parks them again at (-10000, -10000).
            sparkle.setBounds(sparkleSize, -10000, sparkleSize, sparkleSize);
            sparkles[i] = sparkle;
            addActor(sparkle);
        }
        // Dictionary panel
        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle resultStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        resultStyle.titleFont = assets.tintTitle(game.getTitleColor());
        resultStyle.titleFontColor = game.getTitleColor();
        dictionaryPanel = new DictionaryPanel(resultStyle, assets, this, game);
        dictionaryPanel.setMovable(false);
        dictionaryPanel.setBounds(0, 0, this.screenWidth, this.screenHeight);
        dictionaryDialog = new com.badlogic.gdx.scenes.scene2d.ui.Container<DictionaryPanel>(dictionaryPanel);
        dictionaryDialog.setSize(this.screenWidth, this.screenHeight);
        dictionaryDialog.setPosition(0, 0);
        dictionaryDialog.setTransform(true);
        dictionaryDialog.setScale(0, 0);
        addActor(dictionaryDialog);

    }

    // Random point inside the spinner area.
    Point randomSpinnerPoint() {
        // Coordinates run from 30% to 70% of spinnerSize on each axis and are not offset by the
        // spinner's screen position; with spinnerSize 450 the bounds are 135 and 315. The casts
        // drop any fraction.
        int pointX = AbstractScreen.randomInt((int) (spinnerSize * 0.3f), (int) (spinnerSize * 0.7f));
        int pointY = AbstractScreen.randomInt((int) (0.3f * spinnerSize), (int) (spinnerSize * 0.7f));
        return new Point(pointX, pointY);
    }

    boolean isDictionaryUnlocked() {
        // Same threshold as the dictionary button check in setButtonsEnabled; keep the two in step.
        return game.getLevelToPlay() > 14;
    }

    /**
     * resetToFirstPage runs first so the panel shows current data when it appears. dictionaryShown is
     * set before the dialog opens, which stops createLogoTraceAction from spawning traces behind it.
     */
    void showDictionary() {
        dictionaryPanel.resetToFirstPage();
        this.dictionaryShown = true;
        this.dictionaryDialog.setScale(0, 0);
        this.dictionaryDialog.setVisible(true);
        // Origin at the screen centre makes the scale-in grow from the middle.
        this.dictionaryDialog.setOrigin(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        // Puts the panel in front of every other stage actor, including popups brought forward by
        // their own show methods.
        this.dictionaryDialog.toFront();
        // Grows from the 0 set above to full size over 0.35 s, the same timing every popup here
        // uses.
        this.dictionaryDialog.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * Follows the same rule as setButtonsEnabled: the play button gets !bonusPending and the collect
     * button gets bonusPending.
     */
    void resumePlay() {
        // Clearing the flag first means a later setButtonsEnabled call keeps the play button
        // showing.
        bonusPending = false;
        collectButton.setVisible(false);
        playButton.setVisible(true);
    }

    @Override
    public void hide() {
        finished = true;
        this.dialogOpen = false;
        this.dictionaryShown = false;
        // Cancels all seven repeating trace tasks when the screen is left; show schedules them
        // again.
        this.logoTraceTask.cancel();
        this.stageBadgeTraceTask.cancel();
        this.dailyBadgeTraceTask.cancel();
        this.spinnerTraceTask1.cancel();
        this.spinnerTraceTask2.cancel();
        this.spinnerTraceTask3.cancel();
        this.spinnerTraceTask4.cancel();
    }

    @Override
    public void show() {
        // Makes this stage the receiver of input, so its buttons and popups get touches.
        Gdx.input.setInputProcessor(this);
        // Catch the back key (key code 4)
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        finished = false;

        this.dialogOpen = false;
        this.dictionaryShown = false;
        // Fetched on each show; update draws it across the whole screen as the first layer.
        this.backgroundTexture = assets.getSecondaryBackground();

        collectStarted = false;
        rateDialogShown = false;
        // Order matters: onOpen can open the bonus dialog through showBonusDialog(false), and onClose
        // below closes it again. Several of these calls pass true to setButtonsEnabled, so the
        // later call with false is what leaves the buttons off.
        clearTraces();
        onOpen();
        hideDictionary();
        hidePlayPopup();
        onClose();
        hideRateDialog();
        // Even with false, the play or collect button stays visible according to bonusPending, and
        // the shop and bonus buttons keep their current visibility.
        setButtonsEnabled(false);
        // Shows all four sliding actors; the daily and background branches below then change the
        // left and centre panels' visibility again.
        setBoardEnabled(true);
        // Back to the off-screen start positions, so the slide-in actions added at the end of show
        // run from the same places each time.
        leftActor.setPosition(leftStartX, leftStartY);
        centerActor.setPosition(centerStartX, centerStartY);
        backdropActor.setPosition(backdropX, backdropStartY);
        bottomBarActor.setPosition(bottomBarX, bottomBarStartY);
        // Cycles through ten word images: level 1 uses index 0, level 10 index 9 and level 11
        // index 0 again.
        int wordIndex = (levelNumber - 1) % 10;
        wordRegion = Assets.INSTANCE.getUiAssets().sliderC[wordIndex];
        // 86400000 ms is 24 hours since the stored cycle end time.
        boolean timePassed = System.currentTimeMillis() - game.getDailyCycleEndTime() >= 86400000L;
        // Replays never advance the daily cycle or show the daily badge.
        if ((timePassed) && !(replayMode)) {
            int progress = game.getDailyStep();
            dailyBonus = true;
            // sliderB needs an entry for every progress value; the branch below stores the
            // next step, up to 9.
            dailyRegion = Assets.INSTANCE.getUiAssets().sliderB[progress];
            centerActor.setVisible(true);
            int newProgress = game.getDailyStep();
            // Step 9 ends the cycle: the current time is recorded, 0 is stored, and cycleComplete
            // is later passed on by goToNextLevel.
            if (newProgress == 9) {
                game.setDailyCycleEndTime(System.currentTimeMillis());
                game.setDailyStep(0);
                cycleComplete = true;
            } else {
                cycleComplete = false;
                // Steps below 9 leave the end time alone, so once 24 hours have passed each
                // non-replay show moves one step on, with 4 storing 5, until step 9 restarts the
                // wait.
                game.setDailyStep(newProgress+1);
            }

        } else {
            cycleComplete = false;
            dailyBonus = false;
            // Without the bonus the region falls back to step 0 and the centre panel is hidden,
            // though the background branch below may show it again.
            dailyRegion = Assets.INSTANCE.getUiAssets().sliderB[0];
            centerActor.setVisible(false);
        }

        // finished was cleared at the top of show, so this block runs here.
        if (!finished) {
            // Cancels before scheduling so a task still pending from an earlier show is not
            // scheduled a second time.
            this.logoTraceTask.cancel();
            this.stageBadgeTraceTask.cancel();
            this.dailyBadgeTraceTask.cancel();
            this.spinnerTraceTask1.cancel();
            this.spinnerTraceTask2.cancel();
            this.spinnerTraceTask3.cancel();
            this.spinnerTraceTask4.cancel();
            // Only with power save off, since spawnTrace also does nothing while it is on.
            // First runs are staggered from 1 to 7 s so the effects do not fire together.
            if (!game.isPowerSaveEnabled()) {
                // Timer.schedule with a delay and an interval repeats the task until it is
                // cancelled: the logo task fires at 1 s, 4 s, 7 s and so on.
                Timer.schedule(logoTraceTask, 1f, 3f);
                Timer.schedule(stageBadgeTraceTask, 2f, 5f);
                Timer.schedule(dailyBadgeTraceTask, 3f, 5f);
                Timer.schedule(spinnerTraceTask1, 1f, 4f);
                Timer.schedule(spinnerTraceTask2, 3f, 4f);
                Timer.schedule(spinnerTraceTask3, 5f, 4f);
                Timer.schedule(spinnerTraceTask4, 7f, 4f);
            }

        }

        // Every hundredth non-replay level uses a special background and hides the left and centre
        // panels.
        boolean showBg = !replayMode && levelNumber % 100 == 0;
        if (showBg) {
            this.background = Assets.INSTANCE.getUiAssets().successDialogBgUst;
            this.leftActor.setVisible(false);
            this.centerActor.setVisible(false);
        } else {
            this.leftActor.setVisible(true);
            // This shows the centre panel even without a daily bonus, but the panel is then not
            // moved and stays at its start position above the screen.
            this.centerActor.setVisible(true);
            // Math.random() is below 1, so backgroundNumber is always 1 to 6.
            int backgroundNumber = (int)(Math.random() * 6d + 1d);
            com.badlogic.gdx.graphics.g2d.TextureRegion bg;
            // Numbers map to images shifted by one: 1 picks Bg6, 2 picks Bg1, and so on up to 6,
            // which picks Bg5.
            if (backgroundNumber == 1) {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg6;
            } else if (backgroundNumber == 2) {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg1;
            } else if (backgroundNumber == 3) {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg2;
            } else if (backgroundNumber == 4) {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg3;
            } else if (backgroundNumber == 5) {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg4;
            } else if (backgroundNumber == 6) {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg5;
            } else {
                bg = Assets.INSTANCE.getUiAssets().successDialogBg6;
            }
            this.background = bg;
        }

        final float delay = 0.3F;
        // Every tenth non-replay level runs SoundTimerTask once after 0.3 s; all other levels run
        // UpdateTask instead.
        boolean boostLevel = !replayMode && levelNumber % 10 == 0;
        Timer.Task finishSoundTask;
        if (boostLevel) {
            finishSoundTask = new SoundTimerTask(this);
        } else {
            finishSoundTask = new UpdateTask(this);
        }
        Timer.schedule(finishSoundTask, delay);

        // Slide the panels into place.
        final float moveDuration = 0.5f;
        // The panels move from the start positions set earlier in show, over 0.5 s.
        leftActor.addAction(Actions.moveTo(leftTargetX, leftTargetY, moveDuration));
        if (dailyBonus) {
            // Without the daily bonus the centre panel is not moved.
            centerActor.addAction(Actions.moveTo(centerMarginX, centerTargetY, moveDuration));
        }
        final float longSlideDuration = 1f;
        // The backdrop and bottom bar take 1 s, twice as long as the panels.
        backdropActor.addAction(Actions.moveTo(backdropX, backdropTargetY, longSlideDuration));
        bottomBarActor.addAction(Actions.moveTo(bottomBarX, bottomBarTargetY, longSlideDuration));
        // Runs once at 1.2 s, after the 1-second slides have ended.
        Timer.schedule(new PulseTask(this), 1.2f);
        if (!game.isPowerSaveEnabled()) {
            // With repeatCount 1 each coin task runs twice, 0.2 s apart: left at 4.5 s and 4.7 s,
            // centre at 4.65 s and 4.85 s, right at 4.75 s and 4.95 s.
            Timer.schedule(new CoinSpawnTask(this), 4.5f, 0.2f, 1);
            Timer.schedule(new CoinSpawnCenterTask(this), 4.65f, 0.2f, 1);
            Timer.schedule(new CoinSpawnRightTask(this), 4.75f, 0.2f, 1);
        }
        // Sets the label from the stored gems before the first frame is drawn.
        updateScoreLabel(game.getGems());

    }

    public void goToNextLevel() {
        final com.badlogic.gdx.scenes.scene2d.actions.SequenceAction introSequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
        // Queued as actions on this stage, so they run from act, which update calls each frame:
        // traces are cleared first, then NextLevelRunnable runs.
        introSequence.addAction(Actions.sequence(Actions.run(new ClearTracesTask(this))));
        // cycleComplete is read when goToNextLevel is called, and that value is the one handed to
        // NextLevelRunnable.
        final boolean showInterstitial = cycleComplete;
        introSequence.addAction(Actions.sequence(Actions.run(new NextLevelRunnable(this, showInterstitial))));
        addAction(Actions.sequence(introSequence));
    }

    /**
     * Draw order: background, logo, badges, pending bonus, inner then outer spinner, word count;
     * then super.draw(); then the trace effects in a separate pass.
     */
    @Override
    public void update(float delta) {

        // Clearing the screen (GL_COLOR_BUFFER_BIT)
        Gdx.gl.glClearColor(0f, 0f, 0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Acting first advances the slides, popup scale-ins, sparkle moves and queued runnables
        // before this frame draws.
        super.act(delta);
        // The label follows the stored gems, which a rewarded video can change while this screen
        // is shown.
        updateScoreLabel(game.getGems());

        // The modulo keeps the angle bounded: 359.9 plus 0.2 gives about 0.1.
        rotation = (rotation + rotationSpeed) % 360;
        spinner.setRotation(-rotation);

        // Rotate inner spinner the opposite direction
        innerSpinner.setRotation(rotation);

        getBatch().begin();
        // Layers drawn in this pass lie under every stage actor, since super.draw comes after
        // them.
        getBatch().draw(backgroundTexture, 0, 0, this.screenWidth, this.screenHeight);
        getBatch().draw(Assets.INSTANCE.getUiAssets().coins,padding, topY, panelWidth, unitSize);
        getBatch().draw(Assets.INSTANCE.getUiAssets().sandik,stageLeft, stageBottom, stageBadgeWidth, stageBadgeHeight);

        if (dailyBonus) {
            getBatch().draw(Assets.INSTANCE.getUiAssets().dailyBonus,dailyX, dailyY, dailyWidth, dailyHeight);

        }

        // The count is centred on the play button's width, and adding the text height to the
        // button's top lifts it above the button, as BitmapFont.draw takes y as the top of the
        // text. measureTextCached's result is read as width at index 0 and height at index 1.
        if (collectButton.isVisible()) {
            String pendingBonusText = String.valueOf(pendingBonus);
            com.badlogic.gdx.graphics.g2d.BitmapFont pendingFont = assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("FFFFFF"));
            float[] textBounds = assets.measureTextCached(pendingBonusText,pendingFont);
            float x = (playButton.getWidth() - textBounds[0]) * 0.5f;
            pendingFont.draw(getBatch(),pendingBonusText,playButton.getX() + x, playButton.getHeight() + playButton.getY() + textBounds[1]);
        }
        // Inner beam first so the outer sprite draws over it.
        innerSpinner.draw(getBatch());
        spinner.draw(getBatch());
        // The number shown is the count of collected words.
        String wordCountText = String.valueOf(game.getCollectedWords().size());
        com.badlogic.gdx.graphics.g2d.BitmapFont countFont = assets.tintTitle(com.badlogic.gdx.graphics.Color.valueOf("333333"));
        float[] textBounds = assets.measureTextCached(wordCountText,countFont);
        // Centred horizontally on the screen, matching the centred spinner.
        float textX = (this.screenWidth - textBounds[0]) * 0.5f;
        // Vertically centred on the spinner.
        countFont.draw(getBatch(),wordCountText,textX, (this.spinnerSize - textBounds[1]) * 0.5f + this.spinnerY + textBounds[1]);
        // The batch is ended before super.draw because the stage begins the same batch itself, and
        // SpriteBatch throws if begin is called while it is already drawing.
        getBatch().end();
        super.draw();

        getBatch().begin();

        // Traces get their own pass after the stage, so they appear over actors and popups.
        drawTraces(getBatch(), delta);
        getBatch().end();

    }

    /**
     * The play and collect buttons ignore enabled and follow bonusPending; the dictionary button also needs
     * a level to play above 14.
     */
    private void setButtonsEnabled(boolean enabled) {
        dictionaryButton.setVisible(enabled&& game.getLevelToPlay()> 14);
        hintButton.setVisible(enabled);
        rateButton.setVisible(enabled);
        playButton.setVisible(!bonusPending);
        collectButton.setVisible(bonusPending);
        homeButton.setVisible(enabled);
    }

    /**
     * Spawns colours 0, 1 and 2 at the logo centre, and spawns nothing while the dictionary panel is
     * shown.
     */
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createLogoTraceAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                if (!dictionaryShown) {
                    for (int i = 0; i < 3; ++i) {
                        spawnTrace(logoCenterX,logoCenterY,i);
                    }

                }

            }
        });

    }

    /**
     * Covers only the four sliding actors; the spinners and badges drawn in update are unaffected.
     */
    private void setBoardEnabled(boolean enabled) {
        leftActor.setVisible(enabled);
        centerActor.setVisible(enabled);
        bottomBarActor.setVisible(enabled);
        backdropActor.setVisible(enabled);
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createHideSparklesAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 10; ++i) {
                    // clearActions comes first, or an unfinished move from createSparkleAction
                    // would keep pulling the sparkle back on screen.
                    sparkles[i].clearActions();
                    sparkles[i].setPosition(-10000, -10000);
                }
            }
        });

    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createScoreAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // The sum of stored gems and pendingBonus is what addCoins receives and what the
                // label shows: 50 gems and a bonus of 20 pass 70.
                int gems = game.getGems() + pendingBonus;
                game.addCoins(gems);
                updateScoreLabel(gems);
            }
        });

    }

    private void updateScoreLabel(int gems) {
        String gemsText = String.valueOf(gems);
        scoreLabel.setText(gemsText);
        com.badlogic.gdx.graphics.g2d.BitmapFont scoreFont = assets.tintLabel(com.badlogic.gdx.graphics.Color.valueOf("FFCC00"));
        float[] bounds = assets.measureTextCached(gemsText,scoreFont);
        // Starts one padding right of the coins panel, with y lowered from the panel's top by 60%
        // of the text height.
        scoreLabel.setPosition(padding + panelWidth + assets.getPadding(), topY + unitSize - bounds[1] * 0.6f);
    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createClearTracesAction() {
        // Wraps ClearTracesTask so clearTraces can run inside an action sequence.
        return Actions.run(new ClearTracesTask(this));

    }

    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createResumeAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                resumePlay();
                // Collected: a replayed tenth level must not offer the same bonus again.
                pendingBonus = 0;
            }
        });

    }

    // Sparkles jump to the play button, then fly to the logo one after another.
    final com.badlogic.gdx.scenes.scene2d.actions.RunnableAction createSparkleAction() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        for (int i = 0; i < 10; ++i) {
                            // toFront lifts each sparkle above the buttons and popups.
                            sparkles[i].toFront();
                            // Inside the parallel, both moves start on the same act: the 0-second
                            // move first puts the sparkle 80% across and halfway up the play
                            // button, so the second move starts from there. Sparkle 0 reaches the
                            // logo centre in 0.5 s and sparkle 9 in 1.4 s; moveTo puts the
                            // sparkle's bottom-left corner on these points.
                            sparkles[i].addAction(
                                    Actions.parallel(
                                            Actions.moveTo(
                                                    playButton.getX() + 0.8f * playButton.getWidth(),
                                                    playButton.getY() + 0.5f * playButton.getHeight(),
                                                    0.0f
                                            ),
                                            Actions.moveTo(
                                                    logoCenterX,
                                                    logoCenterY,
                                                    0.5f + i * 0.1f
                                            )
                                    )
                            );
                        }
                    }
                }, 0.0f);
            }
        });
    }

    /**
     * These interface getters give the dialogs their images and sounds from the shared UI assets.
     */
    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getCloseRegion() {
        return Assets.INSTANCE.getUiAssets().close;
    }

    /**
     * Opens the store page for this package only when the game is ready; otherwise it shows the
     * not-available popup.
     */
    public void rateApp() {
        if (this.game.isReady()) {
            this.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
            // The prompt is marked done before the store page opens.
            this.game.setRatePromptDone(true);
            String packageName = "com.prilelio.games.wordrobe";
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=" + packageName);
        } else {
            this.showPlayPopup();
        }
    }

    /**
     * Unless dismissed is set, this also opens the bonus dialog through showBonusDialog(false).
     * onDispose sets dismissed and showShopDialog clears it.
     */
    @Override
    public void onOpen() {
        this.dialogOpen = false;
        // Also hides the shop dialog and turns the buttons and board back on.
        this.shopDialog.setVisible(false);
        setButtonsEnabled(true);
        setBoardEnabled(true);
        if (!this.dismissed) {
            this.showBonusDialog(false);
        }
    }

    public void hideDictionary() {
        // Only hides the panel; showDictionary resets the scale to 0 on the next open. Clearing
        // dictionaryShown lets createLogoTraceAction spawn traces again.
        this.dictionaryDialog.setVisible(false);
        this.dictionaryShown = false;

    }

    public void hideRateDialog() {
        // Buttons and board come back before the dialog is hidden.
        setButtonsEnabled(true);
        setBoardEnabled(true);
        this.rateDialog.setVisible(false);

    }




    /**
     * installPurchases runs before the dialog opens. Clearing dismissed means the next onOpen
     * opens the bonus dialog again.
     */
    public void showShopDialog() {
        if (game.isReady()) {
            shopDialogActor.installPurchases();
            this.shopDialog.setScale(0, 0);
            this.shopDialog.setVisible(true);
            this.shopDialog.setOrigin(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
            this.shopDialog.toFront();
            this.shopDialog.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
            // dialogOpen stays true until onOpen, hide or show clears it.
            this.dialogOpen = true;
            this.dismissed = false;
        } else {
            this.showPlayPopup();
        }
    }

    @Override
    public void setActive(boolean active) {
        // Plays the purchase sound for true and the negative click sound for false; nothing else
        // changes.
        if (active) {
            game.playSound(Assets.INSTANCE.getUiAssets().purchaseButtonSound);
        } else {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
        }
    }

    public void startLevel(boolean replay, int level) {
        this.replayMode = replay;
        this.levelNumber = level;
        // Every sixth non-replay level shows the bonus button: levels 12 and 18 do, level 10 does
        // not.
        if (level % 6 == 0 && !replay) {
            bonusButton.setVisible(true);
        } else {
            bonusButton.setVisible(false);
        }
        // On every tenth level the bonus is taken into pendingBonus and the stored background index
        // advances within 1 to 99: getBackgroundIndex 98 gives 99, and 99 wraps to 0, which becomes 1.
        if (level % 10 == 0 && !replay) {
            // The value from takeBonus is kept until createResumeAction sets pendingBonus back to
            // 0; update draws it over the play button while collect is visible.
            pendingBonus = game.takeBonus();
            int wrappedIndex = (game.getBackgroundIndex() + 1) % 100;
            int backgroundIndex = wrappedIndex == 0 ? 1 : wrappedIndex;
            game.setBackgroundIndex(backgroundIndex);
        }
    }

    public void showRateDialog() {
        // The sound plays as the dialog starts to grow.
        this.game.playSound(Assets.INSTANCE.getUiAssets().dialogPopSound);
        this.rateDialog.setScale(0, 0);
        this.rateDialog.setVisible(true);
        this.rateDialog.setOrigin(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.rateDialog.toFront();
        this.rateDialog.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * The flag only sets bomb mode; the bonus dialog opens for both true and false.
     */
    @Override
    public void showBonusDialog(boolean bombMode) {
        bonusDialogActor.setBombMode(bombMode);
        this.bonusDialog.setScale(0, 0);
        this.bonusDialog.setVisible(true);
        this.bonusDialog.setOrigin(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.bonusDialog.toFront();
        this.bonusDialog.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }




    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getBombRegion() {
        return Assets.INSTANCE.getUiAssets().bombButton;
    }

    @Override
    public void playIntroSound() {
        // Plays the close button sound, the same one playCloseSound uses.
        game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);

    }

    @Override
    public com.badlogic.gdx.audio.Sound getNoNetworkSound() {
        return Assets.INSTANCE.getUiAssets().dialogNoNetworkSound;
    }

    @Override
    public com.badlogic.gdx.audio.Sound getPositiveClickSound() {
        return Assets.INSTANCE.getUiAssets().buttonClickPositiveSound;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getOkRegion() {
        return Assets.INSTANCE.getUiAssets().ok;
    }

    @Override
    public void playCloseSound() {
        game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);

    }

    @Override
    public void onClose() {
        // Hides only the bonus dialog; the buttons and board are left as they are.
        this.bonusDialog.setVisible(false);
    }

    @Override
    public void hidePlayPopup() {
        // Like hideRateDialog, it re-enables the buttons and board before hiding the popup.
        setButtonsEnabled(true);
        setBoardEnabled(true);
        this.playPopup.setVisible(false);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getWatchOverRegion() {
        return Assets.INSTANCE.getUiAssets().watchOver;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.TextureRegion getWatchRegion() {
        return Assets.INSTANCE.getUiAssets().watch;
    }

    @Override
    public void onDispose() {
        this.dismissed = true;
    }

    @Override
    public com.badlogic.gdx.audio.Sound getCloseSound() {
        return Assets.INSTANCE.getUiAssets().closeButtonSound;
    }

    @Override
    public void showPlayPopup() {
        // Plays the no-network sound, then grows the popup like the other dialogs; rateApp and
        // showShopDialog open it when the game is not ready.
        this.game.playSound(Assets.INSTANCE.getUiAssets().dialogNoNetworkSound);
        this.playPopup.setScale(0, 0);
        this.playPopup.setVisible(true);
        this.playPopup.setOrigin(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.playPopup.toFront();
        this.playPopup.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

}
