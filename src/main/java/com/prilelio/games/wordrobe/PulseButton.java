package com.prilelio.games.wordrobe;

import actions.factory.ActionFactory;
import com.badlogic.gdx.scenes.scene2d.ui.c;

public class PulseButton extends c {

    /**
     * Both targets are fixed from the constructor size, so resizing the button later leaves the
     * pulse sizes unchanged.
     */
    private SizeTransition growEffect;
    private ShrinkTransition shrinkEffect;

    // Loops forever: pause, grow, pause, shrink
    public void startPulse() {
        com.badlogic.gdx.scenes.scene2d.h.c delayPrior = ActionFactory.createDelay(1.0f);
        SizeTransition grow = growEffect;
        com.badlogic.gdx.scenes.scene2d.h.c delayAfter = ActionFactory.createDelay(1.0f);
        ShrinkTransition shrink = shrinkEffect;

        com.badlogic.gdx.scenes.scene2d.h.l sequence =
                ActionFactory.obtain(com.badlogic.gdx.scenes.scene2d.h.l.class);
        sequence.a(delayPrior);
        sequence.a(grow);
        sequence.a(delayAfter);
        sequence.a(shrink);

        com.badlogic.gdx.scenes.scene2d.h.i repeat =
                ActionFactory.obtain(com.badlogic.gdx.scenes.scene2d.h.i.class);
        repeat.a(-1);
        repeat.a(sequence);
        a(repeat);
    }

    public PulseButton(c.a_2 style,
                       float x, float y, float w, float h) {
        super(style);
        b(x, y, w, h);
        growEffect = new SizeTransition();
        // A 100x50 button grows toward 104x52 and shrinks toward 96x48. SizeTransition starts from
        // whatever bounds it finds when it begins.
        growEffect.setTargetSize(w * 1.04f, 1.04f * h);
        growEffect.b(1.0f);
        shrinkEffect = new ShrinkTransition();
        shrinkEffect.setTargetSize(w * 0.96f, h * 0.96f);
        shrinkEffect.b(1.0f);
    }
}
