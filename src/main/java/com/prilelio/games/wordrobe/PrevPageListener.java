/*
 * Moves owner.pageIndex back by one on click unless it is already 0. It plays the positive sound
 * when the page moves and the negative sound when it does not. refreshPage runs in both cases.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class PrevPageListener extends ClickListener {
    final CollectionScreen owner;
    PrevPageListener(CollectionScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (owner.pageIndex == 0) {
            owner.game.playSound(Assets
                    .INSTANCE.getUiAssets().buttonClickNegativeSound);
        } else {
            owner.game.playSound(Assets
                    .INSTANCE.getUiAssets().buttonClickPositiveSound);
            owner.pageIndex --;
        }
        owner.refreshPage();
    }
}
