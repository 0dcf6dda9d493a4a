package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class ThousandsClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final NumberLockScreen owner;
    final DigitWheel wheel;
    final int multiple;

    /**
     * Steps the number by multiple, from the wheel that shows that digit. A step can carry into
     * the other wheels, so all four are set from the new number.
     */
    ThousandsClickListener(NumberLockScreen owner, DigitWheel wheel, int multiple){
        this.owner = owner;
        this.wheel = wheel;
        this.multiple = multiple;
    }

    @Override
    public void clicked (InputEvent event, float x, float y) {
        // This plays before the range check, so a rejected step plays it too.
        owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        int current = owner.currentNumber();
        // A click with y below half of wheel.getHeight() steps down by multiple. Any other click steps up.
        if (y < wheel.getHeight() * 0.5f) {
            // Strictly greater, so 1000 cannot step down 1000 to 0 and the result is always at least 1.
            if (current > multiple) {
                current = current - multiple;
                owner.setDigits(current);
                owner.updateTiles(current);
            } else {
                owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
            }
        } else {
            current += multiple;
            // Same ceiling as selectNextLevel, so 8406 cannot step up to 9406.
            if (current > 9405) {
                owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
            } else {
                owner.setDigits(current);
                owner.updateTiles(current);
            }
        }
    }
}
