/*
 * A full-screen dialog that lists the words from game.getSelectedWords() as a paged grid of
 * buttons, four per row, and shows the translation of a tapped word. The constructor lays out
 * every actor once from the theme's unit size, padding and screen size, and that layout fixes how
 * many word buttons a page holds. refreshPage fills those buttons for currentPage and sets
 * lastPage. The prev and next listeners change currentPage directly and then call refreshPage.
 * onButtonClicked is the callback that every word button reports to, and it keeps at most one
 * button in the selected style.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Paged grid of known words, four per row, with prev and next paging and a label that shows
 * the translation of the chosen word.
 */
public class DictionaryPanel extends Dialog implements ButtonCallback {

    /**
     * Page slots: the length, rows times four, is fixed in the constructor and is the page size
     * that refreshPage divides by.
     */
    private CallbackButton[] wordButtons;
    private Button backButton;
    private Label titleLabel;
    private Button prevButton;
    private Button nextButton;
    Label selectedWordLabel;
    private Label pageLabel;

    private float buttonY;
    private float prevButtonX;
    private float nextButtonX;

    private com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle wordStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle selectedWordStyle;

    /**
     * The button now drawn with selectedWordStyle, or null when none is chosen.
     */
    private CallbackButton selectedButton;

    private ThemeAssets theme;
    /**
     * Zero-based and written only by refreshPage; until the first refreshPage it stays 0, so the
     * next listener treats a fresh panel as having one page.
     */
    int lastPage;
    /**
     * Zero-based page shown; the page listeners change it in place before calling refreshPage, and
     * resetToFirstPage sets it back to 0.
     */
    int currentPage;

    TraceGameScreen navigator;
    GameController game;

    private Color accentColor = Color.valueOf("a882c1");
    private String currentWord = "";

    public DictionaryPanel(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets theme,
                           TraceGameScreen navigator, GameController game) {
        super("", style);
        // theme must be set before the first layout call, because getPrefWidth and getPrefHeight
        // read it.
        this.theme = theme;
        this.navigator = navigator;
        this.game = game;

        setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(theme.getHelpBackground()));

