/*
 * Moves the owning DictionaryPanel one page back on click unless currentPage is already 0. It
 * plays a positive sound when the page moves and a negative one when it cannot. refreshPage runs
 * in both cases, so the grid and page label are redrawn either way.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class DictPrevPageListener extends ClickListener {
    final DictionaryPanel owner;
    DictPrevPageListener(DictionaryPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (owner.currentPage == 0) {
            owner.game.playSound(Assets
                    .INSTANCE.getUiAssets().buttonClickNegativeSound);
        } else {
            owner.game.playSound(Assets
                    .INSTANCE.getUiAssets().buttonClickPositiveSound);
            owner.currentPage --;
        }
        owner.refreshPage();
    }
}
