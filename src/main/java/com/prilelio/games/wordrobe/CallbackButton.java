package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.y;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CallbackButton extends y {

    public CallbackButton(String title, y.a_2 style, final ButtonCallback callback) {
        super(title, style);
        // Every click passes this button to the callback, so one callback can serve several
        // buttons and tell them apart.
        b(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                callback.onButtonClicked(CallbackButton.this);
            }
        });
    }

}
