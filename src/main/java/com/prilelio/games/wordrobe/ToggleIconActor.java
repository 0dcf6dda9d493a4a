package com.prilelio.games.wordrobe;

import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Draws one of three icons picked by kind, either in the pressed or the normal variant.
 */
public class ToggleIconActor extends com.badlogic.gdx.scenes.scene2d.b_2 {

    public ToggleIconActor(int kind) {
        this.kind = kind;
        this.pressed = false;
    }

    @Override
    public void a (com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {

        com.badlogic.gdx.graphics.g2d.n icon;
        // Both switches return early for a kind outside 0 to 2, so such an actor draws nothing.
        if (pressed) {
            switch (kind) {
                case 0 : {
                    icon = Assets.INSTANCE.getUiAssets().pressedIcon0;
                    break;
                }
                case 1 : {
                    icon = Assets.INSTANCE.getUiAssets().pressedIcon1;
                    break;
                }
                case 2 : {
                    icon = Assets.INSTANCE.getUiAssets().pressedIcon2;
                    break;
                }
                default : return;

            }

        } else {
            switch (kind) {
                case 0 : {
                    icon = Assets.INSTANCE.getUiAssets().icon0;
                    break;
                }
                case 1 : {
                    icon = Assets.INSTANCE.getUiAssets().icon1;
                    break;
                }
                case 2 : {
                    icon = Assets.INSTANCE.getUiAssets().icon2;
                    break;
                }
                default : return;

            }
        }
        batch.a(icon, B(), C(), A(), o());
    }

    /**
     * Takes effect on the next draw. Instances start unpressed.
     */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    private int kind;
    private boolean pressed;
}
