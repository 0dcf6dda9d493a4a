package com.prilelio.games.wordrobe;

import platform.core.AppContext;
import com.badlogic.gdx.backends.android.k;
import com.badlogic.gdx.backends.android.q;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.s;
import com.badlogic.gdx.scenes.scene2d.utils.m;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;

import java.util.Calendar;
import java.util.Date;

/**
 * Home screen with the title, a stats row, the settings button and three popups. Delayed tasks
 * from show() check finished, which hide() sets, before they touch any actors.
 */
public class HomeScreen extends AbstractScreen implements ScreenActions, MenuActions {
    private boolean hardMode;
    private boolean holidayMode = false;
    private Texture background;
    private c menuButton;
    private c infoButton;
    private float panelWidth;
    private float titleHeight;
    private float titleY;
    private TweenedRegionActor titleLabel;
    private PlayPopup playScreen;
    private Container<PlayPopup> playPopup;
    private QuitDialog optionsScreen;
    private Container<QuitDialog> optionsPopup;
    private LearnPopup learnScreen;
    private Container<LearnPopup> learnPopup;
    private com.badlogic.gdx.scenes.scene2d.b_2 confettiA;
    private com.badlogic.gdx.scenes.scene2d.b_2 confettiB;
    private com.badlogic.gdx.scenes.scene2d.b_2 confettiC;
    private com.badlogic.gdx.scenes.scene2d.b_2 confettiD;
    private float headerHeight;
    private float marginBottom;
    private PulseButton settingsButton;
    private CounterLabel wordsCounter;
    private CounterLabel levelCounter;
    private TexturedActor progressBar;
    private float tableX;
    private float tableWidth;
    private float rowHeight;
    private float tableY;
    private Table statsTable;
    private s statsScroll;

    public HomeScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        this.background = assets.getAltBackground();

        // The menu and info buttons are square, three quarters of a unit on each side; with
        // unitSize 100 each is 75 by 75.
        float buttonSize = assets.getUnitSize() * 0.75f;
        float menuX = assets.getPadding();
        float menuY = assets.getPadding();

        c.a_2 menuStyle = new c.a_2();
        menuStyle.a = new m(Assets.INSTANCE.getUiAssets().menuUp);
        menuStyle.b = new m(Assets.INSTANCE.getUiAssets().menuDown);
        this.menuButton = new c(menuStyle);
        // The menu button's click opens the learn popup.
        this.menuButton.b(new LearnOpenListener(this));
        this.menuButton.b(menuX, menuY, buttonSize, buttonSize);
        this.addActor(this.menuButton);

        buttonSize = assets.getUnitSize() * 0.75f;
        // The info button is placed from the other end of x, one button size plus padding in from
        // it.
        float infoX = this.x - buttonSize - assets.getPadding();
        float infoY = assets.getPadding();

        c.a_2 infoStyle = new c.a_2();
        infoStyle.a = new m(Assets.INSTANCE.getUiAssets().infoUp);
        infoStyle.b = new m(Assets.INSTANCE.getUiAssets().infoDown);
        this.infoButton = new c(infoStyle);
        // The info button's click opens the options popup.
        this.infoButton.b(new PlayOpenListener(this));
        this.infoButton.b(infoX, infoY, buttonSize, buttonSize);
        this.addActor(this.infoButton);

        this.panelWidth = assets.getUnitSize() * 7.0f;
        // The title height keeps a fixed ratio to its width. At unitSize 100 it is 700 wide and
        // about 140 tall.
        this.titleHeight = this.panelWidth * 0.20019531f;
        float titleX = (this.x - this.panelWidth) * 0.5f;
        float titleMarginTop = assets.getUnitSize() * 0.5f;
        // titleY is also the upper bound used when the stats row is centred.
        this.titleY = this.y - this.titleHeight - titleMarginTop;

        this.titleLabel = new TweenedRegionActor(Assets.INSTANCE.getUiAssets().titleRegion, this.panelWidth, this.titleHeight);
        this.titleLabel.b(titleX, this.titleY, this.panelWidth, this.titleHeight);
        this.addActor(this.titleLabel);

        // Each popup gets its own style, built from the game's background colour.
        com.badlogic.gdx.scenes.scene2d.ui.G.d playStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        playStyle.b = assets.selectRank(game.getBackgroundColor());
        playStyle.c = game.getBackgroundColor();

