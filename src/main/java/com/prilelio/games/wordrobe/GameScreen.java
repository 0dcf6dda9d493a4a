/*
 * Runs one crossword level from start to finish. The constructor reads the level list once and
 * builds the fixed controls, popups and off-screen actors. Each show() resets every flag, rebuilds
 * the grid and letter wheel through buildLevel, and places saved words again. Swipes reach
 * checkTileSelection and submitWord; a word is placed by placeWord, or counted by
 * checkRevealedWords after a hint or bomb, and completeLevel saves the result and schedules
 * finishTask to open the trace game. The package-visible fields are the state this screen shares
 * with the runnables, tasks and listeners that are built with it.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;
import com.prilelio.games.wordrobe.assets.WordrobeAssets;
import com.prilelio.games.wordrobe.question.HundredQuestionsCross;
import com.prilelio.games.wordrobe.question.QuestionInfoCross;
import com.prilelio.games.wordrobe.question.SecretWordInfoCross;
import com.prilelio.games.wordrobe.question.WordInfoCross;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The puzzle screen: letters are swiped on the wheel of tiles to fill the crossword grid. The level
 * to play is set with setLevel and setContinueFlags before the screen is shown.
 */
public class GameScreen extends TraceEffectScreen implements GameListener {

    /**
     * The letter codes A to Z, as CollectionScreen numbers them.
     */
    private static final int[] LETTER_PRIMES = {11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53, 59, 61, 67, 71, 73,
            79, 83, 89, 97, 101, 103, 107, 109, 113};

    /**
     * Parsed once in the constructor; buildLevel picks each level's puzzle from its question list
     * by position, wrapping round at the list's length.
     */
    private HundredQuestionsCross levels;
    /**
     * Set through setLevel before show(). It keys every save call and is passed on when the screen
     * is left.
     */
    int level;
    private boolean continuing;
    /**
     * When set, the next show() ends the session before building the level; it stays set until
     * setContinueFlags is called again.
     */
    private boolean cycleComplete;
    /**
     * Whether the level had already been solved before this completion; finishTask passes it on to
     * the next screen.
     */
    private boolean replay;
    private Texture backgroundTexture;
    private final float unitSize;
    private final float padding;
    /**
     * Bottom edge of the top row of buttons, one unit and one padding below the top of the screen.
     */
    private final float topY;

    QuestionInfoCross crossword;
    /**
     * Grid words found during this visit, held by identity; the set's size reaching totalWords is
     * what ends the level.
     */
    private final Set<WordInfoCross> foundWords = new HashSet<WordInfoCross>();
    /**
     * Kept as text, so the result of add tells a new secret word from a repeat.
     */
    private final Set<String> foundSecrets = new HashSet<String>();
    /**
     * Set when a hint or bomb is used; update consumes it on the next frame, after act has run.
     */
    private boolean revealPending;

    // wheel and grid
    private final float wheelX;
    private final float wheelY;
    private final float wheelSize;
    /**
     * These start as empty arrays so the removal loop in the first buildLevel has nothing to do;
     * tiles and flyingTiles always share one length.
     */
    private TileActor[] tiles = new TileActor[0];
    private TileActor[] flyingTiles = new TileActor[0];
    /**
     * Each point is the lower-left corner of a wheel tile as buildLevel places it, not the tile's
     * centre.
     */
    Point[] tileCenters = new Point[0];
    /**
     * One cell per grid square, row by row, so the square at column c and row r is at r *
     * cellCountX + c.
     */
    GridCell[] gridCells = new GridCell[0];

    // swipe
    TileActor[] selectedTiles = new TileActor[7];
    int selectedCount;
    /**
     * The tile the finger last joined; null when the swipe did not begin on a tile, which makes
     * checkTileSelection ignore every move.
     */
    TileActor draggedTile;
    final List<Point> pathPoints = new ArrayList<Point>();
    Point lastPathPoint = new Point(0f, 0f);
    Point lastSample;
    float sampleDistance;
    Label wordLabel;

    // power-ups: hintButton enters hint mode, bombButton (through NextClickListener) bonus (bomb) mode
    boolean hintMode;
    boolean bonusMode;
    Button hintButton;
    Button bombButton;
    private Label bombCountLabel;
    private Label hintCountLabel;

    // overlay and panels
    Label levelOverlay;
    float dragStartX;
    float dragStartY;
    private HiddenWordsDialog secretPanel;
    private Container<HiddenWordsDialog> secretDialog;
    private WordsDialog wordsPanel;
    private Container<WordsDialog> wordsDialog;

    // word placement
    boolean restoringSavedWords;
    /**
     * Limits showCelebration to one run per show().
     */
    boolean celebrationShown;
    /**
     * Recomputed by placeWord after each word is added.
     */
    boolean allWordsFound;
    /**
     * Centre of the grid's middle cell, set when a level completes through reveals; the
     * celebration's coins start from there.
     */
    float anchorX;
    float anchorY;
    int totalWords;
    /**
     * Extra seconds added to the 2.5-second wait before finishTask runs; show() resets it to zero.
     */
    float pendingDelay;

