/*
 * Draws one of three icons picked by kind: 0 the hint region, 1 lightning and 2 bombButton. While
 * setPressed(true) is in effect, each uses its "Over" region instead. The region is looked up from
 * the shared UI assets on every draw, so a setPressed change shows at the next frame.
 */
package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

public class ToggleIconActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    public ToggleIconActor(int kind) {
        this.kind = kind;
        this.pressed = false;
    }

    @Override
    public void draw (com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {

        com.badlogic.gdx.graphics.g2d.TextureRegion icon;
        if (pressed) {
            switch (kind) {
                case 0 : {
                    icon = Assets.INSTANCE.getUiAssets().hintOver;
                    break;
                }
                case 1 : {
                    icon = Assets.INSTANCE.getUiAssets().lightningOver;
                    break;
                }
                case 2 : {
                    icon = Assets.INSTANCE.getUiAssets().bombButtonOver;
                    break;
                }
                // Any kind other than 0, 1 or 2 returns before batch.draw, so the actor stays on
                // stage but draws nothing, pressed or not.
                default : return;

            }

        } else {
            switch (kind) {
                case 0 : {
                    icon = Assets.INSTANCE.getUiAssets().hint;
                    break;
                }
                case 1 : {
                    icon = Assets.INSTANCE.getUiAssets().lightning;
                    break;
                }
                case 2 : {
                    icon = Assets.INSTANCE.getUiAssets().bombButton;
                    break;
                }
                default : return;

            }
        }
        batch.draw(icon, getX(), getY(), getWidth(), getHeight());
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    private int kind;
    private boolean pressed;
}
