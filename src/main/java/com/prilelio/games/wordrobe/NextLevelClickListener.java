package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class NextLevelClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {

    final TraceGameScreen owner;

    NextLevelClickListener(TraceGameScreen screen) {
        owner = screen;
    }

    @Override public void b(InputEvent event, float x, float y) {
        owner.game.playSound(Assets.INSTANCE.getUiAssets().clickSound);
        if (owner.levelNumber > 29 && owner.levelNumber % 15 == 0 && TraceGameScreen.access$100(owner) && !owner.tracing && !owner.game.isMusicOn()) {
            owner.tracing = true;
            owner.showSettingsDialog();
        }
        else owner.playIntroAnimation();
    }
    
}
