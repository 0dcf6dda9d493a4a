/*
 * Serves as the libGDX Game for the app. create loads a GameProgress record through GameDataStore,
 * builds ThemeAssets and hands both this object and the theme to the ScreenManager singleton
 * before showing the loading screen. Most other methods are thin accessors over that one record,
 * and most setters persist the whole record through saveData after each change. Audio shares state
 * across methods: startMusic assigns backgroundMusic, playClip lowers it and sets
 * musicVolumeDirty, and the next playSound restores it. Platform work is forwarded to the
 * GameCallbacks given to the constructor, and create must run before any data accessor because
 * data is null until then.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.prilelio.games.wordrobe.assets.Assets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameController extends com.badlogic.gdx.Game {
    /**
     * Platform hooks from the constructor; create, shareApp, isReady, showRewardedVideo and
     * endSession call it without a null check.
     */
    private GameCallbacks callback;
    /**
     * Last flag passed to showRewardedVideo; addReward reads it to choose between the one-coin
     * reward and the gems-based one.
     */
    private boolean bombMode;
    /**
     * Set to the wall-clock time at construction and changed only by setStartTime; it is never
     * written to the saved record.
     */
    private long startTime;
    private ThemeAssets themeAssets;
    private GameDataStore preferences;
    /**
     * Loaded in create and null before it; every data accessor here reads or writes this single
     * record.
     */
    private GameProgress data;
    /**
     * In-memory only and never saved; being a set, adding the same word twice keeps one copy, and
     * getSelectedWords hands out this same live set.
     */
    private Set<String> selectedWords;
    public com.badlogic.gdx.pay.PurchaseManager purchaseManager;
    /**
     * Assigned only by startMusic once music is enabled; while null, playSound, playClip,
     * applyMusicVolume and releaseMusic skip the music.
     */
    private com.badlogic.gdx.audio.Music backgroundMusic;
    /**
     * True from a playClip that lowered the music until the next playSound restores it.
     */
    private boolean musicVolumeDirty;

    /**
     * When bombMode is set, one coin is added. Otherwise addCoins stores its argument as given, so
     * the max-levels value becomes getGems() plus 200, e.g. 150 becomes 350.
     */
    public void addReward() {
        if(this.bombMode) {
            this.setCoins(this.getCoins() + 1);
        }
        else {
            this.addCoins(this.getGems() + 200);
        }
    }

    /**
     * Forwards to the callback's reset hook; no state in this class changes.
     */
    public void shareApp() {
        this.callback.reset();
    }

    public List<NamedKey> getCollectedWords() {
        return this.data.getWordList();
    }

    public boolean isLevelSolved(int level) {
        return this.data.isSolved(level);
    }

    public boolean isLevelStarted(int level) {
        return this.data.isStarted(level);
    }

    public void addSelectedWord(String word) {
        this.selectedWords.add(word);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setSfxVolume(float volume) {
        this.data.setSfxVolume(volume);
        this.saveData();
    }

    public void setTotalWords(int level, int totalWords) {
        this.data.setTotalWords(level, totalWords);
    }

    public void setRatePromptDone(boolean done) {
        this.data.setCompleted(done);
        this.saveData();
    }

    public void setSoundEnabled(boolean enabled) {
        this.data.setSoundEnabled(enabled);
        this.saveData();
    }

    public void setLevelSolved(int level, boolean solved) {
        this.data.setSolved(level, solved);
        this.saveData();
    }

    public LevelHolder getStorage() {
        return this.data.getStorage();
    }

    /**
     * Reads and clears the stored count in one step and saves, so a count of 3 is returned once
     * and the next call returns 0.
     */
    public int takeBonus() {
        int bonus = this.data.getMistakeCount();
        this.data.setMistakeCount(0);
        this.saveData();
        return bonus;
    }

    public int getDailyStep() {
        return this.data.getStarCount();
    }

    /**
     * Music starts only when isMusicEnabled is true and a music asset exists. Playback errors are
     * printed, not rethrown.
     */
    public void startMusic() {
        if(!this.isMusicEnabled()) {
            return;
        }

        this.backgroundMusic = Assets.INSTANCE.getUiAssets().bgMusic;
        if(this.backgroundMusic == null) {
            return;
        }

        // Returning here keeps repeat calls from restarting the track or resetting its volume.
        if(this.backgroundMusic.isPlaying()) {
            return;
        }

        try {
            this.backgroundMusic.setLooping(true);
            // The volume comes from the saved record, so a level stored before startup applies to
            // the first play.
            this.backgroundMusic.setVolume(this.data.getMusicVolume());
            this.backgroundMusic.play();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setMusicVolume(float volume) {
        this.data.setMusicVolume(volume);
        this.saveData();
    }

    /**
     * Reads the same stored flag that setHintsEnabled writes and that create and endSession test.
     */
    public boolean isFirstLaunch() {
        return this.data.isPaused();
    }

    public void setPowerSaveEnabled(boolean enabled) {
        // Stored as 1 or 0, and isPowerSaveEnabled reads it back as greater than 0.
        this.data.setHintsUsed(enabled ? 1 : 0);
        this.saveData();
    }

    public boolean isRatePromptDone() {
        return this.data.isCompleted();
    }

    public void setStorage(LevelHolder holder) {
        this.data.setStorage(holder);
        this.saveData();
    }

    public void setCoins(int coins) {
        this.data.setMaxWords(coins);
        this.saveData();
    }

    public int getLevelToPlay() {
        return this.data.getLevelToPlay();
    }

    public void markLevelStarted(int level) {
        this.data.markStarted(level);
        this.saveData();
    }

    public boolean isReady() {
        return this.callback.isFinished();
    }

    public void setAnimated(boolean animated) {
        this.data.setVibrationEnabled(animated);
    }

    public void addBonusWord(int level, String word) {
        this.data.addBonusWord(level, word);
        this.saveData();
    }

    public void addWordForLevel(int level, String word) {
        this.data.addWord(level, word);
        this.saveData();
    }

    public void exitApp() {
        Gdx.app.exit();
    }

    public void setMusicEnabled(boolean enabled) {
        this.data.setMusicEnabled(enabled);
        this.saveData();
    }

    public boolean isPowerSaveEnabled() {
        return this.data.getHintsUsed() > 0;
    }

    public void setLetterMode(int mode) {
        this.data.setMaxLength(mode);
        this.saveData();
    }

    public void playSound(com.badlogic.gdx.audio.Sound sound) {
        float volume = this.getSfxVolume();
        // restore the music volume lowered by playClip
        if(this.backgroundMusic != null && this.musicVolumeDirty) {
            this.musicVolumeDirty = false;
            this.backgroundMusic.setVolume(this.data.getMusicVolume());
        }

        // The music restore above runs even when sound is off, so a lowered track does not stay
        // quiet after sound is disabled.
        if(this.isSoundEnabled()) {
            try {
                sound.play(volume);
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void playClip(com.badlogic.gdx.audio.Music clip) {
        // When sound is off or the clip is already playing, nothing is lowered, so
        // musicVolumeDirty is set only when a clip is about to start.
        if(!this.isSoundEnabled() || clip == null) {
            return;
        }

        if(clip.isPlaying()) {
            return;
        }

        try {
            // lower the background music while the clip plays
            if(this.backgroundMusic != null && this.backgroundMusic.isPlaying()) {
                // With a stored music volume of 0.5 the music drops to 0.3 until the next
                // playSound.
                this.backgroundMusic.setVolume(this.data.getMusicVolume() * 0.6f);
                this.musicVolumeDirty = true;
            }

            // Clips play once and use the sfx volume, not the music volume.
            clip.setLooping(false);
            clip.setVolume(this.data.getSfxVolume());
            clip.play();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads the flag setAnimated writes; since setAnimated does not save, the value survives a
     * restart only if a later setter saves.
     */
    public boolean isHintShown() {
        return this.data.isVibrationEnabled();
    }

    /**
     * Every setter except setTotalWords and setAnimated writes through here. Those two persist only with
     * the next call that saves.
     */
    private void saveData() {
        this.preferences.save(this.data);
    }

    public boolean isSoundEnabled() {
        return this.data.isSoundOn();
    }

    /**
     * Kept in the record's start-time slot and read back by getDailyCycleEndTime; it is separate
     * from the in-memory startTime field.
     */
    public void setDailyCycleEndTime(long time) {
        this.data.setStartTime(time);
        this.saveData();
    }

    public int getErrors() {
        return this.data.getMaxWordsPerPage();
    }

    public void setStartTime(long time) {
        this.startTime = time;
    }

    public Set<String> getWordsForLevel(int level) {
        return this.data.getWords(level);
    }

    @Override
    public void dispose() {
        // Screens are released first, then the shared Assets singleton, then the purchase manager
        // if one was assigned to the public field.
        ScreenManager.getInstance().dispose();
        Assets.INSTANCE.dispose();
        if(this.purchaseManager != null) {
            this.purchaseManager.dispose();
        }
    }

    public int getCurrentLevel() {
        return this.data.getCurrentLevel();
    }

    @Override
    public void pause() {
        super.pause();
    }

    public long getLevelCompletedTime() {
        return this.data.getBestTime();
    }

    /**
     * Only records the mode and asks the callback to load; the reward is granted through
     * addReward, which reads bombMode.
     */
    public void showRewardedVideo(boolean bombMode) {
        this.bombMode = bombMode;
        this.callback.load();
    }

    public int getGems() {
        return this.data.getMaxLevels();
    }

    /**
     * Stops without clearing the reference; a later startMusic reassigns it and, as it is no
     * longer playing, starts it again.
     */
    public void releaseMusic() {
        if(this.backgroundMusic != null) {
            this.backgroundMusic.stop();
        }
    }

    public Set<String> getSelectedWords() {
        return this.selectedWords;
    }

    public void setGems(int gems) {
        this.data.setMaxWords(gems);
        this.saveData();
    }

    public int getBackgroundIndex() {
        return this.data.getDifficulty();
    }

    public void setBackgroundIndex(int index) {
        this.data.setDifficulty(index);
        // Keeps the theme background in step with the stored difficulty, as startup does.
        this.themeAssets.setSecondaryBackground(index);
        this.saveData();
    }

    public void setDailyStep(int step) {
        this.data.setStarCount(step);
        this.saveData();
    }

    @Override
    public void create() {
        // Loading comes first because the last steps of create read the stored difficulty and
        // paused flag.
        this.preferences = new GameDataStore();
        this.data = this.preferences.load();
        this.themeAssets = new ThemeAssets();
        ScreenManager.getInstance().init(this, this.themeAssets);
        ScreenManager.getInstance().showLoadingScreen();
        // Applies the saved background index the same way setBackgroundIndex does while the game
        // runs.
        this.themeAssets.setSecondaryBackground(this.data.getDifficulty());
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        // When the stored paused flag is false the callback's hide hook runs at startup;
        // endSession tests the same flag.
        if(!this.data.isPaused()) {
            this.callback.hide();
        }
    }

    public boolean isMusicEnabled() {
        return this.data.isMusicOn();
    }

    public int getLetterMode() {
        return this.data.getMaxLength();
    }

    public void setLives(int lives) {
        this.data.setMaxWordsPerPage(lives);
        this.saveData();
    }

    public int getCoins() {
        return this.data.getMaxWords();
    }

    /**
     * Lets a track that is already playing pick up the stored volume at once; does nothing before
     * startMusic has assigned music.
     */
    public void applyMusicVolume() {
        if(this.backgroundMusic == null) {
            return;
        }

        this.backgroundMusic.setVolume(this.data.getMusicVolume());
    }

    public float getMusicVolume() {
        return this.data.getMusicVolume();
    }

    public int getLetterStyle() {
        return this.data.getMinLength();
    }

    public void setLetterStyle(int style) {
        this.data.setMinLength(style);
        this.saveData();
    }

    public int getTotalWords(int level) {
        return this.data.getTotalWords(level);
    }

    public void setLevelCompletedTime(long time) {
        this.data.setBestTime(time);
        this.saveData();
    }

    public void clearSelectedWords() {
        this.selectedWords.clear();
    }

    @Override
    public void resume() {
        super.resume();
    }

    public Color getTitleColor() {
        // Parsed from the hex string on each call, so every caller gets its own Color object.
        return Color.valueOf("0b1728");
    }

    public void setHintsEnabled(boolean enabled) {
        this.data.setPaused(enabled);
        this.saveData();
    }

    public void setCurrentLevel(int level) {
        this.data.setCurrentLevel(level);
        this.saveData();
    }

    public void addCoins(int value) {
        this.data.setMaxLevels(value);
        this.saveData();
    }

    public float getSfxVolume() {
        return this.data.getSfxVolume();
    }

    public long getDailyCycleEndTime() {
        return this.data.getStartTime();
    }

    public void endSession() {
        // Skipped entirely when the stored paused flag is set; otherwise the music stops before
        // the callback's save hook runs.
        if(!this.data.isPaused()) {
            this.releaseMusic();
            this.callback.save();
        }
    }

    /**
     * Sets up in-memory state only; the stored record and theme assets wait for create, which
     * libGDX calls later.
     */
    public GameController(GameCallbacks callback) {
        super();
        this.selectedWords = new HashSet<>();
        this.callback = callback;
        this.startTime = System.currentTimeMillis();
    }
}
