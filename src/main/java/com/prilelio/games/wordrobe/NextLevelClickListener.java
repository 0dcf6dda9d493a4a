/*
 * Handles a click from a TraceGameScreen by playing the positive click sound, then either showing
 * the rate dialog once or advancing to the next level.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class NextLevelClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final TraceGameScreen owner;

    NextLevelClickListener(TraceGameScreen screen) {
        owner = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        // Only levels above 29 that divide by 15 qualify (30, 45, 60 and so on). Level 30 with the
        // dictionary unlocked shows the dialog, while level 31 goes straight on.
        if (owner.levelNumber > 29 && owner.levelNumber % 15 == 0 && owner.isDictionaryUnlocked() && !owner.rateDialogShown && !owner.game.isRatePromptDone()) {
            // The flag is set first, so a later click on a qualifying level falls through to
            // goToNextLevel.
            owner.rateDialogShown = true;
            owner.showRateDialog();
        }
        else owner.goToNextLevel();
    }
    
}
