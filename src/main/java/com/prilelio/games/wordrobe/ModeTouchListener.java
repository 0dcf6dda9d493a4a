/*
 * Handles the CollectionScreen menu button by reading the screen's game and selectedIndex fields
 * directly and navigating through the ScreenManager singleton. It acts on touch down rather than
 * waiting for a full click.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class ModeTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
    final CollectionScreen screen;


    ModeTouchListener(final CollectionScreen screen) {
        super();
        this.screen = screen;
    }
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        // Click sound, then home when selectedIndex is -1. Otherwise it opens the screen
        // with that index.
        screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        if (screen.selectedIndex == -1) {
            ScreenManager.getInstance().showHome(false);
        }
        else {
            ScreenManager.getInstance().showScreen(screen.selectedIndex,false);
        }
        // Returning true marks the touch as handled, so this listener also receives the matching
        // touch up.
        return true;
    }
}
