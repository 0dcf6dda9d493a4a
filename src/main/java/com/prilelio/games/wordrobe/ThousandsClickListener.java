package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.prilelio.games.wordrobe.assets.Assets;

class ThousandsClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final NumberLockScreen owner;

    ThousandsClickListener(NumberLockScreen owner){
        this.owner = owner;
    }

    @Override
    public void clicked (InputEvent event, float x, float y) {
        NumberLockScreen screen = owner;

        DigitWheel wheel = screen.thousandsWheel;
        int multiple = 1000;

        // This plays before the range check, so a rejected step plays it too.
        screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        int current = screen.currentNumber();
        // A click with y below half of wheel.getHeight() steps down by 1000. Any other click steps up.
        if (y < wheel.getHeight() * 0.5f) {
            // Strictly greater, so 1000 cannot step down to 0 and the result is always at least 1.
            if (current > multiple) {
                wheel.H();
                current = current - multiple;
                screen.updateTiles(current);
            } else {
                screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
            }
        } else {
            current += multiple;
            // Same ceiling as selectNextLevel, so 8406 cannot step up to 9406.
            if (current > 9405) {
                screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickNegativeSound);
            } else {
                screen.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
                wheel.J();
                screen.updateTiles(current);
            }
        }
    }
}
