package com.prilelio.games.wordrobe;

/**
 * Supplies the bonus dialog's regions and close handling. The three sound getters return what the
 * listeners pass to GameController.playSound.
 */
public interface DialogResources {
    com.badlogic.gdx.graphics.g2d.TextureRegion getWatchOverRegion();
    void showBonusDialog(boolean bombMode);
    com.badlogic.gdx.graphics.g2d.TextureRegion getBombRegion();
    com.badlogic.gdx.audio.Sound getNoNetworkSound();
    com.badlogic.gdx.audio.Sound getPositiveClickSound();
    void onClose();
    com.badlogic.gdx.graphics.g2d.TextureRegion getCloseRegion();
    com.badlogic.gdx.graphics.g2d.TextureRegion getWatchRegion();
    com.badlogic.gdx.audio.Sound getCloseSound();
}
