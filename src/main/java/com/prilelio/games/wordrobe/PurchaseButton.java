package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.y;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Buy button for one product; refreshInfo fills its label from the purchase manager.
 */
public class PurchaseButton extends y {

    private GameController billing;
    private final String productId;

    public PurchaseButton(final String productId, y.a_2 style, final GameController billing, final ScreenCallback callback, final boolean toggleable) {
        super("", style);
        this.productId = productId;
        this.billing = billing;
        b(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The callback is disposed on every change, even when billing is not ready and no
                // purchase starts.
                callback.onDispose();
                if (billing.isReady()) {
                    ((com.badlogic.gdx.pay.g.a.a_2) billing.purchaseManager).b(productId);
                }
            }
        });
        b(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                // When toggleable, active is the inverse of the first-launch flag; otherwise it is
                // always true.
                callback.setActive(toggleable ? !billing.isFirstLaunch() : true);
            }
        });
    }

    /**
     * Call once store info is available; with no usable info the button keeps the fixed
     * placeholder text.
     */
    public void refreshInfo() {
        String text = "Bilgi yok";
        com.badlogic.gdx.pay.a_2 anInfo = ((com.badlogic.gdx.pay.g.a.a_2) billing.purchaseManager).a(productId);
        if (anInfo != null && !anInfo.equals(com.badlogic.gdx.pay.a_2.d)) {
            f(false);
            text = anInfo.a();
        } else {
            f(true);
        }
        b(text);
    }

}
