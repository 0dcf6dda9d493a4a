/*
 * Click listener owned by a quit dialog; each click asks that dialog's game object to exit the
 * app, and it keeps no other state.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GameClickListener extends ClickListener {

    final QuitDialog owner;

    GameClickListener(QuitDialog origin) {
        owner = origin;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.game.exitApp();
    }

}
