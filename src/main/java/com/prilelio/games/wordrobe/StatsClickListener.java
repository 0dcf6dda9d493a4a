package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;
import app.core.AppContext;

class StatsClickListener extends com.badlogic.gdx.scenes.scene2d.utils.e {

    final TraceGameScreen owner;

    StatsClickListener(TraceGameScreen screen) {
        owner = screen;
    }

    @Override public void b(InputEvent event, float x, float y) {
        if (!owner.finished2) {
            owner.finished2 = true;
            owner.game.playSound(Assets.INSTANCE.getUiAssets().statsSound);
            com.badlogic.gdx.scenes.scene2d.h.l stats = new com.badlogic.gdx.scenes.scene2d.h.l();
            stats.a(AppContext.wrap(owner.createClearTracesAction()));
            stats.a(AppContext.wrap(owner.createSparkleAction()));
            stats.a(AppContext.wrap(AppContext.delay(1.5f)));
			stats.a(AppContext.wrap(owner.createHintAction()));
            stats.a(AppContext.wrap(owner.createScoreAction()));
            stats.a(AppContext.wrap(owner.createHideSparklesAction()));
            stats.a(AppContext.wrap(owner.createPauseAction()));
            owner.runAction(AppContext.wrap(stats));
        }
    }

}
