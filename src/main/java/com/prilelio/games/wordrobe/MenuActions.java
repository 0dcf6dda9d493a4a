/*
 * PlayPopup's constructor calls getOkRegion for its button image, so an implementation must have
 * that region ready before the popup is built.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * What the "not available" popup (PlayPopup) and the bonus dialog call back on the screen that
 * shows them.
 */
public interface MenuActions {

    void showPlayPopup();

    void hidePlayPopup();

    void playIntroSound();

    TextureRegion getOkRegion();
}
