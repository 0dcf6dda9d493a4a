/*
 * Keeps the player's settings and per-level progress. Settings are plain fields with getters and
 * setters, except that isSoundOn and isMusicOn also return false when the matching volume is zero
 * or below. Progress lives in levelMap, with one ProgressData per level keyed by the level number
 * as a decimal string. setTotalWords and markStarted create a missing entry, addWord and setSolved
 * need one to exist, and the read methods fall back to 0, false or an empty set. getLevelToPlay
 * and getWordList both scan keys from "1" upward, and getWordList fills any gaps it meets.
 */
package com.prilelio.games.wordrobe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameProgress {

    /**
     * Replaced wholesale by setStorage; the constructor supplies a fresh LevelHolder.
     */
    private LevelHolder storage;
    private boolean soundEnabled = true;
    private boolean musicEnabled = true;
    private int maxLevels = 2000;
    private int maxWords = 10;
    private int maxWordsPerPage = 10;
    private int minLength = 2;
    private int maxLength = 12;
    private int mistakeCount = 0;

    private int starCount;
    private int currentLevel = 0;
    /**
     * Keys are String.valueOf(level), so level 3 is stored under "3".
     */
    private Map<String, ProgressData> levelMap;
    private long startTime = 0;
    private long bestTime = 0;
    /**
     * Game-wide pause flag, separate from the per-level paused flag that markStarted sets.
     */
    private boolean paused = false;
    /**
     * Volumes start at 1.0, and isSoundOn and isMusicOn treat 0 or less as off.
     */
    private float musicVolume = 1.0f;
    private float sfxVolume = 1.0f;
    private int difficulty = 1;
    private int hintsUsed = 0;
    private boolean vibrationEnabled = false;

    private boolean completed = false;

    // Level following the highest finished one
    public int getLevelToPlay() {
        int i;
        String key;
        // Only keys "1" to levelMap.size() are examined, from the top down. With keys 1 to 5 where
        // only 3 is finished, the scan stops at 3 and returns 4. With nothing finished, the loop
        // ends at 0 and returns 1.
        for (i = levelMap.size(); i > 0; i--) {
            key = String.valueOf(i);
            if (levelMap.get(key) != null && levelMap.get(key).isFinished()) {
                break;
            }
        }

        // The modulo wraps the result to 0 once the finished level reaches 9404.
        return (i + 1) % 9405;
    }

    public GameProgress() {
        levelMap = new HashMap<String, ProgressData>();
        storage = new LevelHolder();
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setSoundEnabled(boolean sound) {
        soundEnabled = sound;
    }

    public boolean isSoundOn() {
        // A zero or negative volume reports sound off, whatever setSoundEnabled stored.
        if (sfxVolume <= 0) {
            return false;
        }

        return soundEnabled;
    }

    public void setMusicEnabled(boolean music) {
        musicEnabled = music;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }

    public boolean isMusicOn() {
        // Same rule as isSoundOn, using musicVolume.
        if (musicVolume <= 0) {
            return false;
        }

        return musicEnabled;
    }

    public int getMaxLevels() {
        return maxLevels;
    }

    public int getTotalWords(int level) {
        // Stored as the entry's score; levels with no entry report 0.
        ProgressData store = levelMap.get(String.valueOf(level));
        if (store != null) {
            return store.getScore();
        }
        return 0;
    }

    public void setTotalWords(int level, int score) {
        ProgressData store = levelMap.get(String.valueOf(level));
        // Creates the entry on first use, so this can precede addWord and setSolved for a new
        // level.
        if (store != null) {
            store.setScore(score);
        } else {
            ProgressData progress = new ProgressData();
            progress.setScore(score);
            levelMap.put(String.valueOf(level), progress);
        }
    }

    /**
     * The level must already have an entry from setTotalWords, markStarted or getWordList; otherwise
     * store is null and this throws NullPointerException.
     */
    public void addWord(int level, String word) {
        ProgressData store = levelMap.get(String.valueOf(level));
        store.addFoundWord(word);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isSolved(int level) {
        ProgressData store = levelMap.get(String.valueOf(level));
        if (store != null) {
            return store.isFinished();
        }
        return false;
    }

    /**
     * Reads the paused flag, which is what markStarted sets. isSolved reads the finished flag from
     * setSolved instead.
     */
    public boolean isStarted(int level) {
        ProgressData store = levelMap.get(String.valueOf(level));
        if (store != null) {
            return store.isPaused();
        }
        return false;
    }

    public void markStarted(int level) {
        // Creates a missing entry with only the paused flag set, which isStarted then reads as
        // true.
        ProgressData store = levelMap.get(String.valueOf(level));
        if (store != null) {
            store.setPaused(true);
        } else {
            ProgressData progress = new ProgressData();
            progress.setPaused(true);
            levelMap.put(String.valueOf(level), progress);
        }
    }

    /**
     * Needs an existing entry for the level, like addWord; a missing one throws
     * NullPointerException.
     */
    public void setSolved(int level, boolean solved) {
        ProgressData store = levelMap.get(String.valueOf(level));
        store.setFinished(solved);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setStorage(LevelHolder storage) {
        this.storage = storage;
    }

    public LevelHolder getStorage() {
        return storage;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getBestTime() {
        return bestTime;
    }

    public void setBestTime(long bestTime) {
        this.bestTime = bestTime;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(float musicVolume) {
        this.musicVolume = musicVolume;
    }

    public float getSfxVolume() {
        return sfxVolume;
    }

    public void setSfxVolume(float sfxVolume) {
        this.sfxVolume = sfxVolume;
    }

    public int getHintsUsed() {
        return hintsUsed;
    }

    public void setHintsUsed(int hintsUsed) {
        this.hintsUsed = hintsUsed;
    }

    public int getMistakeCount() {
        return mistakeCount;
    }

    public void setMistakeCount(int mistakeCount) {
        this.mistakeCount = mistakeCount;
    }

    public void addBonusWord(int level, String typed) {
        // Counted even when the level has no entry; the word is recorded as learned only when an
        // entry exists.
        mistakeCount++;
        ProgressData store = levelMap.get(String.valueOf(level));
        if (store != null) {
            store.addLearnedWord(typed);
        }
    }

    public int getMaxWords() {
        return maxWords;
    }

    public void setMaxWords(int maxWords) {
        this.maxWords = maxWords;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxWordsPerPage() {
        return maxWordsPerPage;
    }

    public void setMaxWordsPerPage(int maxWordsPerPage) {
        this.maxWordsPerPage = maxWordsPerPage;
    }

    public void setMaxLevels(int maxLevels) {
        this.maxLevels = maxLevels;
    }

    /**
     * Covers levels 1 to getLevelToPlay(), which includes the level after the highest finished one.
     * The result is in hash order, not sorted.
     */
    public List<NamedKey> getWordList() {
        // Levels 1 to this value are scanned; if it is 0, the loop does nothing and the list is
        // empty.
        int numLevels = getLevelToPlay();

        List<NamedKey> wordList = new ArrayList<NamedKey>();
        Set<NamedKey> found = new HashSet<NamedKey>();
        Set<NamedKey> learned = new HashSet<NamedKey>();
        Set<NamedKey> combined = new HashSet<NamedKey>();

        for (int i = 1; i <= numLevels; i++) {
            String key = String.valueOf(i);
            ProgressData store = levelMap.get(key);
            if (store == null) {
                // Missing levels get empty entries. This grows levelMap, so later getLevelToPlay
                // scans start higher.
                store = new ProgressData();
                levelMap.put(String.valueOf(i), store);
            } else {
                Set<String> foundWords = store.getFoundWords();
                Set<String> learnedWords = store.getLearnedWords();
                for (String word : foundWords) {
                    found.add(new NamedKey(word, true));
                }
                for (String word : learnedWords) {
                    learned.add(new NamedKey(word, false));
                }
            }
        }

        // Learned words go in before found ones. HashSet.add keeps an element already present, so
        // where NamedKey.equals matches a found key to a learned one, the learned entry stays.
        for (NamedKey word : learned) {
            combined.add(word);
        }
        for (NamedKey word : found) {
            combined.add(word);
        }

        for (NamedKey word : combined) {
            wordList.add(word);
        }

        return wordList;
    }

    /**
     * Returns the words found in the given level.
     */
    public Set<String> getWords(int lvl) {
        ProgressData store = levelMap.get(String.valueOf(lvl));
        if (store != null) {
            return store.getFoundWords();
        }
        // A new set on each call, so adding to it changes no stored progress.
        return new HashSet<String>();
    }
}
