/*
 * Click listener owned by a collection screen; each click asks that screen to show its panel, and
 * it keeps no other state.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReloadClickListener extends ClickListener {

    final CollectionScreen owner;

    ReloadClickListener(CollectionScreen origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.showPanel();
    }

}
