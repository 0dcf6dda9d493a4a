package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilelio.games.wordrobe.assets.Assets;

class ToggleClickListener extends ClickListener {

    final TraceGameScreen owner;

    ToggleClickListener(TraceGameScreen origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Only a ready game plays the key sound and shares the app; otherwise the click opens
        // the not-available popup instead.
        if (owner.game.isReady()) {
            owner.game.playSound(Assets.INSTANCE.getUiAssets().keyButtonSound);
            owner.game.shareApp();
        } else {
            owner.showPlayPopup();
        }
    }

}
