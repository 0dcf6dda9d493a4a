package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class WatchVideoListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final BonusDialog dialog;

    WatchVideoListener(BonusDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog is closed first. If the controller is ready, the positive click sound plays and
     * bombMode goes to showRewardedVideo; otherwise the no-network sound plays and showPlayPopup runs.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        dialog.resources.onClose();
        if (dialog.game.isReady()) {
            dialog.game.playSound(dialog.resources.getPositiveClickSound());
            dialog.game.showRewardedVideo(dialog.bombMode);
        } else {
            dialog.game.playSound(dialog.resources.getNoNetworkSound());
            dialog.menuActions.showPlayPopup();
        }
    }
}
