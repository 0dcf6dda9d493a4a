/*
 * Stores only a digit. Every draw looks up the shared number images and splits the height into
 * thirds, so setDigit takes effect on the next frame.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * One wheel of the level picker: the digit in the middle third, the next one above and the
 * previous one below. The digits wrap 0 to 9 like a lock wheel.
 */
class DigitWheel extends Actor {

    private int digit;

    DigitWheel(int digit) {
        this.digit = digit;
    }

    int getDigit() {
        return digit;
    }

    void setDigit(int digit) {
        this.digit = digit;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion[] numbers = Assets.INSTANCE.getGameSelectionAssets().levelNumberRegions;
        float third = getHeight() / 3f;
        // The digit indexes the array directly, so it must stay between 0 and 9; a digit of 9
        // shows 0 above it.
        batch.draw(numbers[(digit + 1) % 10], getX(), getY() + third * 2f, getWidth(), third);
        batch.draw(numbers[digit], getX(), getY() + third, getWidth(), third);
        // Adding 9 instead of subtracting 1 keeps the index non-negative: a digit of 0 shows 9
        // below it.
        batch.draw(numbers[(digit + 9) % 10], getX(), getY(), getWidth(), third);
    }
}
