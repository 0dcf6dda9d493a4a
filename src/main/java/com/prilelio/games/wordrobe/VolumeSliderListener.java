package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class VolumeSliderListener extends ChangeListener {
    final LearnPopup popup;

    VolumeSliderListener(LearnPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if(!((Slider)actor).isDragging()) {
            // The slider value is divided by 100, so 75 stores 0.75. applyMusicVolume then applies the
            // new volume to the music at once.
            this.popup.game.setMusicVolume(((Slider)actor).getValue() / 100f);
            this.popup.game.applyMusicVolume();
        }
    }
}
