/*
 * A button that can pulse in size around its centre. The constructor sets its bounds and builds
 * two SizeTransition actions with absolute targets, 104% and 96% of the constructed width and
 * height, each lasting one second. startPulse chains them with one-second delays into a
 * four-second cycle.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class PulseButton extends Button {

    private SizeTransition growEffect;
    private SizeTransition shrinkEffect;

    // Loops forever: pause, grow, pause, shrink
    public void startPulse() {
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delayPrior = Actions.delay(1.0f);
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction delayAfter = Actions.delay(1.0f);

        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction sequence =
                Actions.action(com.badlogic.gdx.scenes.scene2d.actions.SequenceAction.class);
        sequence.addAction(delayPrior);
        sequence.addAction(growEffect);
        sequence.addAction(delayAfter);
        sequence.addAction(shrinkEffect);

        com.badlogic.gdx.scenes.scene2d.actions.RepeatAction repeat =
                Actions.action(com.badlogic.gdx.scenes.scene2d.actions.RepeatAction.class);
        // -1 repeats with no limit. Each pass restarts the transitions, which recapture the
        // current bounds, so after the first cycle growth runs from 96% to 104%. A 100-wide button
        // therefore settles between 96 and 104.
        repeat.setCount(-1);
        repeat.setAction(sequence);
        addAction(repeat);
    }

    public PulseButton(Button.ButtonStyle style,
                       float x, float y, float w, float h) {
        super(style);
        setBounds(x, y, w, h);
        growEffect = new SizeTransition();
        growEffect.setTargetSize(w * 1.04f, 1.04f * h);
        growEffect.setDuration(1.0f);
        shrinkEffect = new SizeTransition();
        shrinkEffect.setTargetSize(w * 0.96f, h * 0.96f);
        shrinkEffect.setDuration(1.0f);
    }
}
