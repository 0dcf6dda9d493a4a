package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class WatchVideoListener extends com.badlogic.gdx.scenes.scene2d.utils.e {
    final BonusDialog dialog;

    WatchVideoListener(BonusDialog j) {
        this.dialog = j;
    }

    /**
     * The dialog is closed first. If the controller is ready, the highlight sound plays and
     * bombMode goes to setPaused; otherwise the normal sound plays and onVideoUnavailable runs.
     */
    @Override
    public void b(InputEvent event, float x, float y) {
        dialog.resources.onClose();
        if (dialog.game.isReady()) {
            dialog.game.play(dialog.resources.getHighlightColor());
            dialog.game.setPaused(dialog.bombMode);
        } else {
            dialog.game.play(dialog.resources.getNormalColor());
            dialog.audio.onVideoUnavailable();
        }
    }
}
