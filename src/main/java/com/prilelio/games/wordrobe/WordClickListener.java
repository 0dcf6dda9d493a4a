package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.m;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class WordClickListener extends ClickListener {
    final DictionaryPanel owner;
    WordClickListener(DictionaryPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The event's e() result must be an m, or the cast throws ClassCastException; its text is
        // shown translated in selectedWordLabel.
        m label = (m) event.e();
        String word = label.K().toString();
        owner.selectedWordLabel.a(owner.translate(word));
    }
}
