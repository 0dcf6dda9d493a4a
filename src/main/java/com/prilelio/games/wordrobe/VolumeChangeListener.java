package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class VolumeChangeListener extends ChangeListener {

    final LearnPopup owner;

    VolumeChangeListener(LearnPopup origin) {
        owner = origin;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        Slider slider = (Slider) actor;
        // Maps the slider by /100, e.g. 75 gives volume 0.75, and applies only while isDragging()
        // returns false.
        if (!slider.isDragging()) {
            owner.game.setSfxVolume(slider.getValue() / 100F);
        }
    }

}
