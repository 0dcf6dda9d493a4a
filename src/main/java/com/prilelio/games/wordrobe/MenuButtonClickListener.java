/*
 * Click listener bound to a NumberLockScreen; it reads selectedIndex when the click happens, not
 * when the listener is made.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class MenuButtonClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    /**
     * Gives access to the screen's game, used for the sound, and to its selectedIndex.
     */
    final NumberLockScreen owner;

    MenuButtonClickListener(NumberLockScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Click sound, then home when selectedIndex is -1. Otherwise it opens the screen with that
        // index.
        owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        // The -1 check comes first, so -1 never reaches showScreen.
        if (owner.selectedIndex == -1) {
            ScreenManager.getInstance().showHome(false);
        } else {
            ScreenManager.getInstance().showScreen(owner.selectedIndex, false);
        }
    }
}
