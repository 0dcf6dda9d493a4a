/*
 * Click listener on a TraceGameScreen that reaches the game for the click sound through the
 * screen's game field.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class SoundClickListener extends ClickListener {
    final TraceGameScreen owner;

    SoundClickListener(TraceGameScreen owner) {
        this.owner = owner;
    }

    /**
     * Plays the click sound, then opens the level dictionary.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The sound is played before the dictionary opens.
        owner.game.playSound(Assets.INSTANCE.getUiAssets().buttonClickPositiveSound);
        owner.showDictionary();
    }
}
