/*
 * A level picker. Four digit wheels show a level number, and four letter tiles plus a center item
 * show the block of four levels that holds it. Tapping the lower or upper half of a wheel goes
 * through ThousandsClickListener, which reads currentNumber and then calls setDigits and
 * updateTiles with the new value. selectPreviousLevel and selectNextLevel follow the same order
 * one step at a time. Stepping down never goes below 1, and stepping up never goes past 9405. Each
 * tile's style comes from comparing its level with the level to play, which show() reads from the
 * game. show() also parks the menu and arrow buttons off screen and slides them in after 0.6
 * seconds.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;

public class NumberLockScreen extends AbstractScreen implements com.badlogic.gdx.Screen {

    /**
     * Wheels from left to right, thousands to ones. currentNumber combines their digits by place
     * value, and setDigits writes them back.
     */
    DigitWheel thousandsWheel;
    DigitWheel hundredsWheel;
    DigitWheel tensWheel;
    DigitWheel onesWheel;

    /**
     * The four tiles sit two in the upper row and two in the lower row. updateTiles fills them
     * with the four levels of one block, and the center item sits between the rows.
     */
    private LetterCellActor leftTile;
    private LetterCellActor rightTile;
    private LetterCellActor lowerLeftTile;
    private LetterCellActor lowerRightTile;
    private ItemIconActor centerButton;

    private com.badlogic.gdx.scenes.scene2d.ui.Button menuButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button prevButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button nextButton;


    /**
     * The three tile rows are fixed fractions of the screen height. buttonRowY is the y that
     * centers the arrow buttons on the wheels.
     */
    private float topRowY;
    private float middleRowY;
    private float bottomRowY;
    private float buttonRowY;

    private float menuButtonX;
    private float menuButtonY;

    private float prevButtonX;
    private float nextButtonX;

    private float tileSize;
    /**
     * Tile positions, computed once in the constructor from the padding and the 3-unit tile size.
     */
    private Point leftTopPos;
    private Point rightTopPos;

    private Point centerPos;

    private Point leftBottomPos;
    private Point rightBottomPos;

    /**
     * The level to play. show() reads it from the game, and tileKind and updateTiles compare shown
     * levels against it.
     */
    private int level;
    private Texture background;

    int selectedIndex = -1;


    public NumberLockScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        // Read again in show() each time the screen is shown, so this first value is replaced before
        // anything is drawn.
        this.level = game.getLevelToPlay();
        // Each wheel is three quarters of a unit wide and 3.2 times that tall. With unit 60 that
        // is 45 by 144.
        float buttonSize = assets.getUnitSize() * 3f / 4;
        float slotSize = 3.2f * buttonSize;
        float spacing = assets.getPadding();


        thousandsWheel = new DigitWheel(0);
        hundredsWheel = new DigitWheel(0);
        tensWheel = new DigitWheel(0);
        onesWheel = new DigitWheel(0);

        // Centers the four wheels and their three gaps. With width 480, unit 60 and padding 10,
        // the row is 180 + 30 = 210 wide, startX is 135, and the wheels sit at x 135, 190, 245 and
        // 300, ending 135 from the right edge.
        float totalWidth = 4 * buttonSize;
        float totalSpacing = 3 * spacing;
        float startX = (screenWidth - totalWidth - totalSpacing) * 0.5f;
        float startY = assets.getPadding();

        // Position the thousands slot
        thousandsWheel.setBounds(startX, startY, buttonSize, slotSize);
        startX = startX + buttonSize + spacing;

        // Position the hundreds slot
        hundredsWheel.setBounds(startX, startY, buttonSize, slotSize);
        startX = startX + buttonSize + spacing;

        // Position the tens slot
        tensWheel.setBounds(startX, startY, buttonSize, slotSize);
        startX = startX + buttonSize + spacing;

        // Position the ones slot
        onesWheel.setBounds(startX, startY, buttonSize, slotSize);

        addActor(thousandsWheel);
        addActor(hundredsWheel);
        addActor(tensWheel);
        addActor(onesWheel);

        // Each listener gets its wheel's place value, so a tap on the tens wheel moves the number
        // by 10 and may carry into the other wheels.
        thousandsWheel.addListener(new ThousandsClickListener(this, thousandsWheel, 1000));
        hundredsWheel.addListener(new ThousandsClickListener(this, hundredsWheel, 100));
        tensWheel.addListener(new ThousandsClickListener(this, tensWheel, 10));
        onesWheel.addListener(new ThousandsClickListener(this, onesWheel, 1));

        // Rows sit at 65%, 45% and 25% of the screen height. With height 800 the tiles are at y
        // 520 and 200 and the center item at 360.
        topRowY = screenHeight * 0.65f;
        middleRowY = screenHeight * 0.45f;
        bottomRowY = screenHeight * 0.25f;
        tileSize = assets.getUnitSize() * 3f;
        // Two tiles in the upper row, the center button in the middle row
        leftTopPos = new Point(assets.getPadding(), topRowY);
        // The right-hand tiles end exactly one padding from the right edge, mirroring the left
        // ones.
        rightTopPos = new Point(screenWidth - assets.getPadding() - tileSize, topRowY);
        centerPos = new Point((screenWidth - tileSize) * 0.5f, middleRowY);

        // Position the two tiles at bottom
        leftBottomPos = new Point(assets.getPadding(), bottomRowY);
        rightBottomPos = new Point(screenWidth - assets.getPadding() - tileSize, bottomRowY);
        // Create and initialize the tiles
        leftTile = new LetterCellActor(assets);
        leftTile.setBounds(leftTopPos.getX(), leftTopPos.getY(), tileSize, tileSize);
        // Every tile starts with style 113, which the click handler below refuses, until show() calls
        // updateTiles.
        leftTile.setCell(1, 113, "", false);
        addActor(leftTile);
        rightTile = new LetterCellActor(assets);
        rightTile.setBounds(rightTopPos.getX(), rightTopPos.getY(), tileSize, tileSize);
        rightTile.setCell(2, 113, "", false);
        addActor(rightTile);

        // Create the center item icon actor
        centerButton = new ItemIconActor(assets);
        centerButton.setBounds(centerPos.getX(), centerPos.getY(), tileSize, tileSize);
        centerButton.setItem(3, 113);
        addActor(centerButton);

        lowerLeftTile = new LetterCellActor(assets);
        lowerLeftTile.setBounds(leftBottomPos.getX(), leftBottomPos.getY(), tileSize, tileSize);
        lowerLeftTile.setCell(4, 113, "", false);
        addActor(lowerLeftTile);

        lowerRightTile = new LetterCellActor(assets);
        lowerRightTile.setBounds(rightBottomPos.getX(), rightBottomPos.getY(), tileSize, tileSize);
        lowerRightTile.setCell(5, 113, "", false);
        addActor(lowerRightTile);

        // Menu button
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle menuButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        menuButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settings);
        menuButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsOver);
        menuButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(menuButtonStyle);
        menuButton.addListener(new MenuButtonClickListener(this));

        float buttonsSize = assets.getUnitSize();
        menuButtonX = assets.getPadding();
        menuButtonY = screenHeight - buttonsSize - assets.getPadding();
        menuButton.setBounds(menuButtonX, menuButtonY, buttonsSize, buttonsSize);
        addActor(menuButton);

        // Previous button
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle prevButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        prevButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().left);
        prevButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().leftOver);
        prevButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(prevButtonStyle);
        prevButton.addListener(new SoundButtonClickListener(this));

        // Next button
        com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle nextButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
        nextButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().right);
        nextButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().rightOver);
        nextButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(nextButtonStyle);
        nextButton.addListener(new ExitClickListener(this));

        // Position buttons with spacing
        float totalButtonsWidth = assets.getUnitSize() * 3f + assets.getPadding() * 6;
        // Places the prev and next buttons as mirror images. With width 480, unit 60 and padding
        // 10: totalButtonsWidth is 240, prevButtonX is (480 - 240 - 120) / 4 = 30, and
        // nextButtonX is 390, so both buttons sit 30 from their edge.
        prevButtonX = (screenWidth - totalButtonsWidth - 2 * buttonsSize) * 0.25f;
        nextButtonX = screenWidth - prevButtonX - buttonsSize;
        // Centers the arrows on the wheels. With wheel y 10, height 144 and button size 60,
        // centerY is 72 and the buttons go to y 10 + 72 - 30 = 52.
        float centerY = thousandsWheel.getHeight() * 0.5f;
        buttonRowY = thousandsWheel.getY() + centerY -  buttonsSize * 0.5f;

        prevButton.setBounds(prevButtonX, buttonRowY, buttonsSize, buttonsSize);
        nextButton.setBounds(nextButtonX, buttonRowY, buttonsSize, buttonsSize);

        addActor(prevButton);
        addActor(nextButton);


        // The listener sits on the screen, so it sees touch-ups on every child. Only those whose
        // target is a letter tile are acted on, and wheels, buttons and the center item fall
        // through.
        addListener(new com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getTarget() instanceof LetterCellActor) {
                    LetterCellActor cell = (LetterCellActor) event.getTarget();
                    if (cell.getStyle() == 113) {
                        game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
                        return;
                    }
                    game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
                    ScreenManager.getInstance().showScreenDelayed(cell.getIndex());
                }
            }
        });
    }

    final void updateTiles(int level) {
        // Uses the level-to-play field, not the parameter, so the threshold is the end of the
        // 117-level block that holds the level to play. With level to play 120, (119 / 117) + 1 =
        // 2 and the threshold is 234, so shown levels up to 234 give the center item style 1113
        // and higher ones 1111.
        int tileGroup = ((this.level - 1) / 117) + 1;
        int unlockThreshold = tileGroup * 117;
        boolean isUnlocked = level <= unlockThreshold;

        centerButton.setItem(level, isUnlocked ? 1113 : 1111);

        // level % 4 gives the level's place in its block of four: 1 is top left, 2 top right, 3
        // lower left and 0 lower right. The other tiles get the rest of that block, and only the
        // current level's tile is passed true. For example, level 7 (7 % 4 = 3) shows 5, 6, 7, 8
        // with 7 lower left. A negative level matches no case and leaves the tiles unchanged.
        switch (level % 4) {
            case 0:
                leftTile.setCell(level - 3, tileKind(level - 3), tileLabel(level - 3), false);
                rightTile.setCell(level - 2, tileKind(level - 2), tileLabel(level - 2), false);
                lowerLeftTile.setCell(level - 1, tileKind(level - 1), tileLabel(level - 1), false);
                lowerRightTile.setCell(level, tileKind(level), tileLabel(level), true);
                break;

            case 1:
                leftTile.setCell(level, tileKind(level), tileLabel(level), true);
                rightTile.setCell(level + 1, tileKind(level + 1), tileLabel(level + 1), false);
                lowerLeftTile.setCell(level + 2, tileKind(level + 2), tileLabel(level + 2), false);
                lowerRightTile.setCell(level + 3, tileKind(level + 3), tileLabel(level + 3), false);
                break;

            case 2:
                leftTile.setCell(level - 1, tileKind(level - 1), tileLabel(level - 1), false);
                rightTile.setCell(level, tileKind(level), tileLabel(level), true);
                lowerLeftTile.setCell(level + 1, tileKind(level + 1), tileLabel(level + 1), false);
                lowerRightTile.setCell(level + 2, tileKind(level + 2), tileLabel(level + 2), false);
                break;

            case 3:
                leftTile.setCell(level - 2, tileKind(level - 2), tileLabel(level - 2), false);
                rightTile.setCell(level - 1, tileKind(level - 1), tileLabel(level - 1), false);
                lowerLeftTile.setCell(level, tileKind(level), tileLabel(level), true);
                lowerRightTile.setCell(level + 1, tileKind(level + 1), tileLabel(level + 1), false);
                break;
        }
    }

    /**
     * Rebuilds the number by place value, so wheels showing 0, 1, 2, 3 give 123.
     */
    final int currentNumber() {
        int number = thousandsWheel.getDigit() * 1000;
        number += hundredsWheel.getDigit() * 100;
        number += tensWheel.getDigit() * 10;
        number += onesWheel.getDigit();
        return number;
    }

    /**
     * Steps down only while the number is above 1, so 1 is the lowest it reaches. At 1 only the
     * negative click sound plays.
     */
    final void selectPreviousLevel() {
        int current = currentNumber();
        if (current > 1) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
            int previous = current - 1;
            setDigits(previous);
            updateTiles(previous);
        } else {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
        }
    }

    /**
     * The same as selectPreviousLevel, upward, capped at 9405, the same cap ThousandsClickListener
     * uses. Both reads of currentNumber give the same value because nothing changes the wheels
     * between them.
     */
    final void selectNextLevel() {
        if (currentNumber() + 1 <= 9405) {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
            int next = currentNumber() + 1;
            setDigits(next);
            updateTiles(next);
        } else {
            game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
        }
    }



    /**
     * Empty for levels with no word total. Otherwise the text is "found / total", for example "3 / 5".
     */
    private String tileLabel(int level) {
        // The found count is the size of the same word set that HiddenWordsDialog lists for a
        // level.
        int foundWords = game.getWordsForLevel(level).size();
        int totalWords = game.getTotalWords(level);

        if (totalWords == 0) {
            return "";
        }

        return foundWords + " / " + totalWords;
    }


    /**
     * Compares a tile's level with the level to play. The level itself gets 112, earlier levels
     * 111 and later levels 113, which the tap handler refuses. With level to play 6, levels 5, 6
     * and 7 get 111, 112 and 113.
     */
    private int tileKind(int level) {
        int difference = this.level - level;

        if (difference == 0) {
            return 112;
        } else if (difference > 0) {
            return 111;
        } else {
            return 113;
        }
    }

    /**
     * Keeps only the last four decimal digits: 12345 drops its ten thousands to 2345 and sets the
     * wheels to 2, 3, 4, 5. The ones wheel gets what is left after the tens are removed.
     */
    final void setDigits(int level) {
        int remainder = level - level / 10000 * 10000;
        int thousands = remainder / 1000;
        remainder -= thousands * 1000;
        int hundreds = remainder / 100;
        remainder -= hundreds * 100;
        int tens = remainder / 10;
        remainder -= tens * 10;

        thousandsWheel.setDigit(thousands);
        hundredsWheel.setDigit(hundreds);
        tensWheel.setDigit(tens);
        onesWheel.setDigit(remainder);
    }

    @Override
    public void show() {
        // This screen takes all input. Catching BACK keeps the back key from going to the system,
        // so it reaches this input processor instead.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

        // Cleared so the delayed task below slides the buttons in. If finished is set again before
        // it fires, the task cancels itself instead.
        finished = false;
        background = assets.getSecondaryBackground();

        // Level
        level = game.getLevelToPlay();
        setDigits(level);
        updateTiles(level);

        // Buttons start off screen, the menu above and the arrows below. The timed task passes
        // each one's home position to Strings.runSlide.
        menuButton.setPosition(menuButtonX, assets.getUnitSize() * 1.1f + screenHeight); // Above the screen
        prevButton.setPosition(prevButtonX, assets.getUnitSize() * -1.1f); // Below the screen
        nextButton.setPosition(nextButtonX, assets.getUnitSize() * -1.1f); // Below the screen

        // Timer.schedule with only a delay runs the task once, 0.6 seconds after show.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (!finished) {
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction menuIn, menuOut;
                    menuOut = Strings.createSlideOut(assets, menuButtonY, menuButtonX, 0.2f);
                    menuIn = Strings.createSlideIn(assets, menuButtonY, menuButtonX, 0.2f);
                    Strings.runSlide(menuButtonX, menuButtonY, 0.2f, menuOut, menuIn, menuButton);

                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction prevIn = Strings.createSlideIn(assets, buttonRowY, prevButtonX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction prevOut = Strings.createSlideOut(assets, buttonRowY, prevButtonX, 0.2f);
                    Strings.runSlide(prevButtonX, buttonRowY, 0.2f, prevIn, prevOut, prevButton);

                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction nextIn = Strings.createSlideIn(assets, buttonRowY, nextButtonX, 0.2f);
                    com.badlogic.gdx.scenes.scene2d.actions.MoveToAction nextOut = Strings.createSlideOut(assets, buttonRowY, nextButtonX, 0.2f);
                    Strings.runSlide(nextButtonX, buttonRowY, 0.2f, nextIn, nextOut, nextButton);
                } else {
                    cancel();
                }
            }
        }, 0.6f);
    }

    /**
     * Each frame clears to black, advances actions, draws the background across the screen in its
     * own batch pass, and then draws the actors. The background must come before super.draw() or
     * it would cover them.
     */
    @Override
    public void update(float delta) {
        // Clear the screen
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions run before drawing, so slide movement shows in this same frame.
        super.act(delta);

        // Draw the background
        getBatch().begin();
        getBatch().draw(background, 0f, 0f, screenWidth, screenHeight);
        getBatch().end();

        super.draw();
    }


}
