/*
 * Click listener for the home screen's menu button; each click opens that screen's learn popup
 * through showLearnPopup.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LearnOpenListener extends ClickListener {
    final HomeScreen screen;

    LearnOpenListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.screen.showLearnPopup();
    }
}
