/*
 * Loads and holds the game's images and audio through a caller-supplied libGDX AssetManager, and
 * exposes them as public fields and a few lookup methods. The intended order is: construct it with
 * the manager, call queueAssets, then call loadTextures. queueAssets queues one texture atlas plus
 * every sound and music file, then blocks until they are in memory. loadTextures pulls regions
 * from that atlas and audio objects from the manager into the fields. Cell backgrounds are reached
 * through an order list that keeps the first six fixed and shuffles the rest. Letter images come
 * from four maps that share the same integer keys, picked by a mode or a style setting.
 */
package com.prilelio.games.wordrobe.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every public field stays null until loadTextures has run. After that, a region field is null
 * only where its name is absent from the atlas, because TextureAtlas.findRegion returns null for
 * an unknown name rather than throwing.
 */
public class WordrobeAssets {
    /**
     * The manager is handed in by the caller. This class queues into it and reads from it but
     * never disposes it, so releasing the loaded textures and audio is left to whoever owns the
     * manager.
     */
    private AssetManager assetManager;
    /**
     * Assigned only in queueAssets and read only in loadTextures. Until queueAssets runs it is
     * null, so loadTextures cannot find the atlas before then.
     */
    private String atlasPath;

    public TextureRegion helpText7;
    public TextureRegion successDialogBgUst;
    public TextureRegion bombButtonOver;
    public TextureRegion okOver;
    public TextureRegion buttonsPanel;
    public TextureRegion levelDictionaryButton;
    public Music openingSound;
    public TextureRegion giftCoin3;
    public TextureRegion gift3;
    public TextureRegion levelDictionaryButtonOver;
    public Music openingFromGameSound;
    public TextureRegion gift5;
    public TextureRegion helpText5;
    public TextureRegion enjoyApp;
    public Music gameScreenIntroSound;
    public TextureRegion coin;
    public TextureRegion buttonOver;
    public TextureRegion sun;
    public Music bgMusic;
    public TextureRegion coins;
    public TextureRegion helpText1;
    public TextureRegion sunshine;
    public TextureRegion giftBoxClosed1;
    public TextureRegion share;
    public TextureRegion ball1;
    public TextureRegion rightOver;
    public TextureRegion keyButton;
    public TextureRegion ball2;
    public TextureRegion newGameOver;
    public TextureRegion happyNewYear;
    public TextureRegion ball3;
    public TextureRegion leftOver;
    public TextureRegion newGame;
    public TextureRegion ballGift1;
    public TextureRegion rateOver;
    public TextureRegion shadowSelected;
    public TextureRegion ballGift2;
    public TextureRegion helpText2;
    public TextureRegion iced1;
    public TextureRegion ballGift3;
    public TextureRegion play;
    public TextureRegion iced2;
    public TextureRegion no;
    public TextureRegion left;
    public TextureRegion iced3;
    public TextureRegion noOver;
    public TextureRegion giftCoin4;
    public TextureRegion cellInvisible;
    public TextureRegion yes;
    public TextureRegion close;
    public TextureRegion lightBeam;
    public TextureRegion yesOver;
    public TextureRegion hintOver;
    public TextureRegion hintBeam1;
    public TextureRegion exit;
    public TextureRegion collectOver;
    public TextureRegion hintBeam2;
    public TextureRegion exitOver;
    public TextureRegion hint;
    public TextureRegion hintBeam3;
    /**
     * Four entries: index 0 holds region level1 and index 3 holds level4.
     */
    public TextureRegion[] levelTextures;
    public TextureRegion lightning;
    public TextureRegion hintBeam4;
    /**
     * Twenty-five entries whose index equals the number in the region name, so levelCompleted[7]
     * is region levelcompleted7.
     */
    public TextureRegion[] levelCompleted;
    public TextureRegion lightningOver;
    public TextureRegion hintBeam5;
    public TextureRegion successDialogBg1;
    public TextureRegion hintBeam6;
    /**
     * This is one of four letter maps built in loadTextures, all with the same 26 integer keys.
     * HashMap.get returns null for any other key, so callers must pass one of those codes.
     */
    public Map<Integer, TextureRegion> bLetters;
    public TextureRegion cellBase;
    public TextureRegion gameName;
    public Map<Integer, TextureRegion> wLetters;
    public TextureRegion watch;
    public TextureRegion settingsRate;
    public Map<Integer, TextureRegion> bbLetters;
    public TextureRegion restoreOver;
    public TextureRegion settingsShare;
    public Map<Integer, TextureRegion> wbLetters;
    public TextureRegion keyButtonOver;
    public TextureRegion settingsHome;
    public Sound closeButtonSound;
    public TextureRegion amountBg;
    public TextureRegion settingsHelp;
    public Sound hintSound;
    public TextureRegion slider0;
    public TextureRegion settingsMap;
    public Sound lightningSound;
    /**
     * The defaults let both letter getters work before any setter is called, once loadTextures has
     * built the maps. Style 2 makes getStyledLetterTile read wbLetters, and mode 11 makes
     * getLetterTile read wLetters.
     */
    private int letterStyle = 2;
    private int letterMode = 11;
    public TextureRegion settings;
    public TextureRegion settingsWordList;
    public Sound keyButtonSound;
    /**
     * Two entries: index 0 comes from region shadowwhite and index 1 from shadowblack.
     */
    public TextureRegion[] shadowTiles;
    public TextureRegion giftCoin1;
    public TextureRegion settingsPowerSaveOn;
    public Sound menuButtonSound;
    /**
     * Holds 84 cell backgrounds, indexed by the number in their atlas name. They are read only
     * through cellOrder in getCellTile, so a caller's index is a display position, not an atlas
     * number.
     */
    private TextureRegion[] cellTiles;
    public TextureRegion circleBlack;
    public TextureRegion settingsPowerSaveOff;
    public Sound dialogPopSound;
    /**
     * Parallel to cellTiles: entry n is the aa variant of background n. getCellAltTile applies the
     * same cellOrder, so both getters return a matching pair for the same position.
     */
    private TextureRegion[] cellAltTiles;
    public TextureRegion sandik;
    public TextureRegion settingsSoundOn;
    public Sound dialogNoNetworkSound;
    /**
     * Maps a display position to an atlas index. loadTextures fills it with 0 to 5 followed by the
     * shuffled numbers 6 to 83, giving 84 entries. A position outside 0 to 83, or any position
     * before loadTextures, makes List.get throw IndexOutOfBoundsException.
     */
    private List<Integer> cellOrder = new ArrayList<Integer>();
    public TextureRegion restore;
    public TextureRegion settingsSoundOff;
    public Sound buttonClickNegativeSound;
    /**
     * Working list for the atlas indices 6 to 83. loadTextures shuffles it and then copies it onto
     * the end of cellOrder.
     */
    private List<Integer> shuffledCells = new ArrayList<Integer>();
    public TextureRegion line;
    public TextureRegion settingsMusicOn;
    public Sound buttonClickPositiveSound;
    /**
     * Index i holds region slider(i+1)c, so sliderC[0] is slider1c and sliderC[9] is slider10c.
     * sliderB follows the same rule with the b suffix.
     */
    public TextureRegion[] sliderC;
    public TextureRegion secretWordsOver;
    public TextureRegion settingsMusicOff;
    public Sound iapButtonSound;
    public TextureRegion[] sliderB;
    public TextureRegion successDialogBg4;
    public TextureRegion dictionaryButton;
    public Sound purchaseButtonSound;
    public TextureRegion gift1;
    public TextureRegion rate;
    public TextureRegion dictionaryGameButton;
    public Sound shuffleSound;
    public TextureRegion successDialogBg6;
    public TextureRegion gift4;
    public TextureRegion dictionaryGameButtonOver;
    public Sound secretFoundSound;
    public TextureRegion helpText3;
    public TextureRegion helpText4;
    public TextureRegion purchaseAdRemove;
    public Sound starGiftSound;
    public TextureRegion ok;
    public TextureRegion settingsOver;
    public TextureRegion purchaseStarter;
    public Sound starGiftLostSound;
    public TextureRegion button;
    public TextureRegion successDialogBg3;
    public TextureRegion purchaseBig;
    public Sound playButtonSound;
    public TextureRegion collect;
    public TextureRegion key;
    public TextureRegion purchaseSuper;
    public Sound rotateSound;
    public TextureRegion purchaseBox;
    public TextureRegion playOver;
    public TextureRegion purchaseMega;
    public Sound coinSound;
    public TextureRegion right;
    public TextureRegion successDialogBg2;
    public TextureRegion purchaseUltimate;
    public Sound devamSound;
    public TextureRegion iapButton;
    public TextureRegion shareOver;
    public TextureRegion collectGift;
    public Sound alreadyFoundSound;
    public TextureRegion watchOver;
    public TextureRegion giftCoin2;
    public TextureRegion collectGiftOver;
    public Sound dustSound;
    public TextureRegion successDialogBg5;
    public TextureRegion knob0;
    public TextureRegion dailyBonus;
    public Sound rocketSound;
    public TextureRegion star;
    public TextureRegion secretWords;
    public TextureRegion shuffleOver;
    public Sound iceSound;
    public TextureRegion iapButtonOver;
    public TextureRegion purchaseBoxOver;
    public TextureRegion shuffle;
    /**
     * Six entries whose index equals the file number, from wordok0.ogg to wordok5.ogg.
     */
    public Sound[] wordOkSounds;
    public TextureRegion circleWhite;
    public TextureRegion giftCoin5;
    public TextureRegion combo;
    public Sound[] wordNotOkSounds;
    public TextureRegion backOver;
    public TextureRegion back;
    public TextureRegion bomb;
    /**
     * Seven entries, but the file numbers start at 1: cellOverSounds[0] is cellover1.ogg and
     * cellOverSounds[6] is cellover7.ogg. gerialSounds below uses the same offset.
     */
    public Sound[] cellOverSounds;
    public TextureRegion helpText6;
    public TextureRegion gift2;
    public TextureRegion bombButton;
    public Sound[] gerialSounds;

