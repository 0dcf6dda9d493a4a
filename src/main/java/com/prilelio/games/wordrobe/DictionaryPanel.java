package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.scenes.scene2d.ui.m;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Paged grid of known words, four per column set, with prev and next paging and a label that shows
 * the translation of the chosen word.
 */
public class DictionaryPanel extends g implements ButtonCallback {

    private CallbackButton[] wordButtons;
    private c backButton;
    private m titleLabel;
    private c prevButton;
    private c nextButton;
    m selectedWordLabel;
    private m pageLabel;

    private float buttonY;
    private float prevButtonX;
    private float nextButtonX;

    private com.badlogic.gdx.scenes.scene2d.ui.y.a_2 selectedWordStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.y.a_2 defaultWordStyle;

    private CallbackButton selectedButton;

    private ThemeAssets layout;
    int lastPage;
    int currentPage;

    TraceGameScreen navigator;
    GameController dictionary;

    private Color accentColor = Color.valueOf("a882c1");
    private String currentWord = "";

    public DictionaryPanel(com.badlogic.gdx.scenes.scene2d.ui.G.d style, ThemeAssets layout,
                           TraceGameScreen navigator, GameController gameListener) {
        super("", style);
        this.layout = layout;
        this.navigator = navigator;
        this.dictionary = gameListener;

        float labelWidth;

        a(new com.badlogic.gdx.scenes.scene2d.utils.m(layout.getBackgroundRegion()));

        // Back button
        c.a_2 style_a;
        style_a = new c.a_2();
        style_a.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().backIcon);
        backButton = new c(style_a);
        float size = layout.getButtonSize();
        // Centred across the screen width returned by d(), with the button size also used as its y
        // offset.
        backButton.b((d() - size) * 0.5f, layout.getButtonSize(), size, size);
        backButton.b(new StartTapListener(this));
        b(backButton);

        // Title
        m.a_2 titleLabelStyle = new m.a_2();
        titleLabelStyle.a = layout.getTitleFont(accentColor);
        titleLabelStyle.b = Color.valueOf("0b2228");
        titleLabel = new m(" LEVEL DICTIONARY ", titleLabelStyle);
        titleLabel.a(Color.valueOf("0b2228"));
        float[] stats = layout.measureText(
                " LEVEL DICTIONARY ", layout.getTitleFont(Color.valueOf("0b2228")));
        labelWidth = d();
        // Centred as (width - text width) / 2 and placed two text heights below the top.
        titleLabel.c((labelWidth - stats[0]) * 0.5f, e() - stats[1] * 2.0f);
        b(titleLabel);

