package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * ThousandsClickListener at 10. A step can carry into the other wheels, so all four are set
 * from the new number.
 */
class TensClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final NumberLockScreen owner;

    TensClickListener(NumberLockScreen owner){
        this.owner = owner;
    }

    @Override
    public void clicked (InputEvent event, float x, float y) {
        NumberLockScreen screen = owner;

        DigitWheel wheel = screen.tensWheel;
        int multiple = 10;

        screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        int current = screen.currentNumber();
        if (y < wheel.getHeight() * 0.5f) {
            if (current > multiple) {
                current = current - multiple;
                screen.setDigits(current);
                screen.updateTiles(current);
            } else {
                screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
            }
        } else {
            current += multiple;
            if (current > 9405) {
                screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
            } else {
                screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
                screen.setDigits(current);
                screen.updateTiles(current);
            }
        }
    }
}
