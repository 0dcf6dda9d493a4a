/*
 * Hooks a host screen implements for open, active-state, close-sound and disposal events.
 */
package com.prilelio.games.wordrobe;

public interface ScreenCallback {

	void onOpen();

	void setActive(boolean active);

	void playCloseSound();

	void onDispose();
}