    // score and rewards
    private Label scoreLabel;
    Actor scoreIcon;
    TextureRegion iconRegion;
    int rewardAmount = 10;
    /**
     * Shuffled once in the constructor; the paired index walks through it.
     */
    List<Integer> coinTraceColors = Arrays.asList(0, 1, 2, 3, 4, 5);
    int coinTraceIndex = 0;
    /**
     * Five coin actors, parked far off-screen until they are needed.
     */
    Actor[] coinActors;
    float coinStartX;
    float coinStartY;
    float scoreIconX;
    float scoreIconY;
    int streakCount;
    boolean hintTimerActive;
    boolean spawned;
    /**
     * Set by completeLevel so checkRevealedWords cannot complete the level a second time; show()
     * clears it.
     */
    boolean busy;
    Image wordBoard;
    float boardX;
    float boardY;
    /**
     * The square the streak board occupies when shown; wordBoard itself starts parked off-screen
     * and transparent.
     */
    Rectangle boardArea;
    List<Integer> traceColors = Arrays.asList(0, 1, 2, 3, 4, 5);
    int traceIndex = 0;
    /**
     * Seven entries, matching the wrap at seven in spawnDustEffect.
     */
    List<Integer> dustColors = Arrays.asList(0, 1, 2, 3, 4, 5, 6);
    int dustIndex = 0;

    // celebration
    boolean animating;
    /**
     * Five points in screen coordinates, worked out from the screen size in the constructor.
     */
    Point[] spawnPoints;
    List<Integer> spawnColors = Arrays.asList(0, 1, 2, 3, 4, 5);
    int spawnIndex = 0;
    List<Integer> colorOrder = Arrays.asList(0, 1, 2, 3, 4, 5);
    int colorIndex = 0;
    private Timer.Task spawnPoint0Task;
    private Timer.Task spawnPoint2Task;
    private Timer.Task spawnPoint3Task;
    private Timer.Task spawnPoint4Task;
    private Timer.Task finishTask;


    /**
     * Builds everything that does not depend on the level; the grid and the wheel are left to
     * buildLevel in show().
     */
    public GameScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        WordrobeAssets ui = Assets.INSTANCE.getUiAssets();
        // Reads the internal data/levels.json file once for each screen instance; a missing or
        // malformed file makes the constructor throw.
        levels = new Json().fromJson(HundredQuestionsCross.class, Gdx.files.internal("data/levels.json"));

        unitSize = assets.getUnitSize();
        padding = assets.getPadding();
        // Example: a screen height of 800, unit 80 and padding 10 give topY 710.
        topY = this.screenHeight - unitSize - padding;
        sampleDistance = padding;

        // The wheel sits centred in the lower part of the screen, the word being formed above it.
        wheelSize = unitSize * 4.2f;
        // Example: a width of 480 and unit 80 give a wheel 336 wide at x 72.
        wheelX = (this.screenWidth - wheelSize) * 0.5f;
        wheelY = unitSize * 0.8f;
        Label.LabelStyle wordStyle = new Label.LabelStyle(assets.tintTitle(Color.WHITE), Color.WHITE);
        wordLabel = new Label("", wordStyle);
        wordLabel.setAlignment(Align.center);
        // The word label spans the full width just above the wheel, so the text centres on the
        // screen.
        wordLabel.setBounds(0f, wheelY + wheelSize + padding, this.screenWidth, unitSize * 0.9f);
        addActor(wordLabel);

