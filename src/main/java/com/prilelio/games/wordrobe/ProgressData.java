/*
 * Mutable record of one game's progress: finished and paused flags, a score and two word sets,
 * starting as false, zero and empty. The getters return the live sets, so a caller that changes
 * them changes this object. The sets ignore a word that is added twice.
 */
package com.prilelio.games.wordrobe;

import java.util.HashSet;
import java.util.Set;

public class ProgressData {
	private boolean finished;
	private boolean paused;
	private Set<String> foundWords;
	private Set<String> learnedWords;
	private int score;

	public ProgressData() {
		this.finished = false;
		this.paused = false;
		this.foundWords = new HashSet<String>();
		this.learnedWords = new HashSet<String>();
		this.score = 0;
	}

	public int getScore() {
		return this.score;
	}

	public void setScore(final int score) {
		this.score = score;
	}

	public void addFoundWord(final String word) {
		this.foundWords.add(word);
	}

	public void setFinished(final boolean finished) {
		this.finished = finished;
	}

	public Set<String> getFoundWords() {
		return this.foundWords;
	}

	public void addLearnedWord(final String word) {
		this.learnedWords.add(word);
	}

	public void setPaused(final boolean paused) {
		this.paused = paused;
	}

	public Set<String> getLearnedWords() {
		return this.learnedWords;
	}

	public boolean isFinished() {
		return this.finished;
	}

	public boolean isPaused() {
		return this.paused;
	}
}