        // Prev page
        c.a_2 style_b;
        style_b = new c.a_2();
        style_b.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().prevIcon);
        style_b.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().prevPressedIcon);
        prevButton = new c(style_b);
        prevButton.b(new DictPrevPageListener(this));

        // Next page
        c.a_2 style_c;
        style_c = new c.a_2();
        style_c.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().nextIcon);
        style_c.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().nextPressedIcon);
        nextButton = new c(style_c);
        nextButton.b(new DictNextPageListener(this));

        float btnW = layout.getButtonSize();
        float btnH = btnW;
        buttonY = layout.getPadding();
        float buttonOffset = btnH * 0.5f;
        float centerX = (d() - btnW) * 0.5f;
        prevButtonX = centerX - buttonOffset - btnW;
        // Each paging button sits half a button away from the centre slot: width 480 and button 60
        // give centerX 210, prev 120 and next 300.
        nextButtonX = centerX + btnW + buttonOffset;
        prevButton.b(prevButtonX, buttonY, btnW, btnH);
        nextButton.b(nextButtonX, buttonY, btnW, btnH);

        b(prevButton);
        b(nextButton);

        // Four columns need five paddings, one before each column and one after the last: width
        // 480 and padding 16 give 100-wide, 50-high tiles.
        float availableWidth = d() - layout.getPadding() * (4 + 1);
        float buttonWidth = availableWidth / 4;
        float buttonHeight = buttonWidth * 0.5f;

        float areaTop = e();
        // Three tile heights at the top are kept for the translation label.
        float areaHeight = buttonHeight * 3;
        float titleY = Strings.inset(layout, 2.0f, areaTop - areaHeight);

        float dictTop = nextButton.o() * 2 + buttonY + layout.getPadding();
        float dictAvailableHeight = titleY - dictTop + layout.getPadding();
        int rows = (int) Math.floor(dictAvailableHeight / (buttonHeight + layout.getPadding()));
        // One row fewer than fits is kept: 500 of space over 50 + 16 per row gives floor 7, so 6
        // rows and 24 buttons. Space for fewer than two rows gives a grid size of zero or less.
        rows = rows - 1;
        wordButtons = new CallbackButton[rows * 4];

        // Word buttons
        selectedWordStyle = new com.badlogic.gdx.scenes.scene2d.ui.y.a_2();
        selectedWordStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().wordTile);
        selectedWordStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().wordTileHighlighted);
        selectedWordStyle.o = layout.getWordFont(Color.valueOf("0b2228"));
        selectedWordStyle.p = Color.valueOf("0b2228");

        defaultWordStyle = new com.badlogic.gdx.scenes.scene2d.ui.y.a_2();
        defaultWordStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().wordTileHighlighted);
        defaultWordStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets
                .INSTANCE.getUiAssets().wordTile);
        defaultWordStyle.o = layout.getWordFont(Color.valueOf("0b2228"));
        defaultWordStyle.p = Color.valueOf("0b2228");

        for (int i = 0; i < wordButtons.length; i++) {
            int xIndex = i % 4;
            int yIndex = i / 4;

            float xx = layout.getPadding() * (xIndex + 1) + buttonWidth * xIndex;
            // Higher indices get larger y, so with four columns index 5 lands in column 1 of the
            // second row.
            float yy = buttonHeight * yIndex + layout.getPadding() * yIndex + dictTop;
            wordButtons[i] = new CallbackButton("", selectedWordStyle, this);
            wordButtons[i].b(xx, yy, buttonWidth, buttonHeight);
            wordButtons[i].b(new WordClickListener(this));
            b(wordButtons[i]);
        }

        // Selected word recall
        m.a_2 selectedWordLabelStyle = new m.a_2();
        selectedWordLabelStyle.a = layout.getTranslationFont(Color.valueOf("824ca7"));
        selectedWordLabelStyle.b = Color.valueOf("0b2228");
        selectedWordLabel = new m("", selectedWordLabelStyle);
        selectedWordLabel.d(true);
        float selectedW = Strings.inset(layout, 2.0f, d());
        float selectedX = layout.getPadding();
        selectedWordLabel.b(selectedX, titleY, selectedW, areaHeight);
        b(selectedWordLabel);

        // Page label
        m.a_2 pageLabelStyle = new m.a_2();
        pageLabelStyle.a = layout.getWordFont(accentColor);
        pageLabelStyle.b = accentColor;
        // Its text and position are set again on every refreshPage.
        pageLabel = new m("sdffas", pageLabelStyle);
        pageLabel.a(accentColor);
        pageLabel.c(100, 100);
        b(pageLabel);

        backButton.G();
    }

    @Override
    public void onButtonClicked(CallbackButton button) {
        // A second click on the chosen button clears the selection and the label; any other click
        // moves the selection to that button.
        String word = button.X().toString();
        selectedWordLabel.a(ScreenManager.getInstance().translate(word));
        // The previous choice goes back to selectedWordStyle first, so at most one button shows
        // defaultWordStyle.
        if (selectedButton != null) {
            selectedButton.a(selectedWordStyle);
        }
        if (selectedButton == button) {
            selectedWordLabel.a("");
            if (selectedButton != null) {
                selectedButton.a(selectedWordStyle);
            }
            selectedButton = null;
        } else {
            button.a(defaultWordStyle);
            selectedButton = button;
        }
    }

    /**
     * Copies the known words, sorts them, and fills the buttons for currentPage; currentPage must
     * already be within 0 to lastPage.
     */
    void refreshPage() {
        Set<String> knownWords = dictionary.getSelectedWords();
        List<String> words = new ArrayList<String>();

        for (String word : knownWords) {
            words.add(word);
        }

        // 25 words on 24 buttons give lastPage 1. With no words, -1 / 24 truncates to 0, so the
        // label still reads "1 / 1".
        lastPage = (words.size() - 1) / wordButtons.length;

        // Natural String order compares UTF-16 code units, so upper-case words sort before
        // lower-case ones.
        Collections.sort(words, new Comparator() {
            public int compare(Object a, Object b) {
                String strA = (String) a;
                String strB = (String) b;
                return strA.compareTo(strB);
            }
        });

        int ind = 0;
        int startIndex = currentPage * wordButtons.length;

        for (int i = 0; i < wordButtons.length; i++) {
            currentWord = "";
            ind = startIndex + i;
            // Slots past the last word are skipped, not cleared, and keep what an earlier page
            // left; resetToFirstPage calls b(false) on every button before refilling.
            if (ind >= words.size()) {
                continue;
            }

            currentWord = words.get(ind);
            wordButtons[i].b(currentWord);
            wordButtons[i].b(true);
        }

        // Page numbers are shown one-based, for example "2 / 3".
        String labelText = "" + (currentPage + 1) + " / " + (lastPage + 1);
        float[] stats = layout.measureText(labelText, layout.getWordFont(Color.valueOf("0b2228")));
        float btnW = d();
        float labelW = stats[0];
        float labelH = stats[1];
        float centerX = (btnW - labelW) * 0.5f;
        float top = prevButton.C() + prevButton.o() * 0.5f - labelH * 0.3f;
        pageLabel.a(labelText);
        pageLabel.c(centerX, top);
    }

    String translate(String source) {
        return ScreenManager.getInstance().translate(source);
    }

    /**
     * Clears the translation and every button before page 0 is filled again.
     */
    public void resetToFirstPage() {
        currentPage = 0;
        selectedWordLabel.a("");
        for (int i = 0; i < wordButtons.length; i++) {
            wordButtons[i].b(false);
        }
        refreshPage();
    }

    @Override
    public float d() {
        return layout.getScreenWidth();
    }

    @Override
    public float e() {
        return layout.getScreenHeight();
    }
}