    /**
     * Translates display position i through cellOrder, then reads the alt array. Positions 0 to 5
     * map to themselves, so i = 3 returns cellAltTiles[3]. For i = 10 it returns whichever atlas
     * index the shuffle placed at position 10.
     */
    public TextureRegion getCellAltTile(int i) {
        return cellAltTiles[cellOrder.get(i)];
    }

    public void queueAssets() {
        // The path is kept so loadTextures can fetch the atlas under the same key. AssetManager
        // identifies assets by file name, so the stored string and the loaded string must agree.
        atlasPath = "all/allpack.atlas";
        // Each load call only adds to the manager's queue. Nothing is read from disk until update
        // or finishLoading processes the queue.
        assetManager.load(atlasPath, TextureAtlas.class);

        // Each path queued here is fetched in loadTextures by an identical string and type.
        // Renaming a file therefore means changing both places; otherwise AssetManager.get fails
        // because that name was never loaded.
        assetManager.load("sounds/closebutton.ogg", Sound.class);
        assetManager.load("sounds/hintsound.ogg", Sound.class);
        assetManager.load("sounds/lightningsound.ogg", Sound.class);
        assetManager.load("sounds/keybuttonsound.ogg", Sound.class);
        assetManager.load("sounds/menubutton.ogg", Sound.class);
        assetManager.load("sounds/dialogpop.ogg", Sound.class);
        assetManager.load("sounds/tracesound.ogg", Sound.class);
        assetManager.load("sounds/dialognonetwork.ogg", Sound.class);
        assetManager.load("sounds/stargift.ogg", Sound.class);
        assetManager.load("sounds/stargiftlost.ogg", Sound.class);
        assetManager.load("sounds/buttonclicknegative.ogg", Sound.class);
        assetManager.load("sounds/buttonclickpositive.ogg", Sound.class);
        assetManager.load("sounds/iapbutton.ogg", Sound.class);
        assetManager.load("sounds/purchasebutton.ogg", Sound.class);
        assetManager.load("sounds/shuffle.ogg", Sound.class);
        assetManager.load("sounds/secretfound.ogg", Sound.class);
        assetManager.load("sounds/playbutton.ogg", Sound.class);
        assetManager.load("sounds/rotate.ogg", Sound.class);
        assetManager.load("sounds/coinsound.ogg", Sound.class);
        assetManager.load("sounds/devamsound.ogg", Sound.class);
        assetManager.load("sounds/alreadyfound.ogg", Sound.class);
        assetManager.load("sounds/dust.ogg", Sound.class);
        assetManager.load("sounds/rocket.ogg", Sound.class);
        assetManager.load("sounds/ice.ogg", Sound.class);

        assetManager.load("sounds/cellover1.ogg", Sound.class);
        assetManager.load("sounds/cellover2.ogg", Sound.class);
        assetManager.load("sounds/cellover3.ogg", Sound.class);
        assetManager.load("sounds/cellover4.ogg", Sound.class);
        assetManager.load("sounds/cellover5.ogg", Sound.class);
        assetManager.load("sounds/cellover6.ogg", Sound.class);
        assetManager.load("sounds/cellover7.ogg", Sound.class);

        assetManager.load("sounds/gerial1.ogg", Sound.class);
        assetManager.load("sounds/gerial2.ogg", Sound.class);
        assetManager.load("sounds/gerial3.ogg", Sound.class);
        assetManager.load("sounds/gerial4.ogg", Sound.class);
        assetManager.load("sounds/gerial5.ogg", Sound.class);
        assetManager.load("sounds/gerial6.ogg", Sound.class);
        assetManager.load("sounds/gerial7.ogg", Sound.class);

        // In libGDX, Music is streamed rather than decoded fully into memory as Sound is.
        // loadTextures must ask for these paths with Music.class to match the type they were
        // queued under.
        assetManager.load("sounds/bg.mp3", Music.class);
        assetManager.load("sounds/gamescreenintro.ogg", Music.class);
        assetManager.load("sounds/opening.ogg", Music.class);
        assetManager.load("sounds/openingfromgame.ogg", Music.class);

        // Builds the names wordok0.ogg through wordok5.ogg. Numbering starts at 0 here, unlike the
        // cellover and gerial files above, which start at 1.
        for (int i = 0; i < 6; i++) {
            assetManager.load("sounds/wordok" + i + ".ogg", Sound.class);
        }

        for (int i = 0; i < 6; i++) {
            assetManager.load("sounds/wordnotok" + i + ".ogg", Sound.class);
        }

        for (int i = 0; i < 6; i++) {
            // finish0.ogg to finish5.ogg are queued as Music, and loadTextures later stores them
            // in finishSounds at the matching index.
            assetManager.load("sounds/finish" + i + ".ogg", Music.class);
        }

        // Blocks the calling thread until the whole queue has been processed, so loadTextures can
        // run straight after this returns, and isLoaded then reports true on its first call.
        assetManager.finishLoading();
    }

