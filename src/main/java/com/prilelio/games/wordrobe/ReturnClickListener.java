/*
 * Click listener for the shop's return control, reaching everything through the dialog's callback.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReturnClickListener extends ClickListener {
    final ShopDialog owner;

    ReturnClickListener(ShopDialog owner) {
        this.owner = owner;
    }

    /**
     * Plays the close sound and closes the shop through its callback.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The sound is played before onOpen, which is what closes the shop.
        owner.callback.playCloseSound();
        owner.callback.onOpen();
    }
}
