package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WordClickListener extends ClickListener {
    final DictionaryPanel owner;
    WordClickListener(DictionaryPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The event's target must be a Label, or the cast throws ClassCastException; its text is
        // shown translated in selectedWordLabel.
        Label label = (Label) event.getTarget();
        String word = label.getText().toString();
        owner.selectedWordLabel.setText(owner.translate(word));
    }
}