        this.playScreen = new PlayPopup(playStyle, assets, this, game);
        this.playScreen.f(false);
        this.playScreen.b(0.0f, 0.0f, this.x, this.y);
        // The container is what gets shown, hidden and scale-animated when this popup opens or
        // closes.
        this.playPopup = new Container<>(this.playScreen);
        this.playPopup.e(this.x, this.y);
        this.playPopup.c(0.0f, 0.0f);
        this.playPopup.c(true);
        this.playPopup.d(0.0f, 0.0f);
        this.addActor(this.playPopup);

        com.badlogic.gdx.scenes.scene2d.ui.G.d optionsStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        optionsStyle.b = assets.selectRank(game.getBackgroundColor());
        optionsStyle.c = game.getBackgroundColor();

        this.optionsScreen = new QuitDialog(optionsStyle, assets, this, game);
        this.optionsScreen.f(false);
        this.optionsScreen.b(0.0f, 0.0f, this.x, this.y);
        this.optionsPopup = new Container<>(this.optionsScreen);
        this.optionsPopup.e(this.x, this.y);
        this.optionsPopup.c(0.0f, 0.0f);
        this.optionsPopup.c(true);
        this.optionsPopup.d(0.0f, 0.0f);
        this.addActor(this.optionsPopup);

        com.badlogic.gdx.scenes.scene2d.ui.G.d learnStyle = new com.badlogic.gdx.scenes.scene2d.ui.G.d();
        learnStyle.b = assets.selectRank(game.getBackgroundColor());
        learnStyle.c = game.getBackgroundColor();

        this.learnScreen = new LearnPopup(learnStyle, assets, this, game, false);
        this.learnScreen.f(false);
        this.learnScreen.b(0.0f, 0.0f, this.x, this.y);
        this.learnPopup = new Container<>(this.learnScreen);
        this.learnPopup.e(this.x, this.y);
        this.learnPopup.c(0.0f, 0.0f);
        this.learnPopup.c(true);
        this.learnPopup.d(0.0f, 0.0f);
        this.addActor(this.learnPopup);

