/*
 * Shows the words the player has collected as a grid of text tiles, four per row, sorted by name
 * and split into pages, with a label that gives the meaning of the tapped tile. The constructor
 * decodes the word list from a data file into a word-to-meaning map and lays out every actor once.
 * show() resets to the first page, calls refreshPage() to fill the tiles and labels, and after 0.6
 * s slides the buttons in unless finish() has set finished. pageIndex is package-visible and only
 * refreshPage() turns it into tile text, so any code that changes it must call refreshPage()
 * afterwards. update() draws the background and then the stage each frame.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import com.prilelio.games.wordrobe.question.Dictionary;
import com.prilelio.games.wordrobe.question.DictionaryItem;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionScreen extends AbstractScreen implements ButtonCallback {
    private Texture background;
    private Container<LetterPanel> letterPanelContainer;
    private LetterPanel letterPanel;
    private Button infoButton;
    private float infoButtonX;
    private float infoButtonY;
    private Button menuButton;
    private float menuButtonX;
    private float menuButtonY;
    private Button nextButton;
    private Button prevButton;
    private float prevButtonX;
    private float nextButtonX;
    private float navY;
    /**
     * Created once in the constructor. Its length is the page size, and refreshPage() only changes
     * the tiles' text.
     */
    private CallbackButton[] tiles;
    /**
     * The highlighted style swaps the up and down drawables of the normal one, and a tile wears it
     * only while it is selectedTile.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle tileStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle selectedTileStyle;
    private Label meaningLabel;
    private Label countLabel;
    private Label pageLabel;
    /**
     * Zero-based page that refreshPage() displays. It must stay between 0 and maxPageIndex,
     * because past that every tile is left blank.
     */
    int pageIndex;
    int maxPageIndex;
    /**
     * Tile currently highlighted, or null when no meaning is shown.
     */
    private CallbackButton selectedTile;
    /**
     * -1 means no screen has been picked, so ModeTouchListener opens the home screen instead.
     */
    int selectedIndex = -1;
    private com.badlogic.gdx.graphics.Color accentColor;
    /**
     * Word to meaning, filled once in the constructor. A word listed twice keeps the last meaning
     * read.
     */
    private Map<String, String> dictionary;
    /**
     * Scratch value written by refreshPage() for each tile, so it ends holding the last tile's
     * text, which is empty unless the page is full.
     */
    private String currentWord;
    /**
     * List returned by game.getCollectedWords(), fetched again and sorted in place by each
     * refreshPage(). onLetterSelected() searches it in that sorted order.
     */
    private List<NamedKey> collectedWords;
    /**
     * Read by getLetterValue(). Only the uppercase letters A to Z are keys.
     */
    private Map<Character, Integer> letterValues;
    /**
     * Reverse of letterValues: the same 26 pairs, keyed by the prime.
     */
    private Map<Integer, Character> valueLetters;

    public CollectionScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        accentColor = com.badlogic.gdx.graphics.Color.valueOf("a882c1");
        dictionary = new HashMap();
        currentWord = "";
        collectedWords = new ArrayList();
        background = assets.getMainBackground();
        // Each letter maps to a distinct prime number
        letterValues = new HashMap<Character,Integer>();
        letterValues.put('A', 11);
        letterValues.put('B', 13);
        letterValues.put('C', 17);
        letterValues.put('D', 19);
        letterValues.put('E', 23);
        letterValues.put('F', 29);
        letterValues.put('G', 31);
        letterValues.put('H', 37);
        letterValues.put('I', 41);
        letterValues.put('J', 43);
        letterValues.put('K', 47);
        letterValues.put('L', 53);
        letterValues.put('M', 59);
        letterValues.put('N', 61);
        letterValues.put('O', 67);
        letterValues.put('P', 71);
        letterValues.put('Q', 73);
        letterValues.put('R', 79);
        letterValues.put('S', 83);
        letterValues.put('T', 89);
        letterValues.put('U', 97);
        letterValues.put('V', 101);
        letterValues.put('W', 103);
        letterValues.put('X', 107);
        letterValues.put('Y', 109);
        letterValues.put('Z', 113);

        valueLetters = new HashMap<Integer,Character>();
        valueLetters.put(11, 'A');
        valueLetters.put(13, 'B');
        valueLetters.put(17, 'C');
        valueLetters.put(19, 'D');
        valueLetters.put(23, 'E');
        valueLetters.put(29, 'F');
        valueLetters.put(31, 'G');
        valueLetters.put(37, 'H');
        valueLetters.put(41, 'I');
        valueLetters.put(43, 'J');
        valueLetters.put(47, 'K');
        valueLetters.put(53, 'L');
        valueLetters.put(59, 'M');
        valueLetters.put(61, 'N');
        valueLetters.put(67, 'O');
        valueLetters.put(71, 'P');
        valueLetters.put(73, 'Q');
        valueLetters.put(79, 'R');
        valueLetters.put(83, 'S');
        valueLetters.put(89, 'T');
        valueLetters.put(97, 'U');
        valueLetters.put(101, 'V');
        valueLetters.put(103, 'W');
        valueLetters.put(107, 'X');
        valueLetters.put(109, 'Y');
        valueLetters.put(113, 'Z');
        // The word meanings are stored Base64-encoded in the data file
        Dictionary dictionary = new Json().<Dictionary>fromJson(Dictionary.class, Base64Coder.decodeString(Gdx.files.internal("data/a").readString()));

        // The local Dictionary shadows the field, so this loop copies its items into the field
        // map.
        for (DictionaryItem item: dictionary.getDictionaryItems()) {
            this.dictionary.put(item.getWord(), item.getMeaning());
        }

        com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle letterPanelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle();
        letterPanelStyle.titleFont = assets.tintTitle(game.getTitleColor());
        letterPanelStyle.titleFontColor = game.getTitleColor();
        this.letterPanel = new LetterPanel(letterPanelStyle, assets, this, game);
        this.letterPanel.setMovable(false);
        this.letterPanel.setBounds(0.0f, 0.0f, screenWidth, screenHeight);
        this.letterPanelContainer = new Container<LetterPanel>(this.letterPanel);
        this.letterPanelContainer.setSize(screenWidth, screenHeight);
        this.letterPanelContainer.setPosition(0.0f, 0.0f);
        // Transform must be on for the container's scale to take effect. Scale 0 keeps the panel
        // unseen until showPanel() grows it.
        this.letterPanelContainer.setTransform(true);
        this.letterPanelContainer.setScale(0.0f, 0.0f);
        addActor(this.letterPanelContainer);
        final float unitSize = assets.getUnitSize();
        // Info button rests at the bottom-left, one padding in from the side and two up from the
        // bottom.
        this.infoButtonX = assets.getPadding();
        this.infoButtonY = assets.getPadding()*2f;
        Button.ButtonStyle infoStyle = new Button.ButtonStyle();
        infoStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settingsHelp);
        this.infoButton = new Button(infoStyle);
        this.infoButton.addListener(new ReloadClickListener(this));
        this.infoButton.setBounds(infoButtonX, infoButtonY, unitSize, 0.66796875F * unitSize);
        this.addActor(infoButton);
        Button.ButtonStyle menuStyle = new Button.ButtonStyle();
        menuStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().settings);
        this.menuButton = new Button(menuStyle);
        float size = assets.getUnitSize();
        // Menu button rests in the top-right corner, one padding in from both edges. Its resting x
        // and y are saved because show() moves it off screen and the slide must bring it back
        // here.
        this.menuButtonX = screenWidth - size - assets.getPadding();
        this.menuButtonY = screenHeight - size - assets.getPadding();
        this.menuButton.setBounds(menuButtonX, menuButtonY, size, size);
        this.menuButton.addListener(new ModeTouchListener(this));
        this.addActor(this.menuButton);
        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().left);
        backStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().leftOver);
        this.prevButton = new Button(backStyle);
        this.prevButton.addListener(new PrevPageListener(this));
        Button.ButtonStyle nextStyle = new Button.ButtonStyle();
        nextStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().right);
        nextStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().rightOver);
        this.nextButton = new Button(nextStyle);
        this.nextButton.addListener(new NextPageListener(this));
        float arrowSize = assets.getUnitSize();
        this.navY = assets.getPadding();
        float margin = arrowSize * 0.5f;
        // centre is the x that would centre one arrow, and each arrow sits half an arrow width
        // beyond that slot. For example, width 480 and arrow 40 give centre 220, prev 160 and next
        // 280, leaving 220 to 260 free for the page label.
        float centre = (screenWidth - arrowSize)*0.5f;
        this.prevButtonX = centre-margin-arrowSize;
        this.nextButtonX = centre+arrowSize+margin;
        this.prevButton.setBounds(prevButtonX, navY, arrowSize, arrowSize);
        this.nextButton.setBounds(nextButtonX, navY, arrowSize, arrowSize);
        this.addActor(this.prevButton);
        this.addActor(this.nextButton);
        // Four columns and five paddings: left edge, three gaps and right edge. For example, width
        // 480 and padding 16 give (480 - 80) / 4 = 100, and height 50.
        float tileWidth = (screenWidth - (5f*assets.getPadding()))/4f;
        float tileHeight = tileWidth*0.5f;
        float topMargin = Strings.inset(assets, 2.0F, this.menuButtonY);
        // Top of the arrow buttons; the tile grid has to stay above this.
        float bottomMargin = nextButton.getHeight() + this.navY;
        // Vertical room for tiles between the arrows and topMargin, less one padding.
        float gapSize = topMargin-(assets.getPadding()+bottomMargin);
        // Rows of tiles that fit between the top and bottom buttons
        int rows = (int) Math.floor((assets.getPadding() + gapSize) / (assets.getPadding() + tileHeight)) - 1;
        // Four tiles per row. rows must come out at least 1, because tiles[0] is read below to
        // place the meaning label. For example, margin 16, tileHeight 50 and gapSize 300 give
        // floor(316 / 66) - 1 = 3 rows, which is 12 tiles.
        this.tiles = new CallbackButton[rows*(4)];
        this.tileStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        this.tileStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().keyButton);
        this.tileStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().keyButtonOver);
        this.tileStyle.font = assets.tintCaption(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        this.tileStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");
        this.selectedTileStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        this.selectedTileStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().keyButtonOver);
        this.selectedTileStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().keyButton);
        this.selectedTileStyle.font = assets.tintCaption(com.badlogic.gdx.graphics.Color.valueOf("0b2228"));
        this.selectedTileStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");
        for (int i = 0 ; i < this.tiles.length; ++i) {
            int column = i%4;
            int row = i/4;
            float offset = column * tileWidth;
            float tileX = offset + (assets.getPadding()*(column+1));
            // Row 0 starts one tile height below topMargin, and each later row drops by tileHeight
            // plus padding. For example, topMargin 600, height 50 and padding 16 give row 0 at 500
            // and row 1 at 600 - (150 + 16) = 434.
            float tileY = topMargin-((row+2)*(tileHeight)+(assets.getPadding()*row));
            // Tiles start blank and all register this screen as their ButtonCallback.
            this.tiles[i] = new CallbackButton("", this.tileStyle, this);
            this.tiles[i].setBounds(tileX, tileY, tileWidth, tileHeight);
            this.addActor(this.tiles[i]);
        }
        Label.LabelStyle meaningStyle = new Label.LabelStyle();
        meaningStyle.font = assets.tintCaption(com.badlogic.gdx.graphics.Color.valueOf("824ca7"));
        meaningStyle.fontColor = com.badlogic.gdx.graphics.Color.valueOf("0b2228");
        this.meaningLabel = new Label("", meaningStyle);
        this.meaningLabel.setWrap(true);
        float width = Strings.inset(assets, 2.0F, screenWidth);
        // The meaning label takes the space between the top of the first tile row and the menu
        // button.
        float availableHeight = this.menuButton.getY()-this.tiles[0].getY()-tileHeight;
        float meaningX = assets.getPadding();
        float meaningY = this.tiles[0].getY()+tileHeight;
        // The label's bottom sits one padding above the top of the first tile row.
        this.meaningLabel.setBounds(meaningX, meaningY+assets.getPadding(), width, availableHeight);
        this.addActor(this.meaningLabel);
        Label.LabelStyle countStyle = new Label.LabelStyle();
        countStyle.font = assets.tintMicro(accentColor);
        countStyle.fontColor = accentColor;
        this.countLabel = new Label("", countStyle);
        this.countLabel.setColor(accentColor);
        // Provisional position; refreshPage() moves the label to the top-left corner once its text
        // is known.
        this.countLabel.setPosition(0f, 0f);
        this.addActor(this.countLabel);
        Label.LabelStyle pageStyle = new Label.LabelStyle();
        pageStyle.font = assets.tintCaption(accentColor);
        pageStyle.fontColor = accentColor;
        // The initial text and position are replaced in refreshPage(), which show() calls before
        // the screen is drawn.
        this.pageLabel = new Label("sdffas", pageStyle);
        this.pageLabel.setColor(accentColor);
        this.pageLabel.setPosition(100f, 100f);
        this.addActor(this.pageLabel);
    }

    /**
     * Rebuilds the current page. It clears any selection and meaning, fetches and sorts the words,
     * writes the slice for pageIndex into the tiles, then updates the count and page labels.
     */
    final void refreshPage() {
        this.meaningLabel.setText("");
        CallbackButton previous = this.selectedTile;
        // The old tile gets its plain style back, since the text under it is about to change.
        if (previous != null) previous.setStyle(this.tileStyle);
        this.selectedTile = null;
        this.collectedWords = this.game.getCollectedWords();
        // Java integer division rounds toward zero, so an empty list gives (0 - 1) / 12 = 0 and
        // still one page. With 25 words and 12 tiles, 24 / 12 = 2 gives pages 0 to 2.
        this.maxPageIndex = (this.collectedWords.size()-1)/this.tiles.length;
        // Sorts by name in place. Tile order and the search in onLetterSelected() both rely on
        // this order.
        Collections.sort(this.collectedWords, new Comparator<NamedKey>() {
            @Override
            public int compare(final NamedKey o1, final NamedKey o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        // For example, page 2 with 12 tiles starts at word 24.
        int offset = this.pageIndex * this.tiles.length;
        for (int i = 0; i < this.tiles.length; ++i) {
            // Reset for each tile so that slots past the end of the list get empty text instead of
            // the previous word.
            this.currentWord = "";
            int index = offset + i;
            if (index < this.collectedWords.size()) {
                this.currentWord = this.collectedWords.get(index).getName();
            }
            this.tiles[i].setText(this.currentWord);
        }
        String text = new StringBuilder("You have collected ").append(this.collectedWords.size()).append(" of ").append(19610).append(" words.").toString();
        // When the count passes the fixed total in the first message, a different message replaces
        // it.
        if (this.collectedWords.size() > 19610) {
            text = "That's unbelievable! You have collected more than the maximum of " + 19610 + " words. Congratulations!";
        }
        this.countLabel.setText(text);
        // Entry 0 of the measurement is used as the width and entry 1 as the height. The count
        // label's top goes one padding below the screen top.
        float[] measurements = this.assets.measureText(text, this.assets.tintMicro(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        float x = this.assets.getPadding();
        float y = screenHeight-this.assets.getPadding()-measurements[1];
        this.countLabel.setPosition(x, y);
        // One-based for display: pageIndex 0 with maxPageIndex 2 reads "1 / 3".
        text = this.pageIndex + 1 + " / " + (this.maxPageIndex + 1);
        measurements = this.assets.measureText(text, this.assets.tintCaption(com.badlogic.gdx.graphics.Color.valueOf("0b2228")));
        // Centred across the screen, which puts it between the two arrows, and lifted to near the
        // arrows' middle height.
        x = (this.screenWidth-measurements[0])*0.5f;
        y = this.prevButton.getY()+this.prevButton.getHeight()*0.5f-measurements[1]*0.3f;
        this.pageLabel.setText(text);
        this.pageLabel.setPosition(x, y);
    }

    /**
     * Hands each corner button, with its saved resting position and a 0.2 s duration, to
     * Strings.runSlide. The menu button gets its slide-out action first and the info button its
     * slide-in action first.
     */
    private void animateCornerButtons() {
        Button menu = this.menuButton;
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction menuFirst = Strings.createSlideOut(this.assets, this.menuButtonY, this.menuButtonX, 0.2F);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction menuSecond = Strings.createSlideIn(this.assets, this.menuButtonY, this.menuButtonX, 0.2F);
        Strings.runSlide(this.menuButtonX, this.menuButtonY, 0.2F, menuFirst, menuSecond, menu);
        Button info = this.infoButton;
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction infoFirst = Strings.createSlideIn(this.assets, this.infoButtonY, this.infoButtonX, 0.2F);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction infoSecond = Strings.createSlideOut(this.assets, this.infoButtonY, this.infoButtonX, 0.2F);
        Strings.runSlide(this.infoButtonX, this.infoButtonY, 0.2F, infoFirst, infoSecond, info);
    }

    /**
     * Does the same for both arrows, each with its slide-in action first, using the shared navY.
     */
    private void animateNavButtons() {
        Button prev = this.prevButton;
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction prevFirst = Strings.createSlideIn(this.assets, this.navY, this.prevButtonX, 0.2F);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction prevSecond = Strings.createSlideOut(this.assets, this.navY, this.prevButtonX, 0.2F);
        Strings.runSlide(this.prevButtonX, this.navY, 0.2F, prevFirst, prevSecond, prev);
        Button next = this.nextButton;
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction nextFirst = Strings.createSlideIn(this.assets, this.navY, this.nextButtonX, 0.2F);
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction nextSecond = Strings.createSlideOut(this.assets, this.navY, this.nextButtonX, 0.2F);
        Strings.runSlide(this.nextButtonX, this.navY, 0.2F, nextFirst, nextSecond, next);
    }
    
    @Override
    public void finish() {
        // The delayed task scheduled in show() checks this flag, so a screen already left does not
        // start its button slides.
        this.finished = true;
    }

    @Override
    public void onButtonClicked(final CallbackButton button) {
        final String word = button.getText().toString();
        this.meaningLabel.setText(this.getMeaning(word));
        // The previous tile always loses its highlight, so at most one tile is highlighted at a
        // time.
        if (this.selectedTile != null)
            this.selectedTile.setStyle(this.tileStyle);
        if (this.selectedTile == button) {
            this.meaningLabel.setText("");
            final CallbackButton previous = this.selectedTile;
            if (previous != null) {
                previous.setStyle(this.tileStyle);
            }
            this.selectedTile = null;
        }
        else {
            button.setStyle(this.selectedTileStyle);
            this.selectedTile = button;
        }
    }

    /**
     * Hides the letter panel. A null letter only hides it. Otherwise it jumps to the page holding
     * the first word that starts with letter.
     */
    public void onLetterSelected(final String letter) {
        this.letterPanelContainer.setVisible(false);
        // The search compares the whole letter string to one character, so a multi-character
        // string or a different case never matches.
        if (letter != null) {
            // Count the words before the first one starting with the letter
            Iterator<NamedKey> iterator = this.collectedWords.iterator();
            int i = 0;
            // Counts the words before the first match. For example, if the first "M" word is at
            // index 35 with 16 tiles, pageIndex becomes 2. With no match, the last page is shown.
            while (iterator.hasNext() && !String.valueOf(iterator.next().getName().charAt(0)).equals(letter)) {
                ++i;
            }
            this.pageIndex = Math.min(i / this.tiles.length, this.maxPageIndex);
            this.refreshPage();
        }
    }

    @Override
    public void show() {
        // The stage takes input, and catching BACK stops the system from acting on the back key by
        // itself.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        finished = false;
        // Each visit starts on the first page.
        pageIndex = 0;
        refreshPage();
        // The buttons are parked 1.1 unit sizes beyond the top or bottom edge, out of view, so the
        // delayed slide can bring them back to their saved positions.
        menuButton.setPosition(menuButtonX, screenHeight+(assets.getUnitSize()*1.1f));
        infoButton.setPosition(infoButtonX, -(assets.getUnitSize()*1.1f));
        prevButton.setPosition(prevButtonX, -(assets.getUnitSize()*1.1f));
        nextButton.setPosition(nextButtonX, -(assets.getUnitSize()*1.1f));
        // Timer.schedule with a delay and no repeat runs the task once, 0.6 s later.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run()
            {
                if (!CollectionScreen.this.finished) {
                    CollectionScreen.this.animateCornerButtons();
                    CollectionScreen.this.animateNavButtons();
                }
                else
                    cancel();
            }
        }, 0.6f);
    }

    /**
     * Plays the open sound only when sound is on, then shows the letter panel scaling up from
     * zero.
     */
    public void showPanel() {
        if (this.game.isSoundEnabled()) {
            this.game.playSound(Assets.INSTANCE.getUiAssets().dialogPopSound);
        }
        // Reset to zero so every opening animates again, even if the last one left the panel at
        // full size.
        this.letterPanelContainer.setScale(0.0f, 0.0f);
        this.letterPanelContainer.setVisible(true);
        // An origin at the screen centre makes the scale grow from the middle. toFront puts the
        // panel above every other actor on the stage.
        this.letterPanelContainer.setOrigin(this.screenWidth * 0.5f, this.screenHeight * 0.5f);
        this.letterPanelContainer.toFront();
        this.letterPanelContainer.addAction(Actions.scaleTo(1f, 1f, 0.35f));
    }

    @Override
    public void update(final float delta) {
        // Clears the screen and advances actions. It then draws the background in its own batch
        // pass before the stage, so the background sits behind every actor.
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.act(delta);
        getBatch().begin();
        getBatch().draw(this.background, 0.0f, 0.0f, this.screenWidth, this.screenHeight);
        getBatch().end();
        super.draw();
    }


    /**
     * Only uppercase A to Z are keys, so for any other character get returns null and unboxing it
     * throws NullPointerException.
     */
    public int getLetterValue(final Character ch) {
        return this.letterValues.get(ch);
    }

    /**
     * Returns the stored meaning, or a fallback sentence when the word is missing or its meaning
     * is blank, for example "QZX is not included in the dictionary."
     */
    public String getMeaning(final String word) {
        final String meaning = this.dictionary.get(word);
        return (meaning == null || meaning.trim().length() == 0) ? word + " is not included in the dictionary." : meaning;
    }

    /**
     * Stores the index that ModeTouchListener reads when the menu button is touched; -1 sends it
     * home.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