        // Power-ups left and right of the wheel, the panels and the overlay button along the top.
        float leftX = padding;
        float rightX = this.screenWidth - unitSize - padding;
        // Puts the top of the hint button level with the top of the wheel; the bomb and shuffle
        // buttons sit level with its bottom.
        float upperY = wheelY + wheelSize - unitSize;
        hintButton = createButton(ui.hint, ui.hintOver, leftX, upperY);
        hintButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                enterHintMode();
            }
        });
        bombButton = createButton(ui.bombButton, ui.bombButtonOver, leftX, wheelY);
        bombButton.addListener(new NextClickListener(this));
        createButton(ui.shuffle, ui.shuffleOver, rightX, wheelY).addListener(new RestartClickListener(this));
        createButton(ui.back, ui.backOver, rightX, topY).addListener(new BackClickListener(this));
        // These three buttons step left from the back button by one button and one padding each:
        // 90, 180 and 270 pixels with unit 80 and padding 10.
        createButton(ui.levelDictionaryButton, ui.levelDictionaryButtonOver, rightX - unitSize - padding, topY)
                .addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        showWordsPanel();
                    }
                });
        createButton(ui.secretWords, ui.secretWordsOver, rightX - (unitSize + padding) * 2f, topY)
                .addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        showSecretPanel();
                    }
                });
        createButton(ui.dictionaryGameButton, ui.dictionaryGameButtonOver, rightX - (unitSize + padding) * 3f, topY)
                .addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        ScreenManager.getInstance().showCollection(level);
                    }
                });
        Label.LabelStyle countStyle = new Label.LabelStyle(assets.tintSmall(Color.WHITE), Color.WHITE);
        hintCountLabel = new Label("", countStyle);
        // The counts overlap a corner of their buttons and ignore touches, so a tap on a number
        // still reaches the button under it.
        hintCountLabel.setTouchable(Touchable.disabled);
        hintCountLabel.setPosition(leftX + unitSize * 0.75f, upperY + unitSize * 0.75f);
        addActor(hintCountLabel);
        bombCountLabel = new Label("", countStyle);
        bombCountLabel.setTouchable(Touchable.disabled);
        bombCountLabel.setPosition(leftX + unitSize * 0.75f, wheelY + unitSize * 0.75f);
        addActor(bombCountLabel);

        // Coin icon and balance top left; the level's coins fly there.
        iconRegion = ui.coin;
        scoreIcon = new ScoreIconActor(this);
        scoreIcon.setBounds(padding, topY + unitSize * 0.1f, unitSize * 0.8f, unitSize * 0.8f);
        addActor(scoreIcon);
        // Placed by updateScoreLabel once its text is known.
        scoreLabel = new Label("", new Label.LabelStyle(assets.tintLabel(Color.valueOf("FFCC00")), Color.valueOf("FFCC00")));
        addActor(scoreLabel);
        // Recorded after setBounds, so these hold the icon's final spot as the target for coins
        // flying in.
        scoreIconX = scoreIcon.getX();
        scoreIconY = scoreIcon.getY();
        coinActors = new Actor[5];
        for (int i = 0; i < 5; i++) {
            coinActors[i] = new TitleIconActor(this);
            // Parked at -10000, so they are on the stage but out of sight and out of reach of
            // touches.
            coinActors[i].setBounds(-10000f, -10000f, unitSize * 0.5f, unitSize * 0.5f);
            addActor(coinActors[i]);
        }

        // The streak reward board, left of the word.
        float boardSize = unitSize * 0.9f;
        boardX = padding;
        boardY = wheelY + wheelSize + padding;
        // The same square the board covers when it is shown, kept apart from the parked image.
        boardArea = new Rectangle(boardX, boardY, boardSize, boardSize);
        wordBoard = new Image(ui.combo);
        wordBoard.setBounds(-10000f, -10000f, boardSize, boardSize);
        addActor(wordBoard);

        spawnPoints = new Point[] {new Point(this.screenWidth * 0.5f, topY - unitSize),
                new Point(this.screenWidth * 0.5f, this.screenHeight * 0.5f),
                new Point(this.screenWidth * 0.2f, this.screenHeight * 0.6f),
                new Point(this.screenWidth * 0.8f, this.screenHeight * 0.6f),
                new Point(this.screenWidth * 0.5f, this.screenHeight * 0.45f)};

        // The overlay: a full-screen veil showing the level number; a tap closes it.
        Label.LabelStyle overlayStyle = new Label.LabelStyle(assets.tintTitle(Color.WHITE), Color.WHITE);
        // The veil uses the second shadow tile as its background.
        overlayStyle.background = new TextureRegionDrawable(ui.shadowTiles[1]);
        levelOverlay = new Label("", overlayStyle);
        levelOverlay.setAlignment(Align.center);
        levelOverlay.setBounds(0f, 0f, this.screenWidth, this.screenHeight);
        // Added visible; show() hides it before every level starts.
        addActor(levelOverlay);

        // The two panels, opened in the same popup style as the level-complete screen's.
        Window.WindowStyle panelStyle = new Window.WindowStyle();
        panelStyle.titleFont = assets.tintTitle(game.getTitleColor());
        panelStyle.titleFontColor = game.getTitleColor();
        secretPanel = new HiddenWordsDialog(panelStyle, assets, this, game);
        // Each popup is added before the grid and tile actors that buildLevel creates later, so
        // showPopup has to bring it to the front when it opens.
        secretDialog = createPopup(secretPanel);
        wordsPanel = new WordsDialog(panelStyle, assets, this, game);
        wordsDialog = createPopup(wordsPanel);

        loadTraces();

        // Shuffled once for each screen instance, so the orders repeat across the levels this
        // instance shows.
        Collections.shuffle(coinTraceColors);
        Collections.shuffle(traceColors);
        Collections.shuffle(dustColors);
        Collections.shuffle(spawnColors);
        Collections.shuffle(colorOrder);

        // Built once; showCelebration cancels each before scheduling it again and hide() cancels
        // them all.
        spawnPoint0Task = new TileCycleTask(this);
        spawnPoint2Task = new SpawnPoint2Task(this);
        spawnPoint3Task = new SpawnPoint3Task(this);
        spawnPoint4Task = new SpawnPoint4Task(this);
        // Runs once, 2.5 seconds plus pendingDelay after completeLevel, unless hide() cancels it
        // first.
        finishTask = new Timer.Task() {
            @Override
            public void run() {
                animating = false;
                ScreenManager.getInstance().showTraceGame(level, replay);
            }
        };

        addListener(new GameInputListener(this));
    }

    /**
     * Every button is one unit square and is already on the stage when its listener is attached.
     */
    private Button createButton(TextureRegion up, TextureRegion down, float x, float y) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(up);
        style.down = new TextureRegionDrawable(down);
        Button button = new Button(style);
        button.setBounds(x, y, unitSize, unitSize);
        addActor(button);
        return button;
    }

    /**
     * A popup starts hidden at scale zero; transform must be on for the container's scale to
     * affect how its dialog is drawn.
     */
    private <T extends Dialog> Container<T> createPopup(T panel) {
        panel.setMovable(false);
        panel.setBounds(0, 0, this.screenWidth, this.screenHeight);
        Container<T> popup = new Container<T>(panel);
        popup.setSize(this.screenWidth, this.screenHeight);
        popup.setPosition(0, 0);
        popup.setTransform(true);
        popup.setScale(0, 0);
        popup.setVisible(false);
        addActor(popup);
        return popup;
    }

    private void showPopup(Container<?> popup) {
        // Reset to zero on every open, so a popup closed mid-animation or at full size grows again
        // from nothing over 0.35 seconds.
        popup.setScale(0, 0);
        popup.setVisible(true);
        // Scaling about the screen centre makes the popup grow from the middle rather than from
        // the lower-left corner.
        popup.setOrigin(this.screenWidth * 0.5F, this.screenHeight * 0.5F);
        popup.toFront();
        popup.addAction(Actions.scaleTo(1.0F, 1.0F, 0.35F));
    }

    /**
     * The level number show() plays, from 1 to 9405.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Kept for the next show(): whether play continues from the level-complete screen, and
     * whether that screen completed the daily cycle.
     */
    public void setContinueFlags(boolean continuing, boolean cycleComplete) {
        this.continuing = continuing;
        this.cycleComplete = cycleComplete;
    }

    @Override
    public void show() {
        super.show();
        // The end of the daily cycle lets the platform show its full-screen ad.
        if (cycleComplete) {
            game.endSession();
        }
        backgroundTexture = assets.getSecondaryBackground();
        // Removes traces left over from the previous level before any new ones are spawned.
        clearTraces();
        // The level entry must exist before any word of this level is recorded.
        game.markLevelStarted(level);
        game.clearSelectedWords();

        // Every per-level flag is reset here, because the constructor sets up only the parts that
        // outlast a level.
        hintMode = false;
        bonusMode = false;
        restoringSavedWords = false;
        celebrationShown = false;
        allWordsFound = false;
        animating = false;
        busy = false;
        spawned = false;
        revealPending = false;
        hintTimerActive = true;
        streakCount = 0;
        pendingDelay = 0f;
        clearSelection();
        clearWordTracking();
        clearPath();
        draggedTile = null;
        // The overlay is visible from the constructor, so this call is what hides it on the first
        // show().
        hideLevelOverlay();
        hideSecretPanel();
        hideWordsPanel();
        // Run at once on this thread, rather than queued as a stage action the way showCelebration
        // uses the same runnable.
        new ResetTilesRunnable(this).run();
        wordBoard.clearActions();
        wordBoard.setPosition(-10000f, -10000f);
        // Both parked and fully transparent, so anything that brings the board back starts from
        // invisible.
        wordBoard.getColor().a = 0f;

        // Must come before setTotalWords, because buildLevel is what counts the level's words.
        buildLevel();
        game.setTotalWords(level, totalWords);
        // Words found on an earlier visit to an unfinished level are placed at once.
        if (!game.isLevelSolved(level)) {
            Set<String> saved = game.getWordsForLevel(level);
            // Set only around the loop: placeWord reveals cells at once while this is true, and
            // words found later must fly in normally.
            restoringSavedWords = true;
            for (WordInfoCross info : crossword.getWordInfos()) {
                // Saved words are text, so each grid word's codes are turned into letters before
                // the lookup.
                if (saved.contains(textOf(info.getText()))) {
                    placeWord(info);
                    // Added to the selected words again so the words panel lists them, but not
                    // saved a second time.
                    game.addSelectedWord(textOf(info.getText()));
                }
            }
            restoringSavedWords = false;
        }
        // Shows the balance and the item counts for the new level.
        refreshHints();
    }

    /**
     * Cancels the celebration and the pending move to the level-complete screen.
     */
    @Override
    public void hide() {
        // Cancelled tasks can be scheduled again, which the next showCelebration and completeLevel
        // rely on.
        super.hide();
        animating = false;
        spawnPoint0Task.cancel();
        spawnPoint2Task.cancel();
        spawnPoint3Task.cancel();
        spawnPoint4Task.cancel();
        finishTask.cancel();
    }

    /**
     * Lays out the grid and the wheel of the current level's puzzle.
     */
    private void buildLevel() {
        WordrobeAssets ui = Assets.INSTANCE.getUiAssets();
        QuestionInfoCross[] infos = levels.getQuestionInfos();
        // Example: a start level of 1 and 100 puzzles give level 205 the puzzle at (205 - 1) % 100
        // = 4, so levels past the end of the list reuse puzzles.
        crossword = infos[(level - levels.getStartLevel()) % infos.length];
        // Removes the previous level's actors; tiles and flyingTiles share one length, so a single
        // loop clears both.
        for (GridCell cell : gridCells) {
            cell.remove();
        }
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].remove();
            flyingTiles[i].remove();
        }
        foundWords.clear();
        foundSecrets.clear();
        totalWords = crossword.getWordInfos().size();

        // Cells are numbered row by row from the top left, cellCountX to a row.
        int countX = crossword.getCellCountX();
        int countY = crossword.getCellCountY();
        float areaTop = topY - padding;
        float areaBottom = wordLabel.getY() + wordLabel.getHeight() + padding;
        // The largest cell that fits both ways, capped at 1.2 units. Example: width 480, padding
        // 10 and 5 columns give 92, below the cap of 96 for unit 80.
        float cellSize = Math.min(unitSize * 1.2f, Math.min((this.screenWidth - 2f * padding) / countX, (areaTop - areaBottom) / countY));
        float gridX = (this.screenWidth - cellSize * countX) * 0.5f;
        // Centres the grid vertically between areaTop and areaBottom.
        float gridTop = areaTop - (areaTop - areaBottom - cellSize * countY) * 0.5f;
        // Zero marks a square that no word covers; where two words cross, the later word writes
        // the same letter again.
        int[] letterAt = new int[countX * countY];
        for (WordInfoCross info : crossword.getWordInfos()) {
            for (int i = 0; i < info.getIndexes().length; i++) {
                letterAt[info.getIndexes()[i]] = info.getText()[i];
            }
        }
        gridCells = new GridCell[countX * countY];
        for (int i = 0; i < gridCells.length; i++) {
            // Uncovered squares get -1 as the first argument and 0 as the letter.
            gridCells[i] = new GridCell(letterAt[i] > 0 ? letterAt[i] : -1, letterAt[i]);
            // Example: with 5 columns, cell 7 is column 2 of row 1, and its bottom edge is two
            // cell heights below gridTop.
            gridCells[i].setBounds(gridX + (i % countX) * cellSize, gridTop - (i / countX + 1) * cellSize, cellSize, cellSize);
            addActor(gridCells[i]);
        }

        // One tile per wheel letter around the circle, starting at the top; each has a twin that
        // flies to the grid when a word is found.
        List<Integer> letters = crossword.getLetters();
        float tileSize = unitSize * 1.1f;
        // Keeps each tile fully inside the wheel, with its centre half a tile in from the edge.
        float radius = (wheelSize - tileSize) * 0.5f;
        tiles = new TileActor[letters.size()];
        flyingTiles = new TileActor[letters.size()];
        tileCenters = new Point[letters.size()];
        for (int i = 0; i < tiles.length; i++) {
            // Starts at the top (a quarter turn) and goes counter-clockwise; with 4 tiles, tile 1
            // sits at the left and tile 2 at the bottom.
            double angle = Math.PI * 0.5 + Math.PI * 2.0 * i / tiles.length;
            float x = wheelX + wheelSize * 0.5f + radius * (float) Math.cos(angle) - tileSize * 0.5f;
            float y = wheelY + wheelSize * 0.5f + radius * (float) Math.sin(angle) - tileSize * 0.5f;
            tileCenters[i] = new Point(x, y);
            tiles[i] = new TileActor(i);
            tiles[i].setId(letters.get(i));
            tiles[i].setOverlay(ui.shadowSelected);
            tiles[i].setBounds(x, y, tileSize, tileSize);
            addActor(tiles[i]);
            flyingTiles[i] = new TileActor(i);
            flyingTiles[i].setId(letters.get(i));
            flyingTiles[i].setTouchable(Touchable.disabled);
            // Parked off-screen at grid cell size, so a flying letter matches the cell it lands
            // in.
            flyingTiles[i].setBounds(-10000f, -10000f, cellSize, cellSize);
            addActor(flyingTiles[i]);
        }
    }

    @Override
    public void update(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        act(delta);
        // Cells revealed by a hint or a bomb are counted once the listener has revealed them.
        if (revealPending) {
            revealPending = false;
            checkRevealedWords();
        }

        Batch batch = getBatch();
        batch.begin();
        // The background is drawn first and the swipe line next, so both sit under the stage's
        // actors; traces are drawn last, over everything.
        batch.draw(backgroundTexture, 0, 0, this.screenWidth, this.screenHeight);
        // The swipe line joins the selected tiles and runs on to the finger.
        for (int i = 1; i < selectedCount; i++) {
            drawLine(batch, selectedTiles[i - 1], selectedTiles[i].getX() + selectedTiles[i].getWidth() * 0.5f,
                    selectedTiles[i].getY() + selectedTiles[i].getHeight() * 0.5f);
        }
        if (selectedCount > 0 && !pathPoints.isEmpty()) {
            drawLine(batch, selectedTiles[selectedCount - 1], lastPathPoint.getX(), lastPathPoint.getY());
        }
        // The batch is ended before draw() because the stage begins and ends the batch itself.
        batch.end();
        draw();

        batch.begin();
        drawTraces(batch, delta);
        batch.end();
    }

    /**
     * Draws the line image from the tile's centre to the point, rotated about its start. Example:
     * an offset of 30 by 40 gives a length of 50 at about 53 degrees.
     */
    private void drawLine(Batch batch, TileActor from, float toX, float toY) {
        float fromX = from.getX() + from.getWidth() * 0.5f;
        float fromY = from.getY() + from.getHeight() * 0.5f;
        float thickness = unitSize * 0.2f;
        float length = (float) Math.hypot(toX - fromX, toY - fromY);
        float angle = MathUtils.atan2(toY - fromY, toX - fromX) * MathUtils.radiansToDegrees;
        // The origin of (0, half the thickness) makes the rotation pivot on the tile centre, so
        // the line always starts there.
        batch.draw(Assets.INSTANCE.getUiAssets().line, fromX, fromY - thickness * 0.5f, 0f, thickness * 0.5f, length, thickness, 1f, 1f, angle);
    }

    /**
     * Ends the current selection; the tiles stay in selectedTiles until clearWordTracking.
     */
    void clearSelection() {
        selectedCount = 0;
        wordLabel.setText("");
    }

    void clearWordTracking() {
        // Nulls all seven slots; the count itself is reset by clearSelection.
        Arrays.fill(selectedTiles, null);
    }

    void clearPath() {
        pathPoints.clear();
    }

    void refreshSelection() {
        wordLabel.setText(selectedWord());
        // Indexed by the new count minus one, so at least one tile must be selected and the sound
        // array must cover the longest selection.
        game.playSound(Assets.INSTANCE.getUiAssets().cellOverSounds[selectedCount - 1]);
    }

    private String selectedWord() {
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < selectedCount; i++) {
            word.append(letterOf(selectedTiles[i].getId()));
        }
        return word.toString();
    }

    /**
     * Adds the wheel tile under the finger to a selection that started on a tile; moving back onto
     * the previous tile takes the last one back.
     */
    void checkTileSelection(Vector3 point) {
        // A swipe that began off the wheel cannot start a word midway.
        if (draggedTile == null) {
            return;
        }
        for (TileActor tile : tiles) {
            if (tile != draggedTile && tile.containsPoint(point.x, point.y)) {
                // Backtracking: with A, B and C selected and the finger back on B, C is dropped,
                // the count falls to 2 and B becomes the dragged tile.
                if (selectedCount > 1 && tile == selectedTiles[selectedCount - 2]) {
                    draggedTile.setHighlighted(false);
                    selectedTiles[--selectedCount] = null;
                    draggedTile = tile;
                    wordLabel.setText(selectedWord());
                    game.playSound(Assets.INSTANCE.getUiAssets().gerialSounds[selectedCount - 1]);
                } else if (!Arrays.asList(selectedTiles).subList(0, selectedCount).contains(tile)) {
                    tile.setHighlighted(true);
                    selectedTiles[selectedCount++] = tile;
                    draggedTile = tile;
                    refreshSelection();
                }
                // Stops at the first tile under the finger, even when that tile changed nothing.
                return;
            }
        }
    }

    /**
     * A grid word not yet found is placed; a secret word is kept; anything else only sounds.
     */
    void submitWord(String word) {
        WordrobeAssets ui = Assets.INSTANCE.getUiAssets();
        // Grid words are checked before secret words, and the first grid word with matching text
        // wins.
        for (WordInfoCross info : crossword.getWordInfos()) {
            if (textOf(info.getText()).equals(word)) {
                if (foundWords.contains(info)) {
                    game.playSound(ui.alreadyFoundSound);
                    // A repeat only replays the letters in that word's cells.
                    new StaggeredLetterRunnable(this, info.getIndexes()).run();
                } else {
                    placeWord(info);
                    recordWord(word);
                    new PeriodicHintRunnable(this).run();
                    new SpawnRunnable(this).run();
                    // Checked after placing, so the last new word completes the level.
                    if (foundWords.size() == totalWords) {
                        completeLevel();
                    }
                }
                return;
            }
        }
        for (SecretWordInfoCross secret : crossword.getSecretWords()) {
            if (textOf(secret.getText()).equals(word)) {
                // add returns false for a word found before, which picks the repeat sound.
                if (foundSecrets.add(word)) {
                    game.playSound(ui.secretFoundSound);
                    game.addSelectedWord(word);
                    // A secret word found for the first time is saved as a bonus word of this
                    // level.
                    game.addBonusWord(level, word);
                } else {
                    game.playSound(ui.alreadyFoundSound);
                }
                return;
            }
        }
        // A wrong word breaks the streak.
        streakCount = 0;
        game.playSound(ui.wordNotOkSounds[AbstractScreen.randomInt(0, 5)]);
    }

    /**
     * Marks the word found and flies its letters in; while restoringSavedWords the cells are revealed at
     * once instead.
     */
    private void placeWord(WordInfoCross info) {
        // Added first so that allWordsFound includes this word.
        foundWords.add(info);
        allWordsFound = foundWords.size() == totalWords;
        new CrossHighlightRunnable(this, info).run();
        // Otherwise the cells are revealed later, by arrivalAction as the flying letters land.
        if (restoringSavedWords) {
            for (int index : info.getIndexes()) {
                gridCells[index].reveal();
            }
            new StaggeredLetterRunnable(this, info.getIndexes()).run();
        }
    }

    /**
     * Adds the word to the selected list and saves it under this level.
     */
    private void recordWord(String word) {
        game.addSelectedWord(word);
        game.addWordForLevel(level, word);
    }

    /**
     * Counts every word whose cells are all revealed as found, and finishes the level when none is
     * left.
     */
    private void checkRevealedWords() {
        for (WordInfoCross info : crossword.getWordInfos()) {
            // Starts false for a word already found, so no word is counted twice; any hidden cell
            // then turns it false.
            boolean revealed = !foundWords.contains(info);
            for (int index : info.getIndexes()) {
                revealed = revealed && gridCells[index].isRevealed();
            }
            if (revealed) {
                foundWords.add(info);
                recordWord(textOf(info.getText()));
            }
        }
        // busy keeps a level that submitWord has already completed from being completed again
        // here.
        if (!busy && foundWords.size() == totalWords) {
            // Example: a 5 by 5 grid gives index 25 / 2 = 12, the centre square.
            GridCell middle = gridCells[gridCells.length / 2];
            anchorX = middle.getX() + middle.getWidth() * 0.5f;
            anchorY = middle.getY() + middle.getWidth() * 0.5f;
            // Power-save mode skips the effects but still completes the level.
            if (!game.isPowerSaveEnabled()) {
                showCelebration();
                spawnDustEffect(anchorX, anchorY);
            }
            completeLevel();
        }
    }

    /**
     * Saves the level as finished and moves on to the level-complete screen once the celebration
     * has played.
     */
    private void completeLevel() {
        busy = true;
        // Read before setLevelSolved, so it is true only when the level had been solved on an
        // earlier visit.
        replay = game.isLevelSolved(level);
        game.setLevelSolved(level, true);
        game.setLevelCompletedTime(System.currentTimeMillis());
        // Cancelled first, because a libGDX timer task that is still scheduled cannot be scheduled
        // again.
        finishTask.cancel();
        // Example: a pendingDelay of 1 second moves on after 3.5 seconds.
        Timer.schedule(finishTask, 2.5f + pendingDelay);
    }

    /**
     * Returns the first flying twin that carries the letter code, so a repeated letter always maps
     * to the same twin; null when no twin does.
     */
    Actor findTileActor(int tileId) {
        for (TileActor tile : flyingTiles) {
            if (tile.getId() == tileId) {
                return tile;
            }
        }
        return null;
    }

    /**
     * Index of the first wheel tile with the code, or -1 when no tile has it.
     */
    int tileIndexOf(int tileId) {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i].getId() == tileId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs when a flying letter lands: the cell shows its letter and bounces.
     */
    Action arrivalAction(final GridCell cell) {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                cell.reveal();
                // A zero delay hands the bounce to the timer's next update rather than running it
                // here.
                Timer.schedule(new TileBounceTask(GameScreen.this, cell), 0f);
            }
        });
    }

    void animateCellIn(GridCell cell, float delay, float duration) {
        // A centre origin makes the cell grow from its middle once the delay has passed.
        cell.setOrigin(cell.getWidth() * 0.5f, cell.getHeight() * 0.5f);
        cell.setScale(0f);
        cell.addAction(Actions.sequence(Actions.delay(delay), Actions.scaleTo(1f, 1f, duration)));
    }

    /**
     * Fireworks at the spawn points while animating, and the level's coins flying to the score.
     */
    void showCelebration() {
        if (celebrationShown) {
            return;
        }
        celebrationShown = true;
        animating = true;
        // Cancelled before scheduling, for the same reason as in completeLevel.
        spawnPoint0Task.cancel();
        spawnPoint2Task.cancel();
        spawnPoint3Task.cancel();
        spawnPoint4Task.cancel();
        // Staggered starts at 0, 0.2, 0.3 and 0.4 seconds, each task repeating every half second
        // until it is cancelled.
        Timer.schedule(spawnPoint0Task, 0f, 0.5f);
        Timer.schedule(spawnPoint2Task, 0.2f, 0.5f);
        Timer.schedule(spawnPoint3Task, 0.3f, 0.5f);
        Timer.schedule(spawnPoint4Task, 0.4f, 0.5f);
        // The coins start at the anchor, so the anchor must be set before this call, as
        // checkRevealedWords does.
        coinStartX = anchorX;
        coinStartY = anchorY;
        // The tiles animate first; one second later the counter runs and then the tiles are reset.
        addAction(Actions.sequence(Actions.run(new AnimateTilesRunnable(this)), Actions.delay(1f),
                Actions.run(new CounterRunnable(this)), Actions.run(new ResetTilesRunnable(this))));
    }

    private void enterHintMode() {
        // The hint count is the number hintCountLabel shows; when none are left, the level overlay
        // appears instead of hint mode.
        if (game.getErrors() > 0) {
            hintMode = true;
            game.playSound(Assets.INSTANCE.getUiAssets().hintSound);
        } else {
            showLevelOverlay();
        }
    }

    /**
     * Harmless outside hint mode; a hint that was used costs one of its items.
     */
    void exitHintMode(boolean cancelled) {
        if (!hintMode) {
            return;
        }
        hintMode = false;
        // A cancelled hint costs nothing; a used hint takes one from the count, and the reveal is
        // checked on the next frame.
        if (!cancelled) {
            game.setLives(game.getErrors() - 1);
            refreshHints();
            revealPending = true;
        }
    }

    /**
     * Harmless outside bonus mode; a bomb that was used costs one of its items.
     */
    void exitBonusMode(boolean cancelled) {
        if (!bonusMode) {
            return;
        }
        bonusMode = false;
        if (!cancelled) {
            // The bomb count is the value bombCountLabel shows, separate from the gem score.
            game.setCoins(game.getCoins() - 1);
            refreshHints();
            revealPending = true;
        }
    }

    /**
     * The cells of the first word not yet found that runs through the cell.
     */
    List<GridCell> cellsOfWord(GridCell cell) {
        // Empty when the cell lies in no unfound word; a crossing cell picks whichever unfound
        // word comes first in the list.
        List<GridCell> cells = new ArrayList<GridCell>();
        for (WordInfoCross info : crossword.getWordInfos()) {
            if (foundWords.contains(info)) {
                continue;
            }
            for (int index : info.getIndexes()) {
                if (gridCells[index] == cell) {
                    for (int wordIndex : info.getIndexes()) {
                        cells.add(gridCells[wordIndex]);
                    }
                    return cells;
                }
            }
        }
        return cells;
    }

    /**
     * Bonus (bomb) mode: the next tap on a letter cell reveals its whole word, for one item.
     */
    void enterBombMode() {
        bonusMode = true;
    }

    /**
     * Shuffles the letters over the wheel tiles.
     */
    void shuffleTiles() {
        // Only the letter codes move between tiles; the positions stay, so tileCenters remains
        // valid.
        List<Integer> ids = new ArrayList<Integer>();
        for (TileActor tile : tiles) {
            ids.add(tile.getId());
        }
        Collections.shuffle(ids);
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].setId(ids.get(i));
        }
    }

    void onEmptyCellTapped() {
        game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
    }

    void showLevelOverlay() {
        levelOverlay.setText("LEVEL " + level);
        levelOverlay.setVisible(true);
        levelOverlay.toFront();
    }

    void hideLevelOverlay() {
        levelOverlay.setVisible(false);
    }

    private void showSecretPanel() {
        // Fills the panel for this level before it is shown.
        secretPanel.showWords(level);
        showPopup(secretDialog);
    }

    void hideSecretPanel() {
        secretDialog.setVisible(false);
    }

    /**
     * Lists the words found in this level with their meanings.
     */
    private void showWordsPanel() {
        // Copied so that sorting leaves the game's own collection untouched.
        List<String> words = new ArrayList<String>(game.getSelectedWords());
        Collections.sort(words);
        StringBuilder text = new StringBuilder();
        for (String word : words) {
            // Each word is followed by its translation, with a blank line between entries.
            text.append(word).append(": ").append(ScreenManager.getInstance().translate(word)).append("\n\n");
        }
        wordsPanel.setDictionaryText(text.toString());
        showPopup(wordsDialog);
    }

    void hideWordsPanel() {
        wordsDialog.setVisible(false);
    }

    /**
     * Shows the coin balance and the counts of the two items.
     */
    void refreshHints() {
        updateScoreLabel();
        hintCountLabel.setText(String.valueOf(game.getErrors()));
        bombCountLabel.setText(String.valueOf(game.getCoins()));
    }

    void updateScoreLabel() {
        scoreLabel.setText(String.valueOf(game.getGems()));
        // Packed so its height is known before it is centred against the icon.
        scoreLabel.pack();
        scoreLabel.setPosition(scoreIcon.getX() + scoreIcon.getWidth() + padding,
                scoreIcon.getY() + (scoreIcon.getHeight() - scoreLabel.getHeight()) * 0.5f);
    }

    /**
     * Seven variants over the trace pools; the seventh falls to yellow.
     */
    void spawnEffect(float x, float y, int variant) {
        spawnTrace(x, y, variant);
    }

    void spawnDustEffect(float x, float y) {
        // Seven variants wrap at seven, so index 6 goes back to 0.
        spawnEffect(x, y, dustColors.get(dustIndex));
        dustIndex = (dustIndex + 1) % 7;
    }

    private static char letterOf(int prime) {
        // binarySearch needs the table in ascending order, which it is; code 13 is found at index
        // 1, giving 'B'.
        return (char) ('A' + Arrays.binarySearch(LETTER_PRIMES, prime));
    }

    /**
     * Example: the codes {13, 11} give "BA".
     */
    private static String textOf(int[] text) {
        StringBuilder word = new StringBuilder();
        for (int prime : text) {
            word.append(letterOf(prime));
        }
        return word.toString();
    }
}
