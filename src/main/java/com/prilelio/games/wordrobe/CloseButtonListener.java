package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class CloseButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final BonusDialog dialog;

    CloseButtonListener(BonusDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Plays the sound returned by getCloseSound, then hands closing to the resources. Always
     * returns true.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        dialog.game.playSound(dialog.resources.getCloseSound());
        dialog.resources.onClose();
        return true;
    }
}