        // Back button
        Button.ButtonStyle backStyle;
        backStyle = new Button.ButtonStyle();
        backStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().back);
        backButton = new Button(backStyle);
        float size = theme.getUnitSize();
        // Centred across the screen width returned by getPrefWidth(), with the button size also used as its y
        // offset.
        backButton.setBounds((getPrefWidth() - size) * 0.5f, theme.getUnitSize(), size, size);
        backButton.addListener(new StartTapListener(this));
        addActor(backButton);

        // Title
        Label.LabelStyle titleLabelStyle = new Label.LabelStyle();
        titleLabelStyle.font = theme.tintTitle(accentColor);
        titleLabelStyle.fontColor = Color.valueOf("0b2228");
        titleLabel = new Label(" LEVEL DICTIONARY ", titleLabelStyle);
        titleLabel.setColor(Color.valueOf("0b2228"));
        float[] measurements = theme.measureText(
                " LEVEL DICTIONARY ", theme.tintTitle(Color.valueOf("0b2228")));
        // Centred horizontally, with the label's bottom edge two measured text heights below the
        // top of the screen.
        titleLabel.setPosition((getPrefWidth() - measurements[0]) * 0.5f, getPrefHeight() - measurements[1] * 2.0f);
        addActor(titleLabel);

        // Prev page
        Button.ButtonStyle prevStyle;
        prevStyle = new Button.ButtonStyle();
        prevStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().left);
        prevStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().leftOver);
        prevButton = new Button(prevStyle);
        prevButton.addListener(new DictPrevPageListener(this));

        // Next page
        Button.ButtonStyle nextStyle;
        nextStyle = new Button.ButtonStyle();
        nextStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().right);
        nextStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().rightOver);
        nextButton = new Button(nextStyle);
        nextButton.addListener(new DictNextPageListener(this));

        float btnW = theme.getUnitSize();
        float btnH = btnW;
        buttonY = theme.getPadding();
        float buttonOffset = btnH * 0.5f;
        float centerX = (getPrefWidth() - btnW) * 0.5f;
        // The arrows flank the centre column with half a button of gap. For a 480-wide screen and
        // unit 40, centerX is 220, prev sits at 160 and next at 280, leaving 20 on each side of
        // the 220 to 260 column that the back button also uses.
        prevButtonX = centerX - buttonOffset - btnW;
        nextButtonX = centerX + btnW + buttonOffset;
        prevButton.setBounds(prevButtonX, buttonY, btnW, btnH);
        nextButton.setBounds(nextButtonX, buttonY, btnW, btnH);

        addActor(prevButton);
        addActor(nextButton);

        // Five paddings for four columns: one before each column and one after the last. With
        // width 480 and padding 20 this leaves 380, so each button is 95 wide and 47.5 high.
        float availableWidth = getPrefWidth() - theme.getPadding() * (4 + 1);
        float buttonWidth = availableWidth / 4;
        float buttonHeight = buttonWidth * 0.5f;

        float areaTop = getPrefHeight();
        float areaHeight = buttonHeight * 3;
        float translationY = Strings.inset(theme, 2.0f, areaTop - areaHeight);

        // The grid starts above the arrow row at twice the arrow height plus the arrow y plus one
        // padding, e.g. 40 * 2 + 20 + 20 = 120.
        float dictTop = nextButton.getHeight() * 2 + buttonY + theme.getPadding();
        float dictAvailableHeight = translationY - dictTop + theme.getPadding();
        // Rows are the whole number of fits of button height plus padding, then one fewer: 500 of
        // space over 67.5 per row gives 7, reduced to 6 rows and 24 buttons.
        int rows = (int) Math.floor(dictAvailableHeight / (buttonHeight + theme.getPadding()));
        rows = rows - 1;
        wordButtons = new CallbackButton[rows * 4];

        // Word buttons
        wordStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        wordStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().keyButton);
        wordStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().keyButtonOver);
        wordStyle.font = theme.tintCaption(Color.valueOf("0b2228"));
        wordStyle.fontColor = Color.valueOf("0b2228");

        selectedWordStyle = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
        selectedWordStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().keyButtonOver);
        selectedWordStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets
                .INSTANCE.getUiAssets().keyButton);
        selectedWordStyle.font = theme.tintCaption(Color.valueOf("0b2228"));
        selectedWordStyle.fontColor = Color.valueOf("0b2228");

        for (int i = 0; i < wordButtons.length; i++) {
            // Slots fill left to right, then upward, since row y grows with yIndex in scene2d's
            // y-up space. Slot 5 is column 1 of row 1, so the first sorted words sit on the bottom
            // row.
            int xIndex = i % 4;
            int yIndex = i / 4;

            float wordX = theme.getPadding() * (xIndex + 1) + buttonWidth * xIndex;
            float wordY = buttonHeight * yIndex + theme.getPadding() * yIndex + dictTop;
            wordButtons[i] = new CallbackButton("", wordStyle, this);
            wordButtons[i].setBounds(wordX, wordY, buttonWidth, buttonHeight);
            addActor(wordButtons[i]);
        }

        // Selected word translation
        Label.LabelStyle selectedWordLabelStyle = new Label.LabelStyle();
        selectedWordLabelStyle.font = theme.tintMedium(Color.valueOf("824ca7"));
        selectedWordLabelStyle.fontColor = Color.valueOf("0b2228");
        selectedWordLabel = new Label("", selectedWordLabelStyle);
        selectedWordLabel.setWrap(true);
        float selectedW = Strings.inset(theme, 2.0f, getPrefWidth());
        float selectedX = theme.getPadding();
        selectedWordLabel.setBounds(selectedX, translationY, selectedW, areaHeight);
        addActor(selectedWordLabel);

        // Page label
        Label.LabelStyle pageLabelStyle = new Label.LabelStyle();
        pageLabelStyle.font = theme.tintCaption(accentColor);
        pageLabelStyle.fontColor = accentColor;
        pageLabel = new Label("sdffas", pageLabelStyle);
        pageLabel.setColor(accentColor);
        // refreshPage replaces both the text and the position, so these only matter before its
        // first call.
        pageLabel.setPosition(100, 100);
        addActor(pageLabel);

        // The back button was added first, so without this it would be drawn under the later
        // actors and lose touches where they overlap.
        backButton.toFront();
    }

    @Override
    public void onButtonClicked(CallbackButton button) {
        // The translation is set before the branch, and re-tapping the selected button then clears
        // it again.
        String word = button.getText().toString();
        selectedWordLabel.setText(ScreenManager.getInstance().translate(word));
        // The previous choice goes back to wordStyle first, so at most one button shows
        // selectedWordStyle.
        if (selectedButton != null) {
            selectedButton.setStyle(wordStyle);
        }
        // Tapping the already selected button deselects it, so a second tap toggles the
        // translation off.
        if (selectedButton == button) {
            selectedWordLabel.setText("");
            if (selectedButton != null) {
                selectedButton.setStyle(wordStyle);
            }
            selectedButton = null;
        } else {
            button.setStyle(selectedWordStyle);
            selectedButton = button;
        }
    }

    void refreshPage() {
        Set<String> knownWords = game.getSelectedWords();
        List<String> words = new ArrayList<String>();

        for (String word : knownWords) {
            words.add(word);
        }

        // Integer division: 30 words over 24 slots gives 29 / 24 = 1, so there are two pages. With
        // no words, -1 / 24 truncates to 0, leaving one empty page.
        lastPage = (words.size() - 1) / wordButtons.length;

        // String.compareTo orders by UTF-16 code units, so capitals sort before lower case.
        Collections.sort(words, new Comparator<String>() {
            public int compare(String a, String b) {
                return a.compareTo(b);
            }
        });

        int index = 0;
        // On page 1 of that example startIndex is 24, so slots 0 to 5 show words 24 to 29 and
        // slots 6 to 23 are hidden.
        int startIndex = currentPage * wordButtons.length;

        for (int i = 0; i < wordButtons.length; i++) {
            currentWord = "";
            index = startIndex + i;
            // Slots past the last word are hidden, so a short last page shows none of the words
            // an earlier page left on them.
            if (index >= words.size()) {
                wordButtons[i].setVisible(false);
                continue;
            }

            currentWord = words.get(index);
            wordButtons[i].setText(currentWord);
            wordButtons[i].setVisible(true);
        }

        // One-based for display: page index 1 with lastPage 1 reads "2 / 2".
        String labelText = "" + (currentPage + 1) + " / " + (lastPage + 1);
        float[] measurements = theme.measureText(labelText, theme.tintCaption(Color.valueOf("0b2228")));
        float panelWidth = getPrefWidth();
        float labelW = measurements[0];
        float labelH = measurements[1];
        float centerX = (panelWidth - labelW) * 0.5f;
        // Aligns the label with the arrows: an arrow at y 20 and 40 high has its middle at 40, and
        // a 20-high label then goes to y 34.
        float top = prevButton.getY() + prevButton.getHeight() * 0.5f - labelH * 0.3f;
        pageLabel.setText(labelText);
        pageLabel.setPosition(centerX, top);
    }

    String translate(String source) {
        return ScreenManager.getInstance().translate(source);
    }

    public void resetToFirstPage() {
        currentPage = 0;
        selectedWordLabel.setText("");
        for (int i = 0; i < wordButtons.length; i++) {
            wordButtons[i].setVisible(false);
        }
        refreshPage();
    }

    @Override
    public float getPrefWidth() {
        // All constructor layout derives from these screen sizes rather than from the dialog's
        // actual size.
        return theme.getScreenWidth();
    }

    @Override
    public float getPrefHeight() {
        return theme.getScreenHeight();
    }
}
