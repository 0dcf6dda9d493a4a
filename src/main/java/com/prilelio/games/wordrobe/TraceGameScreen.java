package com.prilelio.games.wordrobe;

import app.runtime.AppContext;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Level screen with the spinning word counter, the trace particle effects,
 * the sliding panels and the popup dialogs.
 */
public class TraceGameScreen extends AbstractScreen implements MenuActions, ScreenCallback, DialogResources {

    /**
     * Effects currently playing; update2 removes each one once it reports completion, and
     * clearTraces empties the list.
     */
    protected Array<com.badlogic.gdx.graphics.g2d.g.a_2> traceEffects = new Array<com.badlogic.gdx.graphics.g2d.g.a_2>();
    /**
     * Arrays.asList gives a fixed-size list, which Collections.shuffle accepts because it only
     * swaps elements; adding or removing would throw. The values 0 to 5 are the colour codes
     * spawnTrace understands.
     */
    List<Integer> colorOrder = Arrays.asList(0,1,2,3,4,5);
    int colorIndex = 0;

    boolean paused = false;

    private float rotation = 0;
    /**
     * Added once per rendered frame in update2, not scaled by delta, so the turn rate follows the
     * frame rate: at 60 frames per second it is 12 degrees a second.
     */
    private float rotationSpeed = 0.2f;
    private float unitSize;
    private float panelWidth;
    private float padding;
    private float topY;
    float spinCenterX;
    float spinCenterY;
    com.badlogic.gdx.graphics.g2d.k spinner;
    float spinnerSize;
    float spinnerY;
    private com.badlogic.gdx.graphics.g2d.k innerSpinner;
    private com.badlogic.gdx.scenes.scene2d.b_2 leftActor;
    private float leftWidth;
    private float leftHeight;
    private float leftTargetX;
    private float leftTargetY;
    private float leftStartX;
    private float leftStartY;
    float buttonSize;
    float buttonSpacing;
    float stageLeft;
    float stageBottom;
    private com.badlogic.gdx.scenes.scene2d.b_2 centerActor;
    private float centerWidth, centerHeight;
    private float centerMarginX;
    private float centerTargetY;
    private float centerStartX, centerStartY;
    float dailyHeight;
    float dailyWidth;
    float dailyX;
    float dailyY;
    private com.badlogic.gdx.scenes.scene2d.b_2 rightActor;
    private float rightWidth;
    private float rightHeight;
    private float rightX;
    private float rightStartY;
    private float rightTargetY;
    private com.badlogic.gdx.scenes.scene2d.b_2 backdropActor;
    private float backdropWidth;
    private float backdropHeight;
    private float backdropX;
    private float backdropStartY;
    private float backdropTargetY;
    com.badlogic.gdx.graphics.g2d.n background;
    int levelNumber;
    private boolean replayMode;
    boolean finished2;
    boolean tracing;
    com.badlogic.gdx.graphics.g2d.n wordTexture;
    boolean dailyBonus;
    com.badlogic.gdx.graphics.g2d.n dailyRegion;
    private boolean cycleComplete;
    boolean dialogOpen;
    boolean resultShown;
    private boolean dismissed;
    private Texture backgroundTexture;

    com.badlogic.gdx.scenes.scene2d.ui.c hintButton;
    com.badlogic.gdx.scenes.scene2d.ui.c soundButton;
    com.badlogic.gdx.scenes.scene2d.ui.c nextButton;
    com.badlogic.gdx.scenes.scene2d.ui.c playButton;
    com.badlogic.gdx.scenes.scene2d.ui.c pauseButton;
    com.badlogic.gdx.scenes.scene2d.ui.c menuButton;
    private com.badlogic.gdx.scenes.scene2d.ui.c shareButton;
    com.badlogic.gdx.scenes.scene2d.ui.c bonusButton;
    private PlayPopup shopDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.f<PlayPopup> shopDialog;
    private ShopDialog winDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.f<ShopDialog> winDialog;
    private BonusDialog loseDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.f<BonusDialog> loseDialog;
    private RateDialog settingsDialogActor;
    private com.badlogic.gdx.scenes.scene2d.ui.f<RateDialog> settingsDialog;

    protected com.badlogic.gdx.graphics.g2d.g traceRed;
    protected com.badlogic.gdx.graphics.g2d.g traceGreen;
    protected com.badlogic.gdx.graphics.g2d.g traceBlue;
    protected com.badlogic.gdx.graphics.g2d.g traceOrange;
    protected com.badlogic.gdx.graphics.g2d.g traceMagenta;
    protected com.badlogic.gdx.graphics.g2d.g traceYellow;

    int pendingBonus;

    private Timer.Task hintTask;

    private Timer.Task fadeTask;

    private Timer.Task tapTask;

    private Timer.Task shakeTask;

    private Timer.Task flashTask;

    private Timer.Task blinkTask;

    private Timer.Task pulseTask;

    private com.badlogic.gdx.scenes.scene2d.ui.m scoreLabel;
    private com.badlogic.gdx.scenes.scene2d.b_2[] sparkles;
    DictionaryPanel resultPanel;
    com.badlogic.gdx.scenes.scene2d.ui.f<DictionaryPanel> resultDialog;

