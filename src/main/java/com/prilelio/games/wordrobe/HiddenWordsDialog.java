package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Full-screen dialog that lists one level's words alphabetically, joined by " - ".
 */
public class HiddenWordsDialog extends com.badlogic.gdx.scenes.scene2d.ui.g {

    private ThemeAssets styleSource;
    private com.badlogic.gdx.scenes.scene2d.ui.c closeButton;
    private com.badlogic.gdx.scenes.scene2d.ui.m titleLabel;
    private float titleY;
    private com.badlogic.gdx.scenes.scene2d.ui.m wordsLabel;

    GameController wordLookup;
    GameListener gameData;

    public HiddenWordsDialog(com.badlogic.gdx.scenes.scene2d.ui.G.d style, ThemeAssets styleSource, GameListener gameData, GameController wordLookup) {
        super("", style);
        // Must be assigned before the d() and e() calls below, because those overrides read it.
        this.styleSource = styleSource;
        this.gameData = gameData;
        this.wordLookup = wordLookup;

        com.badlogic.gdx.scenes.scene2d.ui.c.a_2 closeButtonStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
        closeButtonStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().closeRegion);
        closeButton = new com.badlogic.gdx.scenes.scene2d.ui.c(closeButtonStyle);

        float closeButtonSize = styleSource.getUnitSize();
        // Top-right corner: for width 480, unit 60 and padding 10, the close button sits at x 410.
        float closeButtonX = d() - closeButtonSize - styleSource.getPadding();
        titleY = e() - closeButtonSize - styleSource.getPadding();
        closeButton.b(closeButtonX, titleY, closeButtonSize, closeButtonSize);
        closeButton.b(new ButtonClickListener(this));

        b(closeButton);
        a(new com.badlogic.gdx.scenes.scene2d.utils.m(styleSource.getHelpBackground()));


        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 titleStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        titleStyle.a = styleSource.tintLabel(com.badlogic.gdx.graphics.b_2.a("0b2228"));
        titleStyle.b = com.badlogic.gdx.graphics.b_2.a("0b2228");

        titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.m(" HIDDEN WORDS ", titleStyle);
        titleLabel.a(com.badlogic.gdx.graphics.b_2.a("0b2228"));

        float labelX = (d() - titleLabel.A()) * 0.5f;
        float labelY = closeButton.C() + titleLabel.o() * 0.5f;
        titleLabel.c(labelX, labelY);

        b(titleLabel);

        com.badlogic.gdx.scenes.scene2d.ui.m.a_2 wordStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
        wordStyle.a = styleSource.tintLabel(com.badlogic.gdx.graphics.b_2.e);
        wordStyle.b = com.badlogic.gdx.graphics.b_2.e;

        wordsLabel = new com.badlogic.gdx.scenes.scene2d.ui.m("secret", wordStyle);
        wordsLabel.c(10);
        wordsLabel.a(com.badlogic.gdx.graphics.b_2.a("0b2228"));

        // 5% insets and a 90% by 80% box. A 480 by 800 screen gives 24, 40, 432, 640.
        wordsLabel.b(d() * 0.05f, e() * 0.05f, d() * 0.9f, e() * 0.80f);

        wordsLabel.d(true);
        b(wordsLabel);


    }

    public void showWords(int game) {

        // The argument is used as a level number for the word lookup.
        Set<String> allWords = wordLookup.getWordsForLevel(game);
        // The set is copied into a list so it can be sorted.
        List<String> words = new ArrayList<> ();
        for (String word : allWords) {
            words.add(word);
        }

        StringBuilder builder = new StringBuilder();
        // Natural String order, so it is case-sensitive: uppercase sorts before lowercase.
        Collections.sort(words);
        // The separator is empty for the first word, so there is no leading " - ". An empty set
        // yields "".
        String separator = "";
        for (String word : words) {
            builder.append(separator);
            builder.append(word);
            separator = " - ";
        }
        wordsLabel.a((CharSequence) builder.toString());

    }


    @Override
    public float d() {
        return styleSource.getScreenWidth();
    }

    @Override
    public float e() {
        return styleSource.getScreenHeight();
    }

}
