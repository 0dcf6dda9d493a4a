package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.v;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class VolumeSliderListener extends ChangeListener {
    final LearnPopup screen;

    VolumeSliderListener(LearnPopup screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if(!((v)actor).P()) {
            // The slider value is divided by 100, so 75 stores 0.75. resumeMusic then applies the
            // new volume to the music at once.
            this.screen.controller.setMusicVolume(((v)actor).N() / 100f);
            this.screen.controller.resumeMusic();
        }
    }
}
