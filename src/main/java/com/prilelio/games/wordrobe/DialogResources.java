package com.prilelio.games.wordrobe;

/**
 * Supplies the bonus dialog's regions and close handling. The three color getters return what the
 * listeners pass to GameController.play.
 */
public interface DialogResources {
    com.badlogic.gdx.graphics.g2d.n getButtonRegion();
    void setVisible(boolean visible);
    com.badlogic.gdx.graphics.g2d.n getIconRegion();
    com.badlogic.gdx.j.b_2 getNormalColor();
    com.badlogic.gdx.j.b_2 getHighlightColor();
    void onClose();
    com.badlogic.gdx.graphics.g2d.n getBackgroundRegion();
    com.badlogic.gdx.graphics.g2d.n getWatchRegion();
    com.badlogic.gdx.j.b_2 getTextColor();
}
