/*
 * Contract that CallbackButton calls with itself whenever that button is clicked.
 */
package com.prilelio.games.wordrobe;

public interface ButtonCallback {

    void onButtonClicked(CallbackButton button);

}
