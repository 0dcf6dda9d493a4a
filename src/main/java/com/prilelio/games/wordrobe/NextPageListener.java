/*
 * Moves owner.pageIndex forward by one on click unless it already equals maxPageIndex. It plays
 * the positive sound when the page moves and the negative sound when it does not. refreshPage runs
 * in both cases.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class NextPageListener extends ClickListener {
    final CollectionScreen owner;
    NextPageListener(CollectionScreen owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (owner.pageIndex == owner.maxPageIndex) {
            owner.game.playSound(Assets
                    .INSTANCE.getUiAssets().buttonClickNegativeSound);
        } else {
            owner.game.playSound(Assets
                    .INSTANCE.getUiAssets().buttonClickPositiveSound);
            owner.pageIndex ++;
        }
        owner.refreshPage();
    }
}
