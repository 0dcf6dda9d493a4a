/*
 * Text button that hands each click to a supplied callback and passes itself along, so one
 * callback can serve several buttons and tell them apart.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CallbackButton extends TextButton {

    public CallbackButton(String title, TextButton.TextButtonStyle style, final ButtonCallback callback) {
        super(title, style);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                // CallbackButton.this is the button, not the anonymous listener.
                callback.onButtonClicked(CallbackButton.this);
            }
        });
    }

}
