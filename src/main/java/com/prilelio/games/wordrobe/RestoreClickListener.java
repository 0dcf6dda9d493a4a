/*
 * Click listener for the shop's restore control, working through the dialog's callback and profile
 * fields.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RestoreClickListener extends ClickListener {
    final ShopDialog owner;

    RestoreClickListener(ShopDialog owner) {
        this.owner = owner;
    }

    /**
     * Plays the purchase sound; the store is asked to restore only when the game is ready.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // setActive(true) runs before the readiness check, so it happens even when no restore is
        // requested.
        owner.callback.setActive(true);
        if (owner.profile.isReady()) {
            owner.profile.purchaseManager.purchaseRestore();
        }
    }
}