    /**
     * Uses the same position-to-index translation as getCellAltTile but reads the base tiles. For
     * example, getCellTile(2) is cellTiles[2], while getCellTile(50) is
     * cellTiles[cellOrder.get(50)], some index from 6 to 83.
     */
    public TextureRegion getCellTile(int i) {
        return cellTiles[cellOrder.get(i)];
    }

    /**
     * Only stores the manager; no asset is queued or loaded until queueAssets is called.
     */
    public WordrobeAssets(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public void loadTextures() {
        // AssetManager.get by name fails for an asset that has not finished loading, so this line
        // relies on queueAssets having completed with the same atlasPath.
        TextureAtlas atlas = assetManager.get(atlasPath);
        if (atlas != null) {
            // The filter is set on each page texture of the atlas, not on regions. Every region
            // sharing a page therefore gets Linear minification and magnification, which smooths
            // drawings scaled away from their packed size.
            Iterator<Texture> it = atlas.getTextures().iterator();
            while (it.hasNext()) {
                // Texture extends GLTexture, where setFilter is declared, so the wider type is
                // enough for this call.
                GLTexture texture = it.next();
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }

            atlas.findRegion("wordlist");
            atlas.findRegion("help0over");
            atlas.findRegion("soundon0");
            atlas.findRegion("back0");
            // findRegion searches the atlas by name each time it is called. A name missing from
            // the atlas leaves the field null, and that shows up only where the field is later
            // drawn.
            gift1 = atlas.findRegion("gift1");
            atlas.findRegion("bg");
            atlas.findRegion("soundoff0");
            // The string passed to findRegion, not the field name, is what must match the atlas
            // entry; the two differ in case throughout and are not always formed from each other.
            successDialogBg6 = atlas.findRegion("ssucessdialogbg6");
            helpText3 = atlas.findRegion("helptext3");
            atlas.findRegion("nonetworkmessage");
            atlas.findRegion("musicon0over");
            ok = atlas.findRegion("ok");
            this.button = atlas.findRegion("button");
            atlas.findRegion("titlewhite");
            collect = atlas.findRegion("collect");
            purchaseBox = atlas.findRegion("purchasebox");
            right = atlas.findRegion("right");
            atlas.findRegion("menu");
            iapButton = atlas.findRegion("iapbutton");
            watchOver = atlas.findRegion("watchover");
            successDialogBg5 = atlas.findRegion("ssucessdialogbg5");
            star = atlas.findRegion("star");
            iapButtonOver = atlas.findRegion("iapbuttonover");
            circleWhite = atlas.findRegion("circlewhite");
            atlas.findRegion("soundon0over");
            atlas.findRegion("musicoff0");
            backOver = atlas.findRegion("backover");
            helpText6 = atlas.findRegion("helptext6");
            helpText7 = atlas.findRegion("helptext7");
            atlas.findRegion("back0over");
            okOver = atlas.findRegion("okover");
            giftCoin3 = atlas.findRegion("giftcoin3");
            gift5 = atlas.findRegion("gift5");
            coin = atlas.findRegion("coin");
            coins = atlas.findRegion("coins");
            rightOver = atlas.findRegion("rightover");
            newGameOver = atlas.findRegion("newgameover");
            leftOver = atlas.findRegion("leftover");
            rateOver = atlas.findRegion("rateover");
            helpText2 = atlas.findRegion("helptext2");
            play = atlas.findRegion("play");
            left = atlas.findRegion("left");
            giftCoin4 = atlas.findRegion("giftcoin4");
            close = atlas.findRegion("close");
            hintOver = atlas.findRegion("hintover");
            collectOver = atlas.findRegion("collectover");
            hint = atlas.findRegion("hint");
            lightning = atlas.findRegion("lightning");
            lightningOver = atlas.findRegion("lightningover");
            successDialogBg1 = atlas.findRegion("ssucessdialogbg1");
            cellBase = atlas.findRegion("cellbase");
            watch = atlas.findRegion("watch");
            restoreOver = atlas.findRegion("restoreover");
            atlas.findRegion("checkboxnotselected");
            atlas.findRegion("changebgtitle");
            keyButtonOver = atlas.findRegion("keybuttonover");
            amountBg = atlas.findRegion("amountbg");
            slider0 = atlas.findRegion("slider0");
            settings = atlas.findRegion("settings");
            giftCoin1 = atlas.findRegion("giftcoin1");
            circleBlack = atlas.findRegion("circleblack");
            atlas.findRegion("circlerank");
            atlas.findRegion("circle");
            sandik = atlas.findRegion("sandik");
            restore = atlas.findRegion("restore");
            line = atlas.findRegion("line");
            atlas.findRegion("watchmessage");
            secretWordsOver = atlas.findRegion("secretwordsover");
            atlas.findRegion("circlebg");
            atlas.findRegion("menu0over");
            successDialogBg4 = atlas.findRegion("ssucessdialogbg4");
            rate = atlas.findRegion("rate");
            gift4 = atlas.findRegion("gift4");
            helpText4 = atlas.findRegion("helptext4");
            atlas.findRegion("musicoff0over");
            settingsOver = atlas.findRegion("settingsover");
            atlas.findRegion("menuover");
            successDialogBg3 = atlas.findRegion("ssucessdialogbg3");
            atlas.findRegion("circleselected");
            key = atlas.findRegion("key");
            playOver = atlas.findRegion("playover");
            atlas.findRegion("wordlistover");
            successDialogBg2 = atlas.findRegion("ssucessdialogbg2");
            shareOver = atlas.findRegion("shareover");
            giftCoin2 = atlas.findRegion("giftcoin2");
            knob0 = atlas.findRegion("knob0");
            secretWords = atlas.findRegion("secretwords");
            purchaseBoxOver = atlas.findRegion("purchaseboxover");
            atlas.findRegion("checkboxselected");
            atlas.findRegion("menu0");
            giftCoin5 = atlas.findRegion("giftcoin5");
            atlas.findRegion("circlenotselected");
            back = atlas.findRegion("back");
            gift2 = atlas.findRegion("gift2");
            successDialogBgUst = atlas.findRegion("ssucessdialogbgust");
            atlas.findRegion("soundoff0over");
            buttonsPanel = atlas.findRegion("buttonspanel");
            gift3 = atlas.findRegion("gift3");
            atlas.findRegion("help0");
            helpText5 = atlas.findRegion("helptext5");
            buttonOver = atlas.findRegion("buttonover");
            helpText1 = atlas.findRegion("helptext1");
            atlas.findRegion("changecellbgtitle");
            atlas.findRegion("musicon0");
            share = atlas.findRegion("share");
            keyButton = atlas.findRegion("keybutton");
            happyNewYear = atlas.findRegion("happynewyear");
            newGame = atlas.findRegion("newgame");
            shadowSelected = atlas.findRegion("shadowselected");
            iced1 = atlas.findRegion("iced1");
            iced2 = atlas.findRegion("iced2");
            iced3 = atlas.findRegion("iced3");
            atlas.findRegion("hale");
            cellInvisible = atlas.findRegion("cellinvisible");
            lightBeam = atlas.findRegion("lightbeam");
            hintBeam1 = atlas.findRegion("hintbeam1");
            hintBeam2 = atlas.findRegion("hintbeam2");
            hintBeam3 = atlas.findRegion("hintbeam3");
            hintBeam4 = atlas.findRegion("hintbeam4");
            hintBeam5 = atlas.findRegion("hintbeam5");
            hintBeam6 = atlas.findRegion("hintbeam6");
            atlas.findRegion("cellblack0");
            atlas.findRegion("cellwhite0");
            dictionaryButton = atlas.findRegion("dictionarybutton");
            dictionaryGameButtonOver = atlas.findRegion("dictionarygamebuttonover");
            dictionaryGameButton = atlas.findRegion("dictionarygamebutton");
            atlas.findRegion("acceptover");
            atlas.findRegion("accept");
            atlas.findRegion("rejectover");
            atlas.findRegion("reject");
            gameName = atlas.findRegion("gamename");
            settingsRate = atlas.findRegion("settingsrate");
            settingsShare = atlas.findRegion("settingsshare");
            settingsHome = atlas.findRegion("settingshome");
            settingsHelp = atlas.findRegion("settingshelp");
            settingsMap = atlas.findRegion("settingsmap");
            settingsWordList = atlas.findRegion("settingswordlist");
            settingsPowerSaveOn = atlas.findRegion("settingspowersaveon");
            settingsPowerSaveOff = atlas.findRegion("settingspowersaveoff");
            settingsSoundOn = atlas.findRegion("settingssoundon");
            settingsSoundOff = atlas.findRegion("settingssoundoff");
            settingsMusicOn = atlas.findRegion("settingsmusicon");
            settingsMusicOff = atlas.findRegion("settingsmusicoff");
            atlas.findRegion("wheel");
            giftBoxClosed1 = atlas.findRegion("giftboxclosed1");
            purchaseAdRemove = atlas.findRegion("purchaseadremove");
            purchaseStarter = atlas.findRegion("purchasestarter");
            purchaseBig = atlas.findRegion("purchasebig");
            purchaseSuper = atlas.findRegion("purchasesuper");
            purchaseMega = atlas.findRegion("purchasemega");
            purchaseUltimate = atlas.findRegion("purchaseultimate");
            collectGiftOver = atlas.findRegion("collectgiftover");
            collectGift = atlas.findRegion("collectgift");
            dailyBonus = atlas.findRegion("dailybonus");
            shuffleOver = atlas.findRegion("shuffleover");
            shuffle = atlas.findRegion("shuffle");
            combo = atlas.findRegion("combo");
            bomb = atlas.findRegion("bomb");
            bombButton = atlas.findRegion("bombbutton");
            bombButtonOver = atlas.findRegion("bombbuttonover");
            levelDictionaryButton = atlas.findRegion("leveldictionarybutton");
            levelDictionaryButtonOver = atlas.findRegion("leveldictionarybuttonover");
            enjoyApp = atlas.findRegion("enjoyapp");
            sun = atlas.findRegion("sun");
            sunshine = atlas.findRegion("sunshine");
            ball1 = atlas.findRegion("ball1");
            ball2 = atlas.findRegion("ball2");
            ball3 = atlas.findRegion("ball3");
            ballGift1 = atlas.findRegion("ballgift1");
            ballGift2 = atlas.findRegion("ballgift2");
            ballGift3 = atlas.findRegion("ballgift3");
            no = atlas.findRegion("no");
            noOver = atlas.findRegion("noover");
            yes = atlas.findRegion("yes");
            yesOver = atlas.findRegion("yesover");
            exit = atlas.findRegion("exit");
            exitOver = atlas.findRegion("exitover");

            // Index 0 is the white shadow region and index 1 the black one, so callers pick the
            // variant by number.
            shadowTiles = new TextureRegion[2];
            shadowTiles[0] = atlas.findRegion("shadowwhite");
            shadowTiles[1] = atlas.findRegion("shadowblack");

            // Both slider arrays have ten slots, filled by offsetting the loop counter by one to
            // match names that start at 1.
            sliderC = new TextureRegion[10];
            for (int i = 0; i<sliderC.length; i++) {
                sliderC[i] = atlas.findRegion("slider" + (i+1) + "c");
            }

            sliderB = new TextureRegion[10];
            for (int i = 0; i<sliderB.length; i++) {
                sliderB[i] = atlas.findRegion("slider" + (i+1) + "b");
            }



            // Both arrays hold 84 entries built from the loop counter. For example, i = 12 reads
            // regions cellbase12a and cellbase12aa.
            cellTiles = new TextureRegion[84];
            cellAltTiles = new TextureRegion[84];
            for (int i = 0; i< 84; i++) {
                cellTiles[i] = atlas.findRegion("cellbase" + i +"a");
                cellAltTiles[i] = atlas.findRegion("cellbase" + i +"aa");

                // Indices 0 to 5 stay out of the pool so they can be added in fixed order. Only 6
                // to 83 are shuffled, 78 numbers in all.
                if (i> 5) {
                    shuffledCells.add(i);
                }
            }

            // The first six cell backgrounds keep their place, the rest come in random order
            Collections.shuffle(shuffledCells);

            // This fixed prefix is why getCellTile(0) through getCellTile(5) return atlas cells 0
            // to 5 in order.
            cellOrder.add(0);
            cellOrder.add(1);
            cellOrder.add(2);
            cellOrder.add(3);
            cellOrder.add(4);
            cellOrder.add(5);

            // After this loop cellOrder holds 6 + 78 = 84 entries. If the shuffle put 40 first,
            // then cellOrder.get(6) is 40 and getCellTile(6) returns cellTiles[40]. The order
            // comes from Collections.shuffle, so it varies from run to run, and this class does
            // not save it.
            for (int i = 0; i < shuffledCells.size(); i++) {
                cellOrder.add(shuffledCells.get(i));
            }

            // The four maps use the keys 11 to 113 listed here. Each value is the region named by
            // a prefix plus the key, so key 37 in wLetters is region wletter37.
            wLetters = new HashMap<Integer, TextureRegion>();
            wLetters.put(11, atlas.findRegion("wletter11"));
            wLetters.put(13, atlas.findRegion("wletter13"));
            wLetters.put(17, atlas.findRegion("wletter17"));
            wLetters.put(19, atlas.findRegion("wletter19"));
            wLetters.put(23, atlas.findRegion("wletter23"));
            wLetters.put(29, atlas.findRegion("wletter29"));
            wLetters.put(31, atlas.findRegion("wletter31"));
            wLetters.put(37, atlas.findRegion("wletter37"));
            wLetters.put(41, atlas.findRegion("wletter41"));
            wLetters.put(43, atlas.findRegion("wletter43"));
            wLetters.put(47, atlas.findRegion("wletter47"));
            wLetters.put(53, atlas.findRegion("wletter53"));
            wLetters.put(59, atlas.findRegion("wletter59"));
            wLetters.put(61, atlas.findRegion("wletter61"));
            wLetters.put(67, atlas.findRegion("wletter67"));
            wLetters.put(71, atlas.findRegion("wletter71"));
            wLetters.put(73, atlas.findRegion("wletter73"));
            wLetters.put(79, atlas.findRegion("wletter79"));
            wLetters.put(83, atlas.findRegion("wletter83"));
            wLetters.put(89, atlas.findRegion("wletter89"));
            wLetters.put(97, atlas.findRegion("wletter97"));
            wLetters.put(101, atlas.findRegion("wletter101"));
            wLetters.put(103, atlas.findRegion("wletter103"));
            wLetters.put(107, atlas.findRegion("wletter107"));
            wLetters.put(109, atlas.findRegion("wletter109"));
            wLetters.put(113, atlas.findRegion("wletter113"));

            // Same 26 keys as wLetters, with regions from the bletter prefix.
            bLetters = new HashMap<Integer, TextureRegion>();
            bLetters.put(11, atlas.findRegion("bletter11"));
            bLetters.put(13, atlas.findRegion("bletter13"));
            bLetters.put(17, atlas.findRegion("bletter17"));
            bLetters.put(19, atlas.findRegion("bletter19"));
            bLetters.put(23, atlas.findRegion("bletter23"));
            bLetters.put(29, atlas.findRegion("bletter29"));
            bLetters.put(31, atlas.findRegion("bletter31"));
            bLetters.put(37, atlas.findRegion("bletter37"));
            bLetters.put(41, atlas.findRegion("bletter41"));
            bLetters.put(43, atlas.findRegion("bletter43"));
            bLetters.put(47, atlas.findRegion("bletter47"));
            bLetters.put(53, atlas.findRegion("bletter53"));
            bLetters.put(59, atlas.findRegion("bletter59"));
            bLetters.put(61, atlas.findRegion("bletter61"));
            bLetters.put(67, atlas.findRegion("bletter67"));
            bLetters.put(71, atlas.findRegion("bletter71"));
            bLetters.put(73, atlas.findRegion("bletter73"));
            bLetters.put(79, atlas.findRegion("bletter79"));
            bLetters.put(83, atlas.findRegion("bletter83"));
            bLetters.put(89, atlas.findRegion("bletter89"));
            bLetters.put(97, atlas.findRegion("bletter97"));
            bLetters.put(101, atlas.findRegion("bletter101"));
            bLetters.put(103, atlas.findRegion("bletter103"));
            bLetters.put(107, atlas.findRegion("bletter107"));
            bLetters.put(109, atlas.findRegion("bletter109"));
            bLetters.put(113, atlas.findRegion("bletter113"));

            // Same 26 keys, with regions from the bbletter prefix.
            bbLetters = new HashMap<Integer, TextureRegion>();
            bbLetters.put(11, atlas.findRegion("bbletter11"));
            bbLetters.put(13, atlas.findRegion("bbletter13"));
            bbLetters.put(17, atlas.findRegion("bbletter17"));
            bbLetters.put(19, atlas.findRegion("bbletter19"));
            bbLetters.put(23, atlas.findRegion("bbletter23"));
            bbLetters.put(29, atlas.findRegion("bbletter29"));
            bbLetters.put(31, atlas.findRegion("bbletter31"));
            bbLetters.put(37, atlas.findRegion("bbletter37"));
            bbLetters.put(41, atlas.findRegion("bbletter41"));
            bbLetters.put(43, atlas.findRegion("bbletter43"));
            bbLetters.put(47, atlas.findRegion("bbletter47"));
            bbLetters.put(53, atlas.findRegion("bbletter53"));
            bbLetters.put(59, atlas.findRegion("bbletter59"));
            bbLetters.put(61, atlas.findRegion("bbletter61"));
            bbLetters.put(67, atlas.findRegion("bbletter67"));
            bbLetters.put(71, atlas.findRegion("bbletter71"));
            bbLetters.put(73, atlas.findRegion("bbletter73"));
            bbLetters.put(79, atlas.findRegion("bbletter79"));
            bbLetters.put(83, atlas.findRegion("bbletter83"));
            bbLetters.put(89, atlas.findRegion("bbletter89"));
            bbLetters.put(97, atlas.findRegion("bbletter97"));
            bbLetters.put(101, atlas.findRegion("bbletter101"));
            bbLetters.put(103, atlas.findRegion("bbletter103"));
            bbLetters.put(107, atlas.findRegion("bbletter107"));
            bbLetters.put(109, atlas.findRegion("bbletter109"));
            bbLetters.put(113, atlas.findRegion("bbletter113"));

            // Same 26 keys, with regions from the wbletter prefix.
            wbLetters = new HashMap<Integer, TextureRegion>();
            wbLetters.put(11, atlas.findRegion("wbletter11"));
            wbLetters.put(13, atlas.findRegion("wbletter13"));
            wbLetters.put(17, atlas.findRegion("wbletter17"));
            wbLetters.put(19, atlas.findRegion("wbletter19"));
            wbLetters.put(23, atlas.findRegion("wbletter23"));
            wbLetters.put(29, atlas.findRegion("wbletter29"));
            wbLetters.put(31, atlas.findRegion("wbletter31"));
            wbLetters.put(37, atlas.findRegion("wbletter37"));
            wbLetters.put(41, atlas.findRegion("wbletter41"));
            wbLetters.put(43, atlas.findRegion("wbletter43"));
            wbLetters.put(47, atlas.findRegion("wbletter47"));
            wbLetters.put(53, atlas.findRegion("wbletter53"));
            wbLetters.put(59, atlas.findRegion("wbletter59"));
            wbLetters.put(61, atlas.findRegion("wbletter61"));
            wbLetters.put(67, atlas.findRegion("wbletter67"));
            wbLetters.put(71, atlas.findRegion("wbletter71"));
            wbLetters.put(73, atlas.findRegion("wbletter73"));
            wbLetters.put(79, atlas.findRegion("wbletter79"));
            wbLetters.put(83, atlas.findRegion("wbletter83"));
            wbLetters.put(89, atlas.findRegion("wbletter89"));
            wbLetters.put(97, atlas.findRegion("wbletter97"));
            wbLetters.put(101, atlas.findRegion("wbletter101"));
            wbLetters.put(103, atlas.findRegion("wbletter103"));
            wbLetters.put(107, atlas.findRegion("wbletter107"));
            wbLetters.put(109, atlas.findRegion("wbletter109"));
            wbLetters.put(113, atlas.findRegion("wbletter113"));

            levelTextures = new TextureRegion[4];
            // The counter runs from 1 to 4 to match the region names and is shifted down by one
            // for the array, so levelTextures[0] is level1.
            for (int i = 1; i<5; i++) {
                levelTextures[i-1] = atlas.findRegion("level" + i);
            }

            levelCompleted = new TextureRegion[25];
            // Index and name suffix match directly, from levelcompleted0 to levelcompleted24.
            for (int i = 0; i<25; i++) {
                levelCompleted[i] = atlas.findRegion("levelcompleted" + i);
            }

            // Each path and type here must equal what queueAssets queued, or the manager reports
            // the asset as not loaded.
            hintSound = assetManager.get("sounds/hintsound.ogg", Sound.class);
            lightningSound = assetManager.get("sounds/lightningsound.ogg", Sound.class);
            keyButtonSound = assetManager.get("sounds/keybuttonsound.ogg", Sound.class);
            menuButtonSound = assetManager.get("sounds/menubutton.ogg", Sound.class);
            dialogPopSound = assetManager.get("sounds/dialogpop.ogg", Sound.class);
            dialogNoNetworkSound = assetManager.get("sounds/dialognonetwork.ogg", Sound.class);
            starGiftSound = assetManager.get("sounds/stargift.ogg", Sound.class);
            starGiftLostSound = assetManager.get("sounds/stargiftlost.ogg", Sound.class);
            buttonClickNegativeSound = assetManager.get("sounds/buttonclicknegative.ogg", Sound.class);
            buttonClickPositiveSound = assetManager.get("sounds/buttonclickpositive.ogg", Sound.class);
            iapButtonSound = assetManager.get("sounds/iapbutton.ogg", Sound.class);
            closeButtonSound = assetManager.get("sounds/closebutton.ogg", Sound.class);
            purchaseButtonSound = assetManager.get("sounds/purchasebutton.ogg", Sound.class);
            shuffleSound = assetManager.get("sounds/shuffle.ogg", Sound.class);
            secretFoundSound = assetManager.get("sounds/secretfound.ogg", Sound.class);
            playButtonSound = assetManager.get("sounds/playbutton.ogg", Sound.class);
            rotateSound = assetManager.get("sounds/rotate.ogg", Sound.class);
            coinSound = assetManager.get("sounds/coinsound.ogg", Sound.class);
            devamSound = assetManager.get("sounds/devamsound.ogg", Sound.class);
            alreadyFoundSound = assetManager.get("sounds/alreadyfound.ogg", Sound.class);
            dustSound = assetManager.get("sounds/dust.ogg", Sound.class);
            rocketSound = assetManager.get("sounds/rocket.ogg", Sound.class);
            iceSound = assetManager.get("sounds/ice.ogg", Sound.class);


            // File numbers are one higher than the array index: cellover1.ogg goes to slot 0.
            cellOverSounds = new Sound[7];
            cellOverSounds[0] = assetManager.get("sounds/cellover1.ogg", Sound.class);
            cellOverSounds[1] = assetManager.get("sounds/cellover2.ogg", Sound.class);
            cellOverSounds[2] = assetManager.get("sounds/cellover3.ogg", Sound.class);
            cellOverSounds[3] = assetManager.get("sounds/cellover4.ogg", Sound.class);
            cellOverSounds[4] = assetManager.get("sounds/cellover5.ogg", Sound.class);
            cellOverSounds[5] = assetManager.get("sounds/cellover6.ogg", Sound.class);
            cellOverSounds[6] = assetManager.get("sounds/cellover7.ogg", Sound.class);

            // Same numbering offset as cellOverSounds: gerial1.ogg is slot 0 and gerial7.ogg is
            // slot 6.
            gerialSounds = new Sound[7];
            gerialSounds[0] = assetManager.get("sounds/gerial1.ogg", Sound.class);
            gerialSounds[1] = assetManager.get("sounds/gerial2.ogg", Sound.class);
            gerialSounds[2] = assetManager.get("sounds/gerial3.ogg", Sound.class);
            gerialSounds[3] = assetManager.get("sounds/gerial4.ogg", Sound.class);
            gerialSounds[4] = assetManager.get("sounds/gerial5.ogg", Sound.class);
            gerialSounds[5] = assetManager.get("sounds/gerial6.ogg", Sound.class);
            gerialSounds[6] = assetManager.get("sounds/gerial7.ogg", Sound.class);

            // The file number equals the array index, so wordOkSounds[5] is wordok5.ogg.
            wordOkSounds = new Sound[6];
            for (int i = 0; i<6; i++) {
                wordOkSounds[i] = assetManager.get("sounds/wordok" + i + ".ogg", Sound.class);
            }

            wordNotOkSounds = new Sound[6];
            for (int i = 0; i<6; i++) {
                wordNotOkSounds[i] = assetManager.get("sounds/wordnotok" + i + ".ogg", Sound.class);
            }

            // AssetManager returns the instance it holds for a path, so any other code fetching
            // the same track from the manager shares its playback state.
            openingSound = assetManager.get("sounds/opening.ogg", Music.class);
            openingFromGameSound = assetManager.get("sounds/openingfromgame.ogg", Music.class);
            // The finishSounds field is declared after this method, which Java allows. Each slot i
            // gets finish{i}.ogg, matching the names built in queueAssets.
            finishSounds = new Music[6];
            for (int i = 0; i<6; i++) {
                finishSounds[i] = assetManager.get("sounds/finish" + i + ".ogg", Music.class);
            }

            gameScreenIntroSound = assetManager.get("sounds/gamescreenintro.ogg", Music.class);
            bgMusic = assetManager.get("sounds/bg.mp3", Music.class);
        }
    }

    /**
     * Six finish tracks, null until loadTextures fills them.
     */
    public Music[] finishSounds;


    // Modes 10 to 13 pick the letter set; unknown modes fall back to the black letters
    public TextureRegion getLetterTile(int i) {
        // The map is chosen on every call from the current letterMode, so setLetterMode takes
        // effect on the next lookup with nothing to rebuild. For example, mode 12 reads bbLetters
        // and mode 10 reads bLetters.
        Map<Integer, TextureRegion> tiles;
        if (letterMode == 11) {
            tiles = wLetters;
        } else if (letterMode == 10) {
            tiles = bLetters;
        } else if (letterMode == 13) {
            tiles = wbLetters;
        } else if (letterMode == 12) {
            tiles = bbLetters;
        } else {
            tiles = bLetters;
        }


        // Returns null when i is not one of the 26 keys. If loadTextures has not yet run, the
        // chosen map field is still null and this call throws NullPointerException.
        return tiles.get(i);
    }

    // Styles 0 to 3 pick the letter set; unknown styles fall back to the white-on-black letters
    public TextureRegion getStyledLetterTile(int i) {
        // Mirrors getLetterTile but is driven by letterStyle with the numbers 0 to 3. For example,
        // style 1 reads bLetters and style 3 reads bbLetters. The two settings are independent, so
        // the two getters can return different letter sets.
        Map<Integer, TextureRegion> tiles;
        if (letterStyle == 0) {
            tiles = wLetters;
        } else if (letterStyle == 1) {
            tiles = bLetters;
        } else if (letterStyle == 2) {
            tiles = wbLetters;
        } else if (letterStyle == 3) {
            tiles = bbLetters;
        } else {
            tiles = wbLetters;
        }


        // Same outcomes as getLetterTile: null for a key outside the 26, and NullPointerException
        // before loadTextures has built the maps.
        return tiles.get(i);
    }

    public boolean isLoaded() {
        // AssetManager.update processes pending loading work and returns true once the queue is
        // empty, so each call may do loading work rather than only report status. Because
        // queueAssets ends with finishLoading, this returns true as soon as queueAssets has run.
        return assetManager.update();
    }

    public int getCellIndex(int i) {
        // Exposes the atlas index at display position i without fetching a region. It is valid for
        // i from 0 to 83 after loadTextures, and positions 0 to 5 return themselves.
        return cellOrder.get(i);
    }

    public void setLetterMode(int letterMode) {
        // Stored without checks and read on each getLetterTile call. Values 10 to 13 select a
        // specific map; any other value is accepted here and handled by the fallback branch.
        this.letterMode = letterMode;
    }

    public void setLetterStyle(int letterStyle) {
        // Stored without checks and read on each getStyledLetterTile call, so the switch applies
        // from the next lookup. It does not affect letterMode or getLetterTile.
        this.letterStyle = letterStyle;
    }
}