    public TraceGameScreen(GameController game, ThemeAssets assets) {
        super(game, assets);

        unitSize = assets.getUnitSize();
        // For example, unitSize 100 gives a logo panel about 129.3 wide; the score label is placed
        // just right of it.
        panelWidth = unitSize * 1.2929293f;
        padding = assets.getPadding();
        // One unit plus padding below the top edge, so the unit-high logo row ends padding short
        // of the top. With height 1280, unit 100 and padding 20, topY is 1160.
        topY = this.screenHeight - this.unitSize - assets.getPadding();
        // Centre of the logo panel, where trace effects are spawned.
        this.spinCenterX = panelWidth * 0.5f + padding;
        this.spinCenterY = unitSize * 0.5f + topY;

        this.spinner = new com.badlogic.gdx.graphics.g2d.k(Assets.INSTANCE.getUiAssets().spinnerRegion);
        spinnerSize = assets.getUnitSize() * 4.5f;
        // Centred on screen; with height 1280 and unit 100 the 450-square spinner starts at y 415.
        // randomSpinnerPoint and the word count both use spinnerY and spinnerSize.
        this.spinnerY = (this.screenHeight-spinnerSize)*0.5f;
        float spinnerX = (this.screenWidth-spinnerSize)*0.5f;
        spinner.b(spinnerX, spinnerY);
        spinner.d(spinnerSize, spinnerSize);
        final float spinHalf = spinnerSize / 2f;
        spinner.a(spinHalf, spinHalf);
        this.innerSpinner = new com.badlogic.gdx.graphics.g2d.k(Assets.INSTANCE.getUiAssets().innerSpinnerRegion);
        // The inner sprite is larger (6 units against 4.5) but shares the same centre, since both
        // are centred on the screen.
        final float innerSize = assets.getUnitSize() * 6f;
        final float innerY = (this.screenHeight - innerSize) * 0.5f;
        final float innerX = (this.screenWidth - innerSize) * 0.5f;
        innerSpinner.b(innerX, innerY);
        innerSpinner.d(innerSize, innerSize);
        final float innerHalf = innerSize / 2f;
        innerSpinner.a(innerHalf, innerHalf);

        this.leftActor = new LeftTileActor(this);
        this.leftWidth = assets.getScreenWidth() * 0.9f;
        // Height follows width: a width of 648 gives about 45.6.
        this.leftHeight = leftWidth * 0.0703125f;
        this.leftTargetX = assets.getScreenWidth() * 0.05f;
        // Resting place, two and a half panel heights below topY; stageBottom is derived from this
        // target, not from the start position.
        this.leftTargetY = this.topY - 2.5f * this.leftHeight;
        this.leftStartX = leftTargetX;
        // Starts above the top edge; show() puts it back here each time before sliding it to the
        // target.
        this.leftStartY = this.screenHeight * 1.1f;
        this.leftActor.b(leftStartX, leftStartY, leftWidth, leftHeight);
        this.a(leftActor);

        buttonSize = this.assets.getUnitSize() * 0.7f;
        buttonSpacing = buttonSize * 1.2539062f;
        // leftStartX equals leftTargetX, so this sits at the panel's right edge both before and
        // after the slide.
        stageLeft = leftStartX + this.leftWidth - buttonSize;
        // Padding above the panel's resting top edge; update2 draws the badge at this fixed place
        // even while the panel is still sliding in.
        stageBottom = this.assets.getPadding() + this.leftTargetY + this.leftHeight;
        this.centerActor = new CenterTileActor(this);
        this.centerWidth = assets.getScreenWidth() * 0.9f;
        this.centerHeight = centerWidth * 0.0703125f;
        this.centerMarginX = assets.getScreenWidth() * 0.05f;
        // Six panel heights below topY, lower than the left panel's 2.5.
        this.centerTargetY = this.topY - 6f * this.centerHeight;
        this.centerStartX = centerMarginX;
        this.centerStartY = this.screenHeight * 1.1f;
        this.centerActor.b(centerStartX, centerStartY, centerWidth, centerHeight);
        this.a(centerActor);

        // Reuses buttonSpacing so the daily badge matches the height of the stage badge beside the
        // left panel.
        this.dailyHeight = buttonSpacing;
        this.dailyWidth = dailyHeight * 0.8114105f;
        this.dailyX = centerStartX + this.centerWidth - this.dailyWidth;
        this.dailyY = this.assets.getPadding() + this.centerTargetY + this.centerHeight;
        this.rightActor = new StaticBackdropActor(this);
        this.rightWidth = assets.getScreenWidth() * 1.2f;
        this.rightHeight = rightWidth * 0.16601562f;
        // 1.2 times the screen width shifted left by 0.1 width, so it overhangs both sides
        // equally.
        this.rightX = assets.getScreenWidth() * -0.1f;
        // Starts fully below the screen: 10% of the screen height plus its own height under zero.
        this.rightStartY = assets.getScreenHeight() * -0.1f - rightHeight;
        this.rightActor.b(rightX, rightStartY, rightWidth, rightHeight);
        this.a(rightActor);
        // Slides up until its bottom edge is padding above the screen bottom; bottomRowY is
        // centred on this resting place.
        this.rightTargetY = assets.getPadding();
        this.backdropActor = new BackdropActor(this);
        this.backdropWidth = assets.getScreenWidth() * 0.5f;
        this.backdropHeight = backdropWidth * 0.87890625f;
        this.backdropX = (assets.getScreenWidth() - backdropWidth) * 0.5f;
        // Starts above the screen by 1.2 of its own height.
        this.backdropStartY = assets.getScreenHeight() + backdropHeight * 1.2f;
        this.backdropActor.b(backdropX, backdropStartY, backdropWidth, backdropHeight);
        this.a(backdropActor);
        // At rest the top 15% of the backdrop stays above the screen edge; with height 1280 and a
        // backdrop 316.4 high, the target is about 1011.
        this.backdropTargetY = this.screenHeight - backdropHeight * 0.85f;
        // This local shadows the buttonSize field (0.7 unit); for the rest of the constructor it
        // is the half-unit side margin of the bottom row, not a button size.
        final float buttonSize = this.assets.getUnitSize() * 0.5f;
        final float iconSize = this.assets.getUnitSize();
        // Vertically centred on the bottom bar.
        final float bottomRowY = (this.rightHeight - iconSize) * 0.5f + this.rightTargetY;

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 hintStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        hintStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().hintUpRegion);
        hintStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().hintDownRegion);
        this.hintButton = new com.badlogic.gdx.scenes.scene2d.ui.c(hintStyle);
        this.hintButton.b(buttonSize,bottomRowY, iconSize, iconSize);
        this.hintButton.b(new ToggleClickListener(this));

        // 1.2x larger, centered
        final float soundSize = iconSize * 1.2f;
        final float soundX = (assets.getScreenWidth() - soundSize) * 0.5f;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 soundStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        soundStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().soundUpRegion);
        soundStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().soundDownRegion);
        this.soundButton = new com.badlogic.gdx.scenes.scene2d.ui.c(soundStyle);
        // Moved down by half the extra size so its centre stays on the row; icon 100 and sound 120
        // give a shift of 10.
        float soundButtonY = bottomRowY - (soundSize - iconSize) * 0.5f;
        this.soundButton.b(soundX, soundButtonY, soundSize, soundSize);
        this.soundButton.b(new SoundClickListener(this));

        // Mirrors the hint button: the same half-unit margin, taken from the right edge.
        final float nextX = assets.getScreenWidth() - buttonSize - iconSize;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 nextStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        nextStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().nextUpRegion);
        nextStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().nextDownRegion);
        this.nextButton = new com.badlogic.gdx.scenes.scene2d.ui.c(nextStyle);
        this.nextButton.b(nextX, bottomRowY, iconSize, iconSize);
        this.nextButton.b(new NextButtonListener(this));

        final float gamesHalfWidth = assets.getScreenWidth() * 0.5f;
        final float gamesHalfHeight = gamesHalfWidth * 0.32226562f;
        final float gamesX = assets.getScreenWidth() - gamesHalfWidth - buttonSize;
        // One and a half icon heights above the bottom row.
        final float gamesY = bottomRowY + 1.5f * iconSize;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 playStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        playStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().playUpRegion);
        playStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().playDownRegion);
        this.playButton = new com.badlogic.gdx.scenes.scene2d.ui.c(playStyle);
        this.playButton.b(gamesX, gamesY, gamesHalfWidth, gamesHalfHeight);
        this.playButton.b(new NextLevelClickListener(this));

        // Shares the play button's place; only one of the two is visible.
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 pauseStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        pauseStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().pauseUpRegion);
        pauseStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().pauseDownRegion);
        this.pauseButton = new com.badlogic.gdx.scenes.scene2d.ui.c(pauseStyle);
        this.pauseButton.b(gamesX, gamesY, gamesHalfWidth, gamesHalfHeight);
        this.pauseButton.b(new StatsClickListener(this));

        final float menuButtonX = buttonSize;
        final float menuButtonSize = this.assets.getUnitSize();
        // Vertically centred on the play button row.
        final float menuButtonY = (gamesHalfHeight - menuButtonSize) * 0.5f + gamesY;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 menuStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        menuStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().menuRegion);
        this.menuButton = new com.badlogic.gdx.scenes.scene2d.ui.c(menuStyle);
        this.menuButton.b(menuButtonX, menuButtonY, menuButtonSize, menuButtonSize);
        this.menuButton.b(new MuteClickListener(this));
        // Square buttons of side gamesHalfHeight, padding in from the right edge; bonus is stacked
        // above share with twice the padding between them.
        final float shareButtonX = this.screenWidth - gamesHalfHeight - this.assets.getPadding();
        final float shareButtonY = gamesY + gamesHalfHeight + this.assets.getPadding() * 2f;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 shareStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        shareStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().shareUpRegion);
        shareStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().shareDownRegion);
        this.shareButton = new com.badlogic.gdx.scenes.scene2d.ui.c(shareStyle);
        this.shareButton.b(shareButtonX, shareButtonY, gamesHalfHeight, gamesHalfHeight);
        this.shareButton.b(new ResetClickListener(this));
        final float bonusButtonX = this.screenWidth - gamesHalfHeight - this.assets.getPadding();
        final float bonusButtonY = shareButtonY + gamesHalfHeight + this.assets.getPadding() * 2f;
        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 bonusStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        bonusStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().bonusUpRegion);
        bonusStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().bonusDownRegion);
        this.bonusButton = new com.badlogic.gdx.scenes.scene2d.ui.c(bonusStyle);
        this.bonusButton.b(bonusButtonX, bonusButtonY, gamesHalfHeight, gamesHalfHeight);
        this.bonusButton.b(new ConfirmClickListener(this));

        this.a(soundButton);
        this.a(hintButton);
        this.a(nextButton);
        this.a(playButton);
        this.a(pauseButton);
        this.a(menuButton);
        this.a(shareButton);
        this.a(bonusButton);

        // Each popup gets its own style object built from the current background colour and is
        // created once here; the show methods reopen the same instance.
        com.badlogic.gdx.scenes.scene2d.ui.G.d popupStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        popupStyle.b = assets.selectRank(game.getBackgroundColor());
        popupStyle.c = game.getBackgroundColor();
        shopDialogActor = new PlayPopup(popupStyle, assets, this, game);
        shopDialogActor.f(false);
        shopDialogActor.b(0, 0, this.screenWidth, this.screenHeight);

        shopDialog = new com.badlogic.gdx.scenes.scene2d.ui.f<PlayPopup>(shopDialogActor);
        shopDialog.e(this.screenWidth, this.screenHeight);
        shopDialog.c(0, 0);
        shopDialog.c(true);
        shopDialog.d(0, 0);
        this.a(shopDialog);

        com.badlogic.gdx.scenes.scene2d.ui.G.d gameOverStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        gameOverStyle.b = assets.selectRank(game.getBackgroundColor());
        gameOverStyle.c = game.getBackgroundColor();
        winDialogActor = new ShopDialog(gameOverStyle, assets, this.game, this, this);
        winDialogActor.f(false);
        winDialogActor.b(0, 0, this.screenWidth, this.screenHeight);
        winDialog = new com.badlogic.gdx.scenes.scene2d.ui.f<ShopDialog>(winDialogActor);
        winDialog.e(this.screenWidth, this.screenHeight);
        winDialog.c(0, 0);
        winDialog.c(true);
        winDialog.d(0, 0);
        this.a(winDialog);

        com.badlogic.gdx.scenes.scene2d.ui.G.d settingsStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        settingsStyle.b = assets.selectRank(game.getBackgroundColor());
        settingsStyle.c = game.getBackgroundColor();
        loseDialogActor = new BonusDialog(settingsStyle, assets, this, game, this);
        loseDialogActor.f(false);
        loseDialogActor.b(0, 0, this.screenWidth, this.screenHeight);
        loseDialog = new com.badlogic.gdx.scenes.scene2d.ui.f<BonusDialog>(loseDialogActor);
        loseDialog.e(this.screenWidth, this.screenHeight);
        loseDialog.c(0, 0);
        loseDialog.c(true);
        loseDialog.d(0, 0);
        this.a(loseDialog);

        com.badlogic.gdx.scenes.scene2d.ui.G.d confirmStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        confirmStyle.b = assets.selectRank(game.getBackgroundColor());
        confirmStyle.c = game.getBackgroundColor();
        settingsDialogActor = new RateDialog(confirmStyle, assets, this, game);
        settingsDialogActor.f(false);
        settingsDialogActor.b(0, 0, this.screenWidth, this.screenHeight);
        settingsDialog = new com.badlogic.gdx.scenes.scene2d.ui.f<RateDialog>(settingsDialogActor);
        settingsDialog.e(this.screenWidth, this.screenHeight);
        settingsDialog.c(0, 0);
        settingsDialog.c(true);
        settingsDialog.d(0, 0);
        this.a(settingsDialog);

        // Load the trace particle effects
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas1 = createTraceEffect(1);
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas2 = createTraceEffect(2);
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas3 = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas4 = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas5 = createTraceEffect(5);
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas6 = createTraceEffect(6);

        // One effect pool per trace colour
        traceRed = new com.badlogic.gdx.graphics.g2d.g(traceEffectAtlas1, 2, 5);
        traceGreen = new com.badlogic.gdx.graphics.g2d.g(traceEffectAtlas2, 2, 5);
        traceBlue = new com.badlogic.gdx.graphics.g2d.g(traceEffectAtlas3, 2, 5);
        traceOrange = new com.badlogic.gdx.graphics.g2d.g(traceEffectAtlas6, 2, 5);
        traceMagenta = new com.badlogic.gdx.graphics.g2d.g(traceEffectAtlas4, 2, 5);
        traceYellow = new com.badlogic.gdx.graphics.g2d.g(traceEffectAtlas5, 2, 5);

        // The colour order is shuffled once per screen instance; show() does not reshuffle it.
        colorIndex = 0;
        Collections.shuffle(colorOrder);

        // Built once and reused: show() cancels each one before scheduling it again and hide()
        // cancels them all, because the libgdx Timer refuses to schedule a task that is already
        // scheduled.
        this.hintTask = new FrameCycleTask(this);
        this.fadeTask = new OffsetCycleTask(this);
        this.tapTask = new ConditionalCycleTask(this);
        this.shakeTask = new BubbleFireTask(this);
        this.flashTask = new BubbleFireRepeatTask(this);
        this.blinkTask = new BlinkTask(this);
        this.pulseTask = new PulseCycleTask(this);

        final com.badlogic.gdx.scenes.scene2d.ui.m.a_2 headerStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        headerStyle.a = assets.tintLabel(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
        headerStyle.b = com.badlogic.gdx.graphics.b_2.a("FFCC00");
        scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("", headerStyle);
        scoreLabel.a(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
        scoreLabel.c(padding + panelWidth+ assets.getPadding(), topY + unitSize);
        final com.badlogic.gdx.scenes.scene2d.ui.m headerLabelRef = scoreLabel;
        a(headerLabelRef);

        // Ten sparkles, a count the hide and sparkle actions also loop over; they wait far below
        // the screen until used.
        sparkles = new com.badlogic.gdx.scenes.scene2d.b_2[10];
        float sc = assets.getUnitSize() * 0.5f;
        for (int i = 0; i < 10; ++i) {
            ButtonIconActor e = new ButtonIconActor(this);
            e.b(sc, -10000, sc, sc);
            sparkles[i] = e;
            a(e);
        }
        // Result panel
        com.badlogic.gdx.scenes.scene2d.ui.G.d resultStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        resultStyle.b = assets.selectRank(game.getBackgroundColor());
        resultStyle.c = game.getBackgroundColor();
        resultPanel = new DictionaryPanel(resultStyle, assets, this, game);
        resultPanel.f(false);
        resultPanel.b(0, 0, this.screenWidth, this.screenHeight);
        resultDialog = new com.badlogic.gdx.scenes.scene2d.ui.f<DictionaryPanel>(resultPanel);
        resultDialog.e(this.screenWidth, this.screenHeight);
        resultDialog.c(0, 0);
        resultDialog.c(true);
        resultDialog.d(0, 0);
        a(resultDialog);

    }

    // Random point inside the spinner area.
    SpawnPoint randomSpinnerPoint() {
        // Coordinates are relative to the spinner's own corner, 30% to 70% of its size on each
        // axis: with size 450 both fall between 135 and 315. No screen offset is added here.
        int pointX = AbstractScreen.randomInt((int) (spinnerSize * 0.3f), (int) (spinnerSize * 0.7f));
        int pointY = AbstractScreen.randomInt((int) (0.3f * spinnerSize), (int) (spinnerSize * 0.7f));
        return new SpawnPoint(pointX, pointY);
    }

    boolean hasEnoughHints() {
        // Same threshold as the sound button check in setButtonsEnabled; keep the two in step.
        return game.getHints() > 14;
    }

    /**
     * refresh runs first so the panel shows current data when it appears. resultShown is set
     * before the dialog opens, which stops createHintAction from spawning traces behind it.
     */
    void showResult() {
        resultPanel.refresh();
        this.resultShown = true;
        this.resultDialog.d(0, 0);
        this.resultDialog.b(true);
        this.resultDialog.b(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.resultDialog.G();
        this.resultDialog.a(AppContext.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * Follows the same rule as setButtonsEnabled: the play button gets !paused and the pause
     * button gets paused.
     */
    void resumePlay() {
        paused = false;
        pauseButton.b(false);
        playButton.b(true);
    }

    /**
     * Marks the screen finished and cancels the seven repeating tasks so they stop firing while it
     * is hidden.
     */
    @Override
    public void hide() {
        finished = true;
        this.dialogOpen = false;
        this.resultShown = false;
        this.hintTask.cancel();
        this.fadeTask.cancel();
        this.tapTask.cancel();
        this.shakeTask.cancel();
        this.flashTask.cancel();
        this.blinkTask.cancel();
        this.pulseTask.cancel();
    }

    @Override
    public void show() {
        AppContext.input.a(this);
        // Catch the back key (key code 4)
        AppContext.input.a(4, true);
        finished = false;

        this.dialogOpen = false;
        this.resultShown = false;
        this.backgroundTexture = assets.getSecondaryBackground();

        AbstractScreen.randomInt(0, 2);
        finished2 = false;
        tracing = false;
        // Order matters: onOpen can open the lose dialog through setVisible(false), and onClose
        // below closes it again. Several of these calls pass true to setButtonsEnabled, so the
        // later call with false is what leaves the buttons off.
        clearTraces();
        onOpen();
        hideResult();
        showMenu();
        onClose();
        resetInput();
        setButtonsEnabled(false);
        setBoardEnabled(true);
        // Panels go back to their start positions so every show() slides them in again.
        leftActor.c(leftStartX, leftStartY);
        centerActor.c(centerStartX, centerStartY);
        backdropActor.c(backdropX, backdropStartY);
        rightActor.c(rightX, rightStartY);
        // Cycles through ten word regions: level 1 uses 0, level 10 uses 9, level 11 uses 0 again.
        // levelNumber must be at least 1; 0 gives index -1 and throws.
        int vocIdx = (levelNumber - 1) % 10;
        wordTexture = Assets.INSTANCE.getUiAssets().wordRegions[vocIdx];
        // 86400000 ms is 24 hours since the stored play time.
        boolean timePassed = System.currentTimeMillis() - game.getPlayTime() >= 86400000L;
        // Replays never advance the daily cycle.
        if ((timePassed) && !(replayMode)) {
            int progress = game.getProgress();
            dailyBonus = true;
            // dailyRegions needs an entry for every progress value; the branch below stores the
            // next step, up to 9.
            dailyRegion = Assets.INSTANCE.getUiAssets().dailyRegions[progress];
            centerActor.b(true);
            int newProgress = game.getProgress();
            // Step 9 ends the cycle: the current time is recorded, 0 is stored, and cycleComplete
            // is later passed on by playIntroAnimation.
            if (newProgress == 9) {
                game.addTime(System.currentTimeMillis());
                game.setMoves(0);
                cycleComplete = true;
            } else {
                cycleComplete = false;
                game.setMoves(newProgress+1);
            }

        } else {
            cycleComplete = false;
            dailyBonus = false;
            dailyRegion = Assets.INSTANCE.getUiAssets().dailyRegions[0];
            centerActor.b(false);
        }

        if (!finished) {
            this.hintTask.cancel();
            this.fadeTask.cancel();
            this.tapTask.cancel();
            this.shakeTask.cancel();
            this.flashTask.cancel();
            this.blinkTask.cancel();
            this.pulseTask.cancel();
            // Only without energy, since spawnTrace also does nothing while energy is present.
            // First runs are staggered from 1 to 7 s so the effects do not fire together.
            if (!game.hasEnergy()) {
                Timer.schedule(hintTask, 1f, 3f);
                Timer.schedule(fadeTask, 2f, 5f);
                Timer.schedule(tapTask, 3f, 5f);
                Timer.schedule(shakeTask, 1f, 4f);
                Timer.schedule(flashTask, 3f, 4f);
                Timer.schedule(blinkTask, 5f, 4f);
                Timer.schedule(pulseTask, 7f, 4f);
            }

        }

        // Every hundredth level outside replays uses the special background and passes false to
        // the left and centre panels, overriding setBoardEnabled(true) above.
        boolean showBg = !replayMode && levelNumber % 100 == 0;
        if (showBg) {
            this.background = Assets.INSTANCE.getUiAssets().specialBackground;
            this.leftActor.b(false);
            this.centerActor.b(false);
        } else {
            this.leftActor.b(true);
            this.centerActor.b(true);
            // Math.random() is below 1, so numid is always 1 to 6.
            int numid = (int)(Math.random() * 6d + 1d);
            com.badlogic.gdx.graphics.g2d.n bg;
            if (numid == 1) {
                bg = Assets.INSTANCE.getUiAssets().backgroundF;
            } else if (numid == 2) {
                bg = Assets.INSTANCE.getUiAssets().backgroundA;
            } else if (numid == 3) {
                bg = Assets.INSTANCE.getUiAssets().backgroundB;
            } else if (numid == 4) {
                bg = Assets.INSTANCE.getUiAssets().backgroundC;
            } else if (numid == 5) {
                bg = Assets.INSTANCE.getUiAssets().backgroundD;
            } else if (numid == 6) {
                bg = Assets.INSTANCE.getUiAssets().backgroundE;
            } else {
                bg = Assets.INSTANCE.getUiAssets().backgroundF;
            }
            this.background = bg;
        }

        final float delay = 0.3F;
        // Every tenth level outside replays runs SoundTimerTask instead of UpdateTask, 0.3 s after
        // show.
        boolean boostLevel = !replayMode && levelNumber % 10 == 0;
        Timer.Task effect;
        if (boostLevel) {
            effect = new SoundTimerTask(this);
        } else {
            effect = new UpdateTask(this);
        }
        Timer.schedule(effect, delay);

        // Slide the panels into place.
        final float moveDuration = 0.5f;
        leftActor.a(AppContext.moveTo(leftTargetX, leftTargetY, moveDuration));
        // Without a daily bonus the centre panel stays above the screen.
        if (dailyBonus) {
            centerActor.a(AppContext.moveTo(centerMarginX, centerTargetY, moveDuration));
        }
        final float textDuration = 1f;
        backdropActor.a(AppContext.moveTo(backdropX, backdropTargetY, textDuration));
        rightActor.a(AppContext.moveTo(rightX, rightTargetY, textDuration));
        Timer.Task pulsePlayer = new PulseTask(this);
        // Fires at 1.2 s, just after the 1 s backdrop and bottom-bar slides end.
        Timer.schedule(pulsePlayer, 1.2f);
        if (!game.hasEnergy()) {
            // With a repeat count of 1 each task runs twice, 0.2 s apart: at 4.5 and 4.7, 4.65 and
            // 4.85, and 4.75 and 4.95 seconds.
            Timer.schedule(new CoinSpawnTask(this), 4.5f, 0.2f, 1);
            Timer.schedule(new CoinSpawnTask2(this), 4.65f, 0.2f, 1);
            Timer.schedule(new CoinSpawnTask3(this), 4.75f, 0.2f, 1);
        }
        // Holds the gem count and shadows the background field for the rest of show.
        final int background = game.getGems();
        updateScoreLabel(background);

    }

    /**
     * Clears the traces first, then runs NextLevelRunnable.
     */
    public void playIntroAnimation() {
        final com.badlogic.gdx.scenes.scene2d.h.l makeFullscreenPlayer = new com.badlogic.gdx.scenes.scene2d.h.l();
        makeFullscreenPlayer.a(AppContext.wrapAction(AppContext.runAction(new ClearTracesTask(this))));
        // Copied when the actions are built, so a later show() that changes cycleComplete does not
        // alter this sequence.
        final boolean autoNextOnVictory = cycleComplete;
        makeFullscreenPlayer.a(AppContext.wrapAction(AppContext.runAction(new NextLevelRunnable(this, autoNextOnVictory))));
        a(AppContext.wrapAction(makeFullscreenPlayer));
    }

    /**
     * Colour codes 0 to 4 pick the red, green, blue, magenta and yellow pools; any other value,
     * including 5 or a negative, gives orange. Nothing happens while the game has energy.
     */
    public void spawnTrace(float x, float y, int color) {
        if (!this.game.hasEnergy()) {
            com.badlogic.gdx.graphics.g2d.g traces;
            if (color == 0) {
                traces = traceRed;
            } else if (color == 1) {
                traces = traceGreen;
            } else if (color == 2) {
                traces = traceBlue;
            } else if (color == 3) {
                traces = traceMagenta;
            } else if (color == 4) {
                traces = traceYellow;
            } else {
                traces = traceOrange;
            }
            com.badlogic.gdx.graphics.g2d.g.a_2 traceEffect = (com.badlogic.gdx.graphics.g2d.g.a_2) traces.obtain();
            traceEffect.a(true);

            // Effect scale follows the unit size: unit 100 gives 2.
            float scale = assets.getUnitSize() * 0.02f;
            traceEffect.a(scale, scale, scale);
            traceEffect.a(x, y);
            traceEffects.add(traceEffect);
        }
    }
    /**
     * Draw order: background, logo, badges, pending bonus, inner then outer spinner, word count;
     * then super.E(); then the trace effects in a separate pass.
     */
    @Override
    public void update2(float delta) {

        // Clearing the screen (GL_COLOR_BUFFER_BIT)
        AppContext.gl.a(0f, 0f, 0f, 1.0f);
        AppContext.gl.a(16384);

        super.b(delta);

        // The modulo keeps the angle between 0 and 360 so the float does not keep growing.
        rotation = (rotation + rotationSpeed) % 360;
        spinner.a(-rotation);

        // Rotate inner spinner the opposite direction
        innerSpinner.a(rotation);

        H().a();
        H().a(backgroundTexture, 0, 0, this.screenWidth, this.screenHeight);
        H().a(Assets.INSTANCE.getUiAssets().logoRegion,padding, topY, panelWidth, unitSize);
        H().a(Assets.INSTANCE.getUiAssets().stageLeftRegion,stageLeft, stageBottom, buttonSize, buttonSpacing);

        if (dailyBonus) {
            H().a(Assets.INSTANCE.getUiAssets().dailyBadgeRegion,dailyX, dailyY, dailyWidth, dailyHeight);

        }

        if (pauseButton.D()) {
            // Shows the bonus that createScoreAction will add.
            String pendingBonusText = String.valueOf(pendingBonus);
            com.badlogic.gdx.graphics.g2d.b_2 pendingFont = assets.tintLabel(com.badlogic.gdx.graphics.b_2.a("FFFFFF"));
            float[] bs = assets.measureTextCached(pendingBonusText,pendingFont);
            float x = (playButton.A() - bs[0]) * 0.5f;
            pendingFont.a(H(),pendingBonusText,playButton.B() + x, playButton.o() + playButton.C() + bs[1]);
        }
        innerSpinner.a(H());
        spinner.a(H());
        // The number shown is the count of owned items.
        String wordCountText = String.valueOf(game.getOwnedItems().size());
        com.badlogic.gdx.graphics.g2d.b_2 countFont = assets.tintTitle(com.badlogic.gdx.graphics.b_2.a("333333"));
        float[] bs = assets.measureTextCached(wordCountText,countFont);
        // Centred horizontally: text 200 wide on a 720-wide screen starts at 260.
        float px = (this.screenWidth - bs[0]) * 0.5f;
        float textY = this.spinnerY;
        // Vertically centred on the spinner.
        countFont.a(H(),wordCountText,px, (this.spinnerSize - bs[1]) * 0.5f + textY + bs[1]);
        H().b();
        super.E();

        H().a();

        com.badlogic.gdx.graphics.g2d.g.a_2 traceEffect;
        com.badlogic.gdx.graphics.g2d.a_2 effectBatch = H();

        // Runs backwards so removeIndex does not shift an entry that has yet to be visited.
        for (int i = traceEffects.size; --i >= 0;) {
            traceEffect = traceEffects.get(i);
            traceEffect.a(effectBatch, delta);
            if (traceEffect.j()) {
                traceEffect.l();
                traceEffects.removeIndex(i);
            }
        }
        H().b();

    }

    /**
     * The play and pause buttons ignore enabled and follow paused; the sound button also needs
     * more than 14 hints.
     */
    private void setButtonsEnabled(boolean enabled) {
        soundButton.b(enabled&& game.getHints()> 14);
        hintButton.b(enabled);
        nextButton.b(enabled);
        playButton.b(!paused);
        pauseButton.b(paused);
        menuButton.b(enabled);
    }

    /**
     * Spawns colours 0, 1 and 2 at the logo centre, and spawns nothing while the result panel is
     * shown.
     */
    final com.badlogic.gdx.scenes.scene2d.h.j createHintAction() {
        return AppContext.runAction(new Runnable() {
            @Override
            public void run() {
                if (!resultShown) {
                    for (int i = 0; i < 3; ++i) {
                        spawnTrace(spinCenterX,spinCenterY,i);
                    }

                }

            }
        });

    }

    private void setBoardEnabled(boolean enabled) {
        leftActor.b(enabled);
        centerActor.b(enabled);
        rightActor.b(enabled);
        backdropActor.b(enabled);
    }

    /**
     * Parks every sparkle far off-screen after its animation.
     */
    final com.badlogic.gdx.scenes.scene2d.h.j createHideSparklesAction() {
        return AppContext.runAction(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 10; ++i) {
                    sparkles[i].j();
                    sparkles[i].c(-10000, -10000);
                }
            }
        });

    }

    /**
     * Adds pendingBonus to the current gems and shows the sum; pendingBonus is not reset here.
     */
    final com.badlogic.gdx.scenes.scene2d.h.j createScoreAction() {
        return AppContext.runAction(new Runnable() {
            @Override
            public void run() {
                int gems = game.getGems() + pendingBonus;
                game.addCoins(gems);
                updateScoreLabel(gems);
            }
        });

    }

    /**
     * Re-measured each time so the downward offset, 0.6 of the text height below topY + unitSize,
     * matches the new string.
     */
    private void updateScoreLabel(int gems) {
        String gemsText = String.valueOf(gems);
        scoreLabel.a(gemsText);
        com.badlogic.gdx.graphics.g2d.b_2 scoreFont = assets.tintLabel(com.badlogic.gdx.graphics.b_2.a("FFCC00"));
        float[] bounds = assets.measureTextCached(gemsText,scoreFont);
        scoreLabel.c(padding + panelWidth + assets.getPadding(), topY + unitSize - bounds[1] * 0.6f);
    }

    final com.badlogic.gdx.scenes.scene2d.h.j createClearTracesAction() {
        return AppContext.runAction(new ClearTracesTask(this));

    }

    final com.badlogic.gdx.scenes.scene2d.h.j createPauseAction() {
        return AppContext.runAction(new Runnable() {
            @Override
            public void run() {
                resumePlay();
            }
        });

    }

    // Sparkles jump to the play button, then fly to the logo one after another.
    final com.badlogic.gdx.scenes.scene2d.h.j createSparkleAction() {
        // The first move takes 0 s and the second takes 0.5 s plus 0.1 s per sparkle, so sparkle 0
        // takes 0.5 s and sparkle 9 takes 1.4 s.
        return AppContext.runAction(new Runnable() {
            @Override
            public void run() {
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        for (int i = 0; i < 10; ++i) {
                            sparkles[i].G();
                            sparkles[i].a(
                                    AppContext.parallel(
                                            AppContext.moveTo(
                                                    playButton.B() + 0.8f * playButton.A(),
                                                    playButton.C() + 0.5f * playButton.o(),
                                                    0.0f
                                            ),
                                            AppContext.moveTo(
                                                    spinCenterX,
                                                    spinCenterY,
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

    @Override
    public com.badlogic.gdx.graphics.g2d.n getBackgroundRegion() {
        return Assets.INSTANCE.getUiAssets().backgroundRegion;
    }

    /**
     * Opens the store page for this package only when the game is ready; otherwise it shows the
     * shop dialog.
     */
    public void rateApp() {
        if (this.game.isReady()) {
            this.game.setTintColor(Assets.INSTANCE.getUiAssets().accentColor);
            this.game.setHapticsEnabled(true);
            String packageName = "com.prilelio.games.wordrobe";
            String uri = "https://play.google.com/store/apps/details?id=" + packageName;
            AppContext.net.a(uri);
        } else {
            this.showShopDialog();
        }
    }

    /**
     * Unless dismissed is set, this also opens the lose dialog through setVisible(false).
     * onDispose sets dismissed and showResultOrRate clears it.
     */
    @Override
    public void onOpen() {
        this.dialogOpen = false;
        this.winDialog.b(false);
        setButtonsEnabled(true);
        setBoardEnabled(true);
        if (!this.dismissed) {
            this.setVisible(false);
        }
    }

    public void hideResult() {
        this.resultDialog.b(false);
        this.resultShown = false;

    }

    public void resetInput() {
        setButtonsEnabled(true);
        setBoardEnabled(true);
        this.settingsDialog.b(false);

    }

    protected void clearTraces() {
        for (int i = traceEffects.size - 1; i >= 0; i--) {
            com.badlogic.gdx.graphics.g2d.g.a_2 effect = traceEffects.get(i);
            effect.l();
        }
        traceEffects.clear();

    }



    /**
     * installPurchases runs before the dialog opens. Clearing dismissed means the next onOpen
     * opens the lose dialog again.
     */
    public void showResultOrRate() {
        if (game.isReady()) {
            winDialogActor.installPurchases();
            this.winDialog.d(0, 0);
            this.winDialog.b(true);
            this.winDialog.b(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
            this.winDialog.G();
            this.winDialog.a(AppContext.scaleTo(1.0F, 1.0F, 0.35F));
            this.dialogOpen = true;
            this.dismissed = false;
        } else {
            this.showShopDialog();
        }
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            game.setTintColor(Assets.INSTANCE.getUiAssets().activeColor);
        } else {
            game.setTintColor(Assets.INSTANCE.getUiAssets().inactiveColor);
        }
    }

    /**
     * show() reads levelNumber and replayMode, so this sets up the next show().
     */
    public void startLevel(boolean replay, int levelIndex) {
        this.replayMode = replay;
        this.levelNumber = levelIndex;
        // Every sixth level outside replays turns the bonus button on.
        if (levelIndex % 6 == 0 && !replay) {
            bonusButton.b(true);
        } else {
            bonusButton.b(false);
        }
        // On every tenth level the bonus is taken into pendingBonus and the stored level index
        // advances within 1 to 99: getLevel 98 gives 99, and 99 wraps to 0, which becomes 1.
        if (levelIndex % 10 == 0 && !replay) {
            pendingBonus = game.takeBonus();
            int vocIdx = (game.getLevel() + 1) % 100;
            int newLevelid = vocIdx == 0 ? 1 : vocIdx;
            game.setLevelIndex(newLevelid);
        }
    }

    public void showSettingsDialog() {
        this.game.setTintColor(Assets.INSTANCE.getUiAssets().settingsColor);
        this.settingsDialog.d(0, 0);
        this.settingsDialog.b(true);
        this.settingsDialog.b(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.settingsDialog.G();
        this.settingsDialog.a(AppContext.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * The flag only sets bomb mode; the lose dialog opens for both true and false.
     */
    @Override
    public void setVisible(boolean visible) {
        loseDialogActor.setBombMode(visible);
        this.loseDialog.d(0, 0);
        this.loseDialog.b(true);
        this.loseDialog.b(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.loseDialog.G();
        this.loseDialog.a(AppContext.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * Types 1 to 5 map to their own files; any other type loads the yellow one. All files live
     * under effects/trace.
     */
    protected com.badlogic.gdx.graphics.g2d.f createTraceEffect(int type) {
        com.badlogic.gdx.graphics.g2d.f traceEffectAtlas = new com.badlogic.gdx.graphics.g2d.f();
        String effectPath;
        if (type == 1) {
            effectPath = "effects/trace/tracered";
        } else if (type == 2) {
            effectPath = "effects/trace/tracegreen";
        } else if (type == 3) {
            effectPath = "effects/trace/traceblue";
        } else if (type == 4) {
            effectPath = "effects/trace/tracemagenta";
        } else if (type == 5) {
            effectPath = "effects/trace/traceorange";
        } else {
            effectPath = "effects/trace/traceyellow";
        }

        traceEffectAtlas.a(AppContext.files.b(effectPath), AppContext.files.b("effects/trace"));


        return traceEffectAtlas;
    }



    @Override
    public com.badlogic.gdx.graphics.g2d.n getIconRegion() {
        return Assets.INSTANCE.getUiAssets().bonusUpRegion;
    }

    @Override
    public void playClickSound() {
        game.setTintColor(Assets.INSTANCE.getUiAssets().textColor);

    }

    @Override
    public com.badlogic.gdx.j.b_2 getNormalColor() {
        return Assets.INSTANCE.getUiAssets().normalColor;
    }

    @Override
    public com.badlogic.gdx.j.b_2 getHighlightColor() {
        return Assets.INSTANCE.getUiAssets().highlightColor;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getLogoTexture() {
        return Assets.INSTANCE.getUiAssets().menuRegion;
    }

    @Override
    public void onClose2() {
        game.setTintColor(Assets.INSTANCE.getUiAssets().textColor);

    }

    @Override
    public void onClose() {
        this.loseDialog.b(false);
    }

    @Override
    public void showMenu() {
        setButtonsEnabled(true);
        setBoardEnabled(true);
        this.shopDialog.b(false);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getButtonRegion() {
        return Assets.INSTANCE.getUiAssets().menuRegion;
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.n getWatchRegion() {
        return Assets.INSTANCE.getUiAssets().watchRegion;
    }

    @Override
    public void onDispose() {
        this.dismissed = true;
    }

    @Override
    public com.badlogic.gdx.j.b_2 getTextColor() {
        return Assets.INSTANCE.getUiAssets().textColor;
    }

    @Override
    public void showShopDialog() {
        this.game.setTintColor(Assets.INSTANCE.getUiAssets().normalColor);
        this.shopDialog.d(0, 0);
        this.shopDialog.b(true);
        this.shopDialog.b(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        this.shopDialog.G();
        this.shopDialog.a(AppContext.scaleTo(1.0F, 1.0F, 0.35F));
    }

}
