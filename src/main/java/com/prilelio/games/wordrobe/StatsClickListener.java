package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class StatsClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final TraceGameScreen owner;

    StatsClickListener(TraceGameScreen screen) {
        owner = screen;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        if (!owner.finished2) {
            owner.finished2 = true;
            owner.game.playSound(Assets.INSTANCE.getUiAssets().coinSound);
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction stats = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
            stats.addAction(Actions.sequence(owner.createClearTracesAction()));
            stats.addAction(Actions.sequence(owner.createSparkleAction()));
            stats.addAction(Actions.sequence(Actions.delay(1.5f)));
			stats.addAction(Actions.sequence(owner.createHintAction()));
            stats.addAction(Actions.sequence(owner.createScoreAction()));
            stats.addAction(Actions.sequence(owner.createHideSparklesAction()));
            stats.addAction(Actions.sequence(owner.createPauseAction()));
            owner.addAction(Actions.sequence(stats));
        }
    }

}