        // Holiday mode is decided once, from the device's local date when the screen is built, for
        // January 1 to 14. Calendar.MONTH is zero-based, so compare it only with the JANUARY
        // constant.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        if (month == Calendar.JANUARY && day < 15) {
            this.holidayMode = true;
        }

        if (this.holidayMode) {
            float confettiSize = assets.getUnitSize() * 3.0f;
            float confettiWidth = confettiSize;
            // The strip height keeps a fixed ratio to its width. At unitSize 100 it is 300 wide
            // and about 33 tall.
            float confettiHeight = confettiWidth * 0.109375f;
            // Strips start at 1.1 y and later move by -1.2 y. With y 1000 each one travels from
            // 1100 to -100.
            float confettiStartY = this.y * 1.1f;

            this.confettiA = new ConfettiActorA(this);
            // The random left edge tops out at x minus 1.1 strip sizes. With x 1000 and size 300
            // it falls within 0 to 670.
            this.confettiA.b(AbstractScreen.randomInt(0, (int) (this.x - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiA);

            this.confettiB = new ConfettiActorB(this);
            this.confettiB.b(AbstractScreen.randomInt(0, (int) (this.x - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiB);

            this.confettiC = new ConfettiActorC(this);
            this.confettiC.b(AbstractScreen.randomInt(0, (int) (this.x - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiC);

            this.confettiD = new ConfettiActorD(this);
            this.confettiD.b(AbstractScreen.randomInt(0, (int) (this.x - confettiSize * 1.1f)), confettiStartY, confettiWidth, confettiHeight);
            this.addActor(this.confettiD);
        }

        float settingsSize = assets.getUnitSize() * 4.0f;
        // The settings button is four units wide with a fixed height ratio. At unitSize 100 it is
        // 400 by about 129.
        this.headerHeight = settingsSize * 0.32226562f;
        float settingsX = (this.x - settingsSize) * 0.5f;

        // marginBottom is both the settings button's y and the lower bound of the stats row.
        this.marginBottom = assets.getUnitSize() * 2.0f;

        c.a_2 settingsStyle = new c.a_2();
        settingsStyle.a = new m(Assets.INSTANCE.getUiAssets().settingsUp);
        settingsStyle.b = new m(Assets.INSTANCE.getUiAssets().settingsDown);
        this.settingsButton = new PulseButton(settingsStyle, settingsX, this.marginBottom, settingsSize, this.headerHeight);
        this.settingsButton.b(new OptionsActionListener(this));
        this.settingsButton.b(settingsX, this.marginBottom, settingsSize, this.headerHeight);
        this.addActor(this.settingsButton);

        this.wordsCounter = new CounterLabel(assets.tintLabel(com.badlogic.gdx.graphics.b_2.e), assets.tintCaption(com.badlogic.gdx.graphics.b_2.e), assets.getPadding());
        this.levelCounter = new CounterLabel(assets.tintLabel(com.badlogic.gdx.graphics.b_2.e), assets.tintCaption(com.badlogic.gdx.graphics.b_2.e), assets.getPadding());

        this.progressBar = new TexturedActor(assets.getRankTexture());

        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 emptyCaptionStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        emptyCaptionStyle.a = assets.tintCaption(com.badlogic.gdx.graphics.b_2.e);
        emptyCaptionStyle.b = com.badlogic.gdx.graphics.b_2.e;
        com.badlogic.gdx.scenes.scene2d.ui.m emptyLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("", emptyCaptionStyle);

        // The row layout is measured in twentieths of x. With x 1000, one division is 50, a row
        // 400 and a divider 100.
        float tableDivisions = this.x / 20.0f;
        this.tableX = 0.0f;
        this.tableWidth = this.x;
        this.rowHeight = 8.0f * tableDivisions;
        // The row is centred vertically in the gap between the top of the settings button and
        // titleY. Example: bottom 200 + 129 = 329, titleY 1500, row 400 gives 329 + (1500 - 329 -
        // 400) / 2 = 714.5.
        this.tableY = this.marginBottom + this.headerHeight + ((this.titleY - this.marginBottom - this.headerHeight - this.rowHeight) * 0.5f);

        this.statsTable = new Table(null);
        this.statsScroll = new s(this.statsTable);
        this.statsScroll.b(this.tableX, this.tableY, this.tableWidth, this.rowHeight);
        this.statsScroll.b(false, true);
        this.statsScroll.e(false);
        this.statsScroll.f(true);
        this.addActor(this.statsScroll);

        float cellMargin = assets.getUnitSize();
        // Row order is level, spacer, progress bar, spacer, words. One empty label serves both
        // spacers.
        Cell levelCell = this.statsTable.d(this.levelCounter);
        levelCell.f(this.rowHeight);
        levelCell.a(this.rowHeight);

        float dividerWidth = 2.0f * tableDivisions;
        Cell leftDivider = this.statsTable.d(emptyLabel);
        leftDivider.f(dividerWidth);
        leftDivider.a(this.rowHeight);

        Cell progressCell = this.statsTable.d(this.progressBar);
        progressCell.f(this.rowHeight);
        progressCell.a(this.rowHeight);

        Cell rightDivider = this.statsTable.d(emptyLabel);
        rightDivider.f(dividerWidth);
        rightDivider.a(this.rowHeight);

        Cell wordsCell = this.statsTable.d(this.wordsCounter);
        wordsCell.f(this.rowHeight);
        wordsCell.a(this.rowHeight);

        this.statsScroll.O();
        this.statsScroll.f(tableDivisions * 4.0f);
    }

    @Override
    public void hide() {
        this.finished = true;
    }

    @Override
    public void show() {
        // Clearing finished here lets the delayed tasks scheduled below run for this showing.
        AppContext.input.setInputProcessor(this);
        this.finished = false;

        long previousTimestamp = game.getTimestamp();
        // 86400000 ms is 24 hours, so moves reset once at least a day has passed since the stored
        // timestamp.
        if (System.currentTimeMillis() - previousTimestamp >= 86400000L) {
            game.setMoves(0);
        }

        // Every showing starts with all three popups hidden, whatever state the screen was left
        // in.
        hidePlayPopup();
        hideLearnPopup();
        hideOptionsPopup();

        int totalWordsOwned = game.getOwnedItems().size();
        // These fixed totals appear on the right of each counter and serve as the bucket bounds
        // for their icons.
        int totalWordsInLibrary = 19610;

        String wordsTitle = "WORDS";
        String wordsValue = totalWordsOwned + " / " + totalWordsInLibrary;

        float[] wordsTitleSize = assets.measureText(wordsTitle, assets.tintLabel(com.badlogic.gdx.graphics.b_2.e));
        float[] wordsValueSize = assets.measureText(wordsValue, assets.tintCaption(com.badlogic.gdx.graphics.b_2.e));
        // The icon comes from 25 buckets; see bucketIndex for how the step is computed.
        int wordsProgressIndex = bucketIndex(totalWordsOwned, totalWordsInLibrary, 25);

        this.wordsCounter.setValues(wordsTitle, wordsValue, wordsTitleSize, wordsValueSize, Assets.INSTANCE.getUiAssets().progressIcons[wordsProgressIndex]);

        int currentLevel = game.getHints();
        int totalLevels = 9405;

        String levelTitle = "LEVEL";
        String levelValue = currentLevel + " / " + totalLevels;

        float[] levelTitleSize = assets.measureText(levelTitle, assets.tintLabel(com.badlogic.gdx.graphics.b_2.e));
        float[] levelValueSize = assets.measureText(levelValue, assets.tintCaption(com.badlogic.gdx.graphics.b_2.e));
        int levelProgressIndex = bucketIndex(currentLevel, totalLevels, 25);

        this.levelCounter.setValues(levelTitle, levelValue, levelTitleSize, levelValueSize, Assets.INSTANCE.getUiAssets().progressIcons[levelProgressIndex]);

        // The rank bucket uses 80 as its total.
        int currentRank = assets.selectRank(currentLevel - 1);
        int totalRanks = 80;
        int rankProgressIndex = bucketIndex(currentRank, totalRanks, 25);

        this.progressBar.setTextures(assets.getRankTexture(), Assets.INSTANCE.getUiAssets().progressIcons[rankProgressIndex]);
        Assets.INSTANCE.getUiAssets().setStreak(game.getStreak());
        Assets.INSTANCE.getUiAssets().setLives(game.getLives());

        for (com.badlogic.gdx.scenes.scene2d.b_2 actor : this.getActors()) {
            actor.j();
        }

        this.settingsButton.startPulse();
        this.titleLabel.setTween(0.0f, 1.0f);

        // If hide() runs within the 0.3 s delay, the task cancels itself instead of animating.
        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                if (!HomeScreen.this.finished) {
                    HomeScreen.this.settingsButton.a(AppContext.scaleTo(1.0f, 1.0f, 0.5f));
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
                    HomeScreen.this.titleLabel.a(AppContext.scaleTo(1.0f, 1.0f, 0.5f));
                } else {
                    this.cancel();
                }
            }
        }, 0.3f);

        AppContext.input.setInputProcessor(this);

        // The music choice by hardMode and the confetti drop run 0.5 s after show, and only when
        // ads are enabled.
        if (game.isAdsEnabled()) {
            Timer.schedule(new Timer
                    .Task() {
                @Override
                public void run() {
                    if (HomeScreen.this.hardMode) {
                        HomeScreen.this.game.playMusic(Assets.INSTANCE.getUiAssets().musicOn);
                    } else {
                        HomeScreen.this.game.playMusic(Assets.INSTANCE.getUiAssets().musicOff);
                    }

                    if (HomeScreen.this.holidayMode) {
                        // The strips fall the same 1.2 y distance over 4, 3 and 5 seconds, so they
                        // land at different times.
                        HomeScreen.this.confettiA.a(AppContext.moveBy(0.0f, HomeScreen.this.y * - 1.2f, 4.0f));
                        HomeScreen.this.confettiB.a(AppContext.moveBy(0.0f, HomeScreen.this.y * - 1.2f, 3.0f));
                        HomeScreen.this.confettiC.a(AppContext.moveBy(0.0f, HomeScreen.this.y * - 1.2f, 5.0f));
                    }
                }
            }, 0.5f);
        }
        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                if (!HomeScreen.this.finished) {
                    // A second pulse three seconds after show, skipped if the screen was hidden by
                    // then.
                    HomeScreen.this.settingsButton.startPulse();
                } else {
                    this.cancel();
                }
            }
        }, 3.0f);
        Timer.schedule(new Timer
                .Task() {
            @Override
            public void run() {
                // Music starts 8 s after show. This task does not check finished.
                HomeScreen.this.game.startMusic();
            }
        }, 8.0f);
    }

    /**
     * Maps current to one of bucketCount indices. The step is total / (bucketCount - 1), rounded
     * down: for 19610 and 25 it is 817, so 5000 maps to 6, and anything at or above total maps to
     * 24. total must be at least bucketCount - 1, or step is 0 and the integer division throws.
     */
    private int bucketIndex(int current, int total, int bucketCount) {
        int lastIndex = bucketCount - 1;
        int step = (int) Math.floor((float) total / (float) lastIndex);
        return current < total ? current / step : lastIndex;
    }

    @Override
    public void onPlay() {
        this.hideLearnPopup();
        // Until game.isReady() is true, the play popup is shown instead of playing.
        if (this.game.isReady()) {
            game.playMusic(Assets.INSTANCE.getUiAssets().clickSound);
            this.game.notifyLevelEnd();
        } else {
            this.showPlayPopup();
        }
    }

    @Override
    public void onShare() {
        this.hideLearnPopup();
        // Same readiness gate as onPlay. The store link opens only when the game is ready.
        if (this.game.isReady()) {
            game.playMusic(Assets.INSTANCE.getUiAssets().clickSound);
            game.setHapticsEnabled(true);
            ((q) AppContext.app).a("https://play.google.com/store/apps/details?id=com.prilelio.games.wordrobe");
        } else {
            this.showPlayPopup();
        }
    }

    @Override
    protected void onBack() {
    }

    public void hideOptionsPopup() {
        this.optionsPopup.b(false);
    }

    /**
     * Decides whether opening a popup also plays a sound.
     */
    public boolean hasPurchased() {
        return game.isSoundEnabled();
    }

    /**
     * Each open starts a new 0.35 s scale action towards full size.
     */
    public void showOptionsPopup() {
        if (this.hasPurchased()) {
            game.playMusic(Assets.INSTANCE.getUiAssets().errorSound);
        }
        this.optionsPopup.d(0.0f, 0.0f);
        this.optionsPopup.b(true);
        this.optionsPopup.b(this.x * 0.5f, this.y * 0.5f);
        this.optionsPopup.G();
        this.optionsPopup.a(AppContext.scaleTo(1.0f, 1.0f, 0.35f));
    }

    public void showLearnPopup() {
        if (this.hasPurchased()) {
            game.playMusic(Assets.INSTANCE.getUiAssets().clickSound);
        }
        this.learnScreen.open();
        this.learnPopup.d(0.0f, 0.0f);
        this.learnPopup.b(true);
        this.learnPopup.b(this.x * 0.5f, this.y * 0.5f);
        this.learnPopup.G();
        this.learnPopup.a(AppContext.scaleTo(1.0f, 1.0f, 0.35f));
    }

    /**
     * Frame order is clear, advance the actors, draw the background, then draw the stage, so
     * actors appear over the background.
     */
    @Override
    public void update2(float delta) {
        // clear the color and depth buffers
        ((k) AppContext.graphics).a(0.0f, 0.0f, 0.0f, 1.0f);
        ((k) AppContext.graphics).a(16640);
        super.act(delta);

        ((l) this.getBatch()).a();
        ((l) this.getBatch())
                .a(this.background, 0.0f, 0.0f, this.x, this.y);
        ((l) this.getBatch()).b();
        super.drawStage();
    }

    /**
     * hardMode is read only when the delayed music task runs, so a change made before then still
     * takes effect.
     */
    public void setHardMode(boolean hardMode) {
        this.hardMode = hardMode;
    }

    @Override
    public void playIntroSound() {
        game.playMusic(Assets.INSTANCE.getUiAssets().introSound);
    }

    @Override
    public void hideLearnPopup() {
        this.learnPopup.b(false);
    }

    @Override
    public void onPause2() {
    }

    @Override
    public n getFont() {
        return Assets.INSTANCE.getUiAssets().font;
    }

    @Override
    public void hidePlayPopup() {
        this.playPopup.b(false);
    }

    /**
     * The learn popup is closed before ScreenManager switches screens; onSupport and onLeaderboard
     * do the same.
     */
    @Override
    public void onLearn() {
        this.hideLearnPopup();
        ScreenManager.getInstance().showPause();
    }

    @Override
    public void onSupport() {
        this.hideLearnPopup();
        ScreenManager.getInstance().showHelp(-1);
    }

    @Override
    public void showPlayPopup() {
        if (this.hasPurchased()) {
            game.playMusic(Assets.INSTANCE.getUiAssets().errorSound);
        }
        this.playPopup.d(0.0f, 0.0f);
        this.playPopup.b(true);
        this.playPopup.b(this.x * 0.5f, this.y * 0.5f);
        this.playPopup.G();
        this.playPopup.a(AppContext.scaleTo(1.0f, 1.0f, 0.35f));
    }

    @Override
    public void onLeaderboard() {
        this.hideLearnPopup();
        ScreenManager.getInstance().showTranslated(-1);
    }

}
