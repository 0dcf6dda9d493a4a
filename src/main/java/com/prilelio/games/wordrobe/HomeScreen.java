/*
 * Builds the game's home screen: corner buttons, an animated title, a pulsing play button, a
 * sideways-scrolling row of level, rank and word counters, and three popups that stay in the scene
 * and are shown or hidden rather than rebuilt. The constructor lays everything out once from the
 * unit size and screen size. show() refreshes the counters from the game's saved progress on each
 * visit and starts delayed animations with libGDX Timer tasks. hide() sets the shared finished
 * flag, and the scale and pulse tasks check it so they do nothing after the screen is left. Popups
 * call back through the ScreenActions and MenuActions methods, which close the learn popup before
 * leaving.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements both callback interfaces, so each popup built in the constructor receives this screen
 * and calls back into it.
 */
public class HomeScreen extends AbstractScreen implements ScreenActions, MenuActions {
    /**
     * Chooses which opening clip the delayed music task plays; set from outside through
     * setFromGame.
     */
    private boolean fromGame;
    /**
     * True only from January 1 to 14 by the default calendar; the four confetti fields are created
     * and animated only then and stay null otherwise.
     */
    private boolean holidayMode = false;
    private Texture background;
    private Button menuButton;
    private Button exitButton;
    private float panelWidth;
    private float titleHeight;
    /**
     * Kept as a field because tableY is centred between the play button and this value.
     */
    private float titleY;
    private TweenedRegionActor titleLabel;
    private PlayPopup playDialog;
    private Container<PlayPopup> playPopup;
    private QuitDialog quitDialog;
    private Container<QuitDialog> quitPopup;
    private LearnPopup learnDialog;
    private Container<LearnPopup> learnPopup;
    private com.badlogic.gdx.scenes.scene2d.Actor confettiA;
    private com.badlogic.gdx.scenes.scene2d.Actor confettiB;
    private com.badlogic.gdx.scenes.scene2d.Actor confettiC;
    private com.badlogic.gdx.scenes.scene2d.Actor confettiD;
    private float playButtonHeight;
    private float marginBottom;
    private PulseButton playButton;
    private CounterLabel wordsCounter;
    private CounterLabel levelCounter;
    private TexturedActor rankIcon;
    private float tableX;
    private float tableWidth;
    private float rowHeight;
    private float tableY;
    private Table statsTable;
    private ScrollPane statsScroll;

    /**
     * Layout reads screenWidth and screenHeight as inherited, so they must hold the screen size
     * once super() returns.
     */
    public HomeScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        this.background = assets.getAltBackground();

        // The menu and exit buttons are square, three quarters of a unit on each side; with
        // unitSize 100 each is 75 by 75.
        float buttonSize = assets.getUnitSize() * 0.75f;
        // scene2d y grows upward from the bottom edge, so the menu button sits in the lower-left
        // corner, padding in from both edges.
        float menuX = assets.getPadding();
        float menuY = assets.getPadding();

