/*
 * Declares the navigation, rating and sharing actions that LearnPopup's action methods call.
 */
package com.prilelio.games.wordrobe;

public interface ScreenActions {

    public void shareApp();

    public void rateApp();

    public void hideLearnPopup();

    public void goHome();

    public void openLevels();

    public void openHelp();

    public void openWordList();
}
