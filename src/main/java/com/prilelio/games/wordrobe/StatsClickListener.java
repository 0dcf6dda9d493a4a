/*
 * On the first click, plays the coin sound and queues an animation chain on the TraceGameScreen:
 * clear traces, sparkle, a 1.5-second pause, logo trace, score, hide sparkles, and resume.
 */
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
        // collectStarted is never reset here, so later clicks do nothing until other code clears
        // it.
        if (!owner.collectStarted) {
            owner.collectStarted = true;
            owner.game.playSound(Assets.INSTANCE.getUiAssets().coinSound);
            // Each step is wrapped in its own sequence and appended to one outer SequenceAction,
            // so a step starts only after the previous one finishes; the whole chain runs on the
            // owner actor.
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence = new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction();
            sequence.addAction(Actions.sequence(owner.createClearTracesAction()));
            sequence.addAction(Actions.sequence(owner.createSparkleAction()));
            sequence.addAction(Actions.sequence(Actions.delay(1.5f)));
			sequence.addAction(Actions.sequence(owner.createLogoTraceAction()));
            sequence.addAction(Actions.sequence(owner.createScoreAction()));
            sequence.addAction(Actions.sequence(owner.createHideSparklesAction()));
            sequence.addAction(Actions.sequence(owner.createResumeAction()));
            owner.addAction(Actions.sequence(sequence));
        }
    }

}