        Button.ButtonStyle menuStyle = new Button.ButtonStyle();
        menuStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settings);
        menuStyle.down = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsOver);
        this.menuButton = new Button(menuStyle);
        // The menu button opens the learn popup.
        this.menuButton.addListener(new LearnOpenListener(this));
        this.menuButton.setBounds(menuX, menuY, buttonSize, buttonSize);
        this.addActor(this.menuButton);

        // The exit button is placed from the other end of x, one button size plus padding in from
        // it.
        float exitX = this.screenWidth - buttonSize - assets.getPadding();
        float exitY = assets.getPadding();

        Button.ButtonStyle exitStyle = new Button.ButtonStyle();
        exitStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().exit);
        exitStyle.down = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().exitOver);
        this.exitButton = new Button(exitStyle);
        // The exit button's click opens the quit popup.
        this.exitButton.addListener(new PlayOpenListener(this));
        this.exitButton.setBounds(exitX, exitY, buttonSize, buttonSize);
        this.addActor(this.exitButton);

        this.panelWidth = assets.getUnitSize() * 7.0f;
        // Title height is a fixed ratio of its width: at unitSize 100 the panel is 700 wide and
        // about 140.1 tall.
        this.titleHeight = this.panelWidth * 0.20019531f;
        // Half the spare width on each side centres the title.
        float titleX = (this.screenWidth - this.panelWidth) * 0.5f;
        float titleMarginTop = assets.getUnitSize() * 0.5f;
        // With screenHeight 1920 and unitSize 100, titleY is 1920 - 140.1 - 50 = 1729.9, so the
        // title's top edge sits half a unit below the screen top.
        this.titleY = this.screenHeight - this.titleHeight - titleMarginTop;

        this.titleLabel = new TweenedRegionActor(Assets.INSTANCE.getUiAssets().gameName, this.panelWidth, this.titleHeight);
        this.titleLabel.setBounds(titleX, this.titleY, this.panelWidth, this.titleHeight);
        this.addActor(this.titleLabel);

        // Each popup gets its own style, built from the game's title colour.
        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle playStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        playStyle.titleFont = assets.tintTitle(game.getTitleColor());
        playStyle.titleFontColor = game.getTitleColor();

        this.playDialog = new PlayPopup(playStyle, assets, this, game);
        this.playDialog.setMovable(false);
        this.playDialog.setBounds(0.0f, 0.0f, this.screenWidth, this.screenHeight);
        this.playPopup = new Container<>(this.playDialog);
        this.playPopup.setSize(this.screenWidth, this.screenHeight);
        this.playPopup.setPosition(0.0f, 0.0f);
        // A Group draws its scale only when transform is on; without it the popup would show at
        // full size despite scale 0. Starting at 0 keeps it collapsed until a show method grows
        // it.
        this.playPopup.setTransform(true);
        this.playPopup.setScale(0.0f, 0.0f);
        this.addActor(this.playPopup);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle quitStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        quitStyle.titleFont = assets.tintTitle(game.getTitleColor());
        quitStyle.titleFontColor = game.getTitleColor();

        this.quitDialog = new QuitDialog(quitStyle, assets, this, game);
        this.quitDialog.setMovable(false);
        this.quitDialog.setBounds(0.0f, 0.0f, this.screenWidth, this.screenHeight);
        this.quitPopup = new Container<>(this.quitDialog);
        this.quitPopup.setSize(this.screenWidth, this.screenHeight);
        this.quitPopup.setPosition(0.0f, 0.0f);
        this.quitPopup.setTransform(true);
        this.quitPopup.setScale(0.0f, 0.0f);
        this.addActor(this.quitPopup);

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle learnStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        learnStyle.titleFont = assets.tintTitle(game.getTitleColor());
        learnStyle.titleFontColor = game.getTitleColor();

        this.learnDialog = new LearnPopup(learnStyle, assets, this, game, false);
        this.learnDialog.setMovable(false);
        this.learnDialog.setBounds(0.0f, 0.0f, this.screenWidth, this.screenHeight);
        this.learnPopup = new Container<>(this.learnDialog);
        this.learnPopup.setSize(this.screenWidth, this.screenHeight);
        this.learnPopup.setPosition(0.0f, 0.0f);
        this.learnPopup.setTransform(true);
        this.learnPopup.setScale(0.0f, 0.0f);
        this.addActor(this.learnPopup);

        // The date is read once, at construction, so holiday mode is fixed for the life of this
        // screen object.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so the JANUARY constant is compared rather than 1; days 1 to
        // 14 qualify.
        if (month == Calendar.JANUARY && day < 15) {
            this.holidayMode = true;
        }

        if (this.holidayMode) {
            // Strips are three units wide with a fixed height ratio, about 32.8 tall at unitSize
            // 100.
            float confettiSize = assets.getUnitSize() * 3.0f;
            float confettiWidth = confettiSize;
            float confettiHeight = confettiWidth * 0.109375f;
            // Starting at 1.1 screen heights puts every strip above the top edge until it is
            // moved.
            float confettiStartY = this.screenHeight * 1.1f;

            this.confettiA = new ConfettiActor(this);
            // x is random from 0 up to screenWidth minus 3.3 units, so a 3-unit strip stays within
            // the screen width.
            this.confettiA.setBounds(AbstractScreen.randomInt(0, (int) (this.screenWidth - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiA);

            this.confettiB = new ConfettiActor(this);
            this.confettiB.setBounds(AbstractScreen.randomInt(0, (int) (this.screenWidth - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiB);

            this.confettiC = new ConfettiActor(this);
            this.confettiC.setBounds(AbstractScreen.randomInt(0, (int) (this.screenWidth - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiC);

            this.confettiD = new ConfettiActor(this);
            this.confettiD.setBounds(AbstractScreen.randomInt(0, (int) (this.screenWidth - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiD);
        }

        float playSize = assets.getUnitSize() * 4.0f;
        // The play button is four units wide with a fixed height ratio. At unitSize 100 it is
        // 400 by about 129.
        this.playButtonHeight = playSize * 0.32226562f;
        // Centred horizontally; at screenWidth 1080 and unitSize 100 playX is (1080 - 400) / 2 =
        // 340.
        float playX = (this.screenWidth - playSize) * 0.5f;

        // marginBottom is both the play button's y and the lower bound of the stats row.
        this.marginBottom = assets.getUnitSize() * 2.0f;

        Button.ButtonStyle playButtonStyle = new Button.ButtonStyle();
        playButtonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().play);
        playButtonStyle.down = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().playOver);
        this.playButton = new PulseButton(playButtonStyle, playX, this.marginBottom, playSize, this.playButtonHeight);
        // This click goes straight to ScreenManager and leaves the screen without a popup.
        this.playButton.addListener(new OptionsActionListener(this));
        this.playButton.setBounds(playX, this.marginBottom, playSize, this.playButtonHeight);
        this.addActor(this.playButton);

        // Each counter takes the label font for its title and the caption font for its value, the
        // same fonts show() measures them with.
        this.wordsCounter = new CounterLabel(assets.tintLabel(com.badlogic.gdx.graphics.Color.WHITE), assets.tintCaption(com.badlogic.gdx.graphics.Color.WHITE), assets.getPadding());
        this.levelCounter = new CounterLabel(assets.tintLabel(com.badlogic.gdx.graphics.Color.WHITE), assets.tintCaption(com.badlogic.gdx.graphics.Color.WHITE), assets.getPadding());

        // Starts with the rank texture only; show() adds a levelCompleted region chosen from rank
        // progress.
        this.rankIcon = new TexturedActor(assets.getRankTexture());

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle emptyCaptionStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
        emptyCaptionStyle.font = assets.tintCaption(com.badlogic.gdx.graphics.Color.WHITE);
        emptyCaptionStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;
        com.badlogic.gdx.scenes.scene2d.ui.Label emptyLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", emptyCaptionStyle);

        // Row geometry is in twentieths of the screen width: the row is 8 tall, each square cell 8
        // wide and each divider 2 wide.
        float tableDivisions = this.screenWidth / 20.0f;
        this.tableX = 0.0f;
        this.tableWidth = this.screenWidth;
        this.rowHeight = 8.0f * tableDivisions;
        // The row is centred vertically in the gap between the top of the play button and
        // titleY. Example: bottom 200 + 129 = 329, titleY 1500, row 400 gives 329 + (1500 - 329 -
        // 400) / 2 = 714.5.
        this.tableY = this.marginBottom + this.playButtonHeight + ((this.titleY - this.marginBottom - this.playButtonHeight - this.rowHeight) * 0.5f);

        this.statsTable = new Table(null);
        this.statsScroll = new ScrollPane(this.statsTable);
        this.statsScroll.setBounds(this.tableX, this.tableY, this.tableWidth, this.rowHeight);
        // Only vertical scrolling is disabled. The content is 3 × 8 + 2 × 2 = 28 twentieths wide
        // against the 20 the pane shows, so it can be flicked sideways.
        this.statsScroll.setScrollingDisabled(false, true);
        this.statsScroll.setFadeScrollBars(false);
        this.statsScroll.setFlickScroll(true);
        this.addActor(this.statsScroll);

        // Row order is level, spacer, rank icon, spacer, words. One empty label serves both
        // spacers.
        Cell levelCell = this.statsTable.add(this.levelCounter);
        levelCell.width(this.rowHeight);
        levelCell.height(this.rowHeight);

        float dividerWidth = 2.0f * tableDivisions;
        Cell leftDivider = this.statsTable.add(emptyLabel);
        leftDivider.width(dividerWidth);
        leftDivider.height(this.rowHeight);

        Cell rankCell = this.statsTable.add(this.rankIcon);
        rankCell.width(this.rowHeight);
        rankCell.height(this.rowHeight);

        Cell rightDivider = this.statsTable.add(emptyLabel);
        rightDivider.width(dividerWidth);
        rightDivider.height(this.rowHeight);

        Cell wordsCell = this.statsTable.add(this.wordsCounter);
        wordsCell.width(this.rowHeight);
        wordsCell.height(this.rowHeight);

        // layout() must run before setScrollX, because the scroll amount is clamped to the maximum
        // that layout computes, which is 0 before it.
        this.statsScroll.layout();
        // Scrolling 4 of the 8 possible twentieths centres the rank cell: it spans 10 to 18 in the
        // content and 6 to 14 on screen, centred on 10. At screenWidth 1080 this is 216 of 432
        // pixels.
        this.statsScroll.setScrollX(tableDivisions * 4.0f);
    }

    @Override
    public void hide() {
        // Pending timer tasks that check finished cancel instead of animating once this is set.
        this.finished = true;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
        // Cleared so the timer tasks scheduled below do their work.
        this.finished = false;

        // Example: 90000000 ms elapsed is 25 hours, so the daily step is reset; 80000000 ms is
        // under 24 hours and keeps it.
        long previousTimestamp = game.getLevelCompletedTime();
        // 86400000 ms is 24 hours, so the daily step resets once at least a day has passed since
        // the stored timestamp.
        if (System.currentTimeMillis() - previousTimestamp >= 86400000L) {
            game.setDailyStep(0);
        }

        // All three popups are hidden on every show, so none stays open from the last visit.
        hidePlayPopup();
        hideLearnPopup();
        hideQuitPopup();

        int totalWordsOwned = game.getCollectedWords().size();
        int totalWordsInLibrary = 19610;

        String wordsTitle = "WORDS";
        String wordsValue = totalWordsOwned + " / " + totalWordsInLibrary;

        float[] wordsTitleSize = assets.measureText(wordsTitle, assets.tintLabel(com.badlogic.gdx.graphics.Color.WHITE));
        float[] wordsValueSize = assets.measureText(wordsValue, assets.tintCaption(com.badlogic.gdx.graphics.Color.WHITE));
        // The index reaches at most 24, so levelCompleted must hold at least 25 regions.
        int wordsProgressIndex = bucketIndex(totalWordsOwned, totalWordsInLibrary, 25);

        this.wordsCounter.setValues(wordsTitle, wordsValue, wordsTitleSize, wordsValueSize, Assets.INSTANCE.getUiAssets().levelCompleted[wordsProgressIndex]);

        int currentLevel = game.getLevelToPlay();
        int totalLevels = 9405;

        String levelTitle = "LEVEL";
        String levelValue = currentLevel + " / " + totalLevels;

        float[] levelTitleSize = assets.measureText(levelTitle, assets.tintLabel(com.badlogic.gdx.graphics.Color.WHITE));
        float[] levelValueSize = assets.measureText(levelValue, assets.tintCaption(com.badlogic.gdx.graphics.Color.WHITE));
        // With 9405 levels the step is 391, so level 4000 maps to index 10 and level 100 to index
        // 0.
        int levelProgressIndex = bucketIndex(currentLevel, totalLevels, 25);

        this.levelCounter.setValues(levelTitle, levelValue, levelTitleSize, levelValueSize, Assets.INSTANCE.getUiAssets().levelCompleted[levelProgressIndex]);

        // selectRank is given one less than the level to play; the result is bucketed against 80
        // ranks with step 3, so rank 40 maps to 13.
        int currentRank = assets.selectRank(currentLevel - 1);
        int totalRanks = 80;
        int rankProgressIndex = bucketIndex(currentRank, totalRanks, 25);

        this.rankIcon.setTextures(assets.getRankTexture(), Assets.INSTANCE.getUiAssets().levelCompleted[rankProgressIndex]);
        // The game's saved letter style and mode are copied into the shared UI assets on every
        // show.
        Assets.INSTANCE.getUiAssets().setLetterStyle(game.getLetterStyle());
        Assets.INSTANCE.getUiAssets().setLetterMode(game.getLetterMode());

        // Clearing every actor's actions drops animations still running from the last visit before
        // new ones start below.
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : this.getActors()) {
            actor.clearActions();
        }

        this.playButton.startPulse();
        // The title is flattened to zero width here; the 0.3 s task below scales it back to full
        // size over half a second.
        this.titleLabel.setScale(0.0f, 1.0f);

        // Runs once after 0.3 s; if the screen was hidden first it cancels instead of animating.
        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                if (!HomeScreen.this.finished) {
                    HomeScreen.this.playButton.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f));
                } else {
                    this.cancel();
                }
            }
        }, 0.3f);

        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                if (!HomeScreen.this.finished) {
                    HomeScreen.this.titleLabel.addAction(Actions.scaleTo(1.0f, 1.0f, 0.5f));
                } else {
                    this.cancel();
                }
            }
        }, 0.3f);

        Gdx.input.setInputProcessor(this);

        // The music choice by fromGame and the confetti drop run 0.5 s after show, and only when
        // music is enabled.
        if (game.isMusicEnabled()) {
            Timer.schedule(new Timer
                    .Task() {
                @Override
                public void run() {
                    if (HomeScreen.this.fromGame) {
                        HomeScreen.this.game.playClip(Assets.INSTANCE.getUiAssets().openingFromGameSound);
                    } else {
                        HomeScreen.this.game.playClip(Assets.INSTANCE.getUiAssets().openingSound);
                    }

                    if (HomeScreen.this.holidayMode) {
                        // The strips fall the same 1.2 y distance over 4, 3, 5 and 6 seconds, so
                        // they land at different times.
                        HomeScreen.this.confettiA.addAction(Actions.moveBy(0.0f, HomeScreen.this.screenHeight * - 1.2f, 4.0f));
                        HomeScreen.this.confettiB.addAction(Actions.moveBy(0.0f, HomeScreen.this.screenHeight * - 1.2f, 3.0f));
                        HomeScreen.this.confettiC.addAction(Actions.moveBy(0.0f, HomeScreen.this.screenHeight * - 1.2f, 5.0f));
                        HomeScreen.this.confettiD.addAction(Actions.moveBy(0.0f, HomeScreen.this.screenHeight * - 1.2f, 6.0f));
                    }
                }
            }, 0.5f);
        }
        // After 3 s the pulse is started again if the screen is still showing.
        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                if (!HomeScreen.this.finished) {
                    HomeScreen.this.playButton.startPulse();
                } else {
                    this.cancel();
                }
            }
        }, 3.0f);
        // game.startMusic is called once, 8 s after show.
        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                HomeScreen.this.game.startMusic();
            }
        }, 8.0f);
    }

    /**
     * Maps current to one of bucketCount indices. The step is total / (bucketCount - 1), rounded
     * down: for 19610 and 25 it is 817, so 5000 maps to 6, and anything at or above total maps to
     * 24. A quotient past 24, such as 75 / 3 for the ranks, also maps to 24. total must be at
     * least bucketCount - 1, or step is 0 and the integer division throws.
     */
    private int bucketIndex(int current, int total, int bucketCount) {
        int lastIndex = bucketCount - 1;
        int step = (int) Math.floor((float) total / lastIndex);
        return current < total ? Math.min(current / step, lastIndex) : lastIndex;
    }

    @Override
    public void shareApp() {
        // The learn popup is closed first in both branches, so neither sharing nor the play popup
        // is layered over it.
        this.hideLearnPopup();
        // Until game.isReady() is true, the play popup is shown instead of sharing.
        if (this.game.isReady()) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
            this.game.shareApp();
        } else {
            this.showPlayPopup();
        }
    }

    @Override
    public void rateApp() {
        this.hideLearnPopup();
        // Same readiness gate as shareApp. The store link opens only when the game is ready.
        if (this.game.isReady()) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
            game.setRatePromptDone(true);
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.prilelio.games.wordrobe");
        } else {
            this.showPlayPopup();
        }
    }

    @Override
    protected void onBack() {
    }

    public void hideQuitPopup() {
        // Hiding leaves the scale at its last value; showQuitPopup sets it back to 0 before
        // animating.
        this.quitPopup.setVisible(false);
    }

    public boolean isSoundEnabled() {
        return game.isSoundEnabled();
    }

    public void showQuitPopup() {
        if (this.isSoundEnabled()) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
        }
        // Scale is reset to 0 before each show so the 0.35 s grow replays. The origin at screen
        // centre makes it grow from the middle, and toFront draws it above every other actor,
        // confetti included.
        this.quitPopup.setScale(0.0f, 0.0f);
        this.quitPopup.setVisible(true);
        this.quitPopup.setOrigin(this.screenWidth * 0.5f, this.screenHeight * 0.5f);
        this.quitPopup.toFront();
        this.quitPopup.addAction(Actions.scaleTo(1.0f, 1.0f, 0.35f));
    }

    public void showLearnPopup() {
        if (this.isSoundEnabled()) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        }
        // The dialog's contents are refreshed before it becomes visible.
        this.learnDialog.refreshState();
        this.learnPopup.setScale(0.0f, 0.0f);
        this.learnPopup.setVisible(true);
        this.learnPopup.setOrigin(this.screenWidth * 0.5f, this.screenHeight * 0.5f);
        this.learnPopup.toFront();
        this.learnPopup.addAction(Actions.scaleTo(1.0f, 1.0f, 0.35f));
    }

    @Override
    public void update(float delta) {
        // clear the color and depth buffers
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        // Actors are updated before drawing, so this frame shows their latest positions and
        // scales.
        super.act(delta);

        this.getBatch().begin();
        // The background is drawn in its own batch pass first, so the actors drawn by super.draw()
        // appear over it.
        this.getBatch()
                .draw(this.background, 0.0f, 0.0f, this.screenWidth, this.screenHeight);
        this.getBatch().end();
        super.draw();
    }

    /**
     * fromGame is read only when the delayed music task runs, so a change made before then still
     * takes effect.
     */
    public void setFromGame(boolean fromGame) {
        this.fromGame = fromGame;
    }

    @Override
    public void playIntroSound() {
        game.playClip(Assets.INSTANCE.getUiAssets().gameScreenIntroSound);
    }

    @Override
    public void hideLearnPopup() {
        this.learnPopup.setVisible(false);
    }

    @Override
    public void goHome() {
    }

    @Override
    public TextureRegion getOkRegion() {
        // Gives callers of the interface the shared OK image.
        return Assets.INSTANCE.getUiAssets().ok;
    }

    @Override
    public void hidePlayPopup() {
        this.playPopup.setVisible(false);
    }

    /**
     * The learn popup is closed before ScreenManager switches screens; openHelp and openWordList do
     * the same.
     */
    @Override
    public void openLevels() {
        this.hideLearnPopup();
        ScreenManager.getInstance().showLevelPicker();
    }

    @Override
    public void openHelp() {
        this.hideLearnPopup();
        ScreenManager.getInstance().showHelp(-1);
    }

    @Override
    public void showPlayPopup() {
        if (this.isSoundEnabled()) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
        }
        this.playPopup.setScale(0.0f, 0.0f);
        this.playPopup.setVisible(true);
        this.playPopup.setOrigin(this.screenWidth * 0.5f, this.screenHeight * 0.5f);
        this.playPopup.toFront();
        this.playPopup.addAction(Actions.scaleTo(1.0f, 1.0f, 0.35f));
    }

    @Override
    public void openWordList() {
        this.hideLearnPopup();
        ScreenManager.getInstance().showCollection(-1);
    }

}
