/*
 * Button for one in-app product that shows the product's localised price and starts a purchase. A
 * change event first runs the callback's onDispose, then buys the product only if billing reports
 * ready; a click separately sets the callback active. The constructor leaves the text empty, so
 * refreshInfo must be called to fill it and to set the enabled state.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PurchaseButton extends TextButton {

    private GameController billing;
    private final String productId;

    public PurchaseButton(final String productId, TextButton.TextButtonStyle style, final GameController billing, final ScreenCallback callback, final boolean toggleable) {
        super("", style);
        this.productId = productId;
        this.billing = billing;
        addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                callback.onDispose();
                if (billing.isReady()) {
                    billing.purchaseManager.purchase(productId);
                }
            }
        });
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                // A non-toggleable button always passes true; a toggleable one passes the inverse
                // of isFirstLaunch, so false on first launch.
                callback.setActive(toggleable ? !billing.isFirstLaunch() : true);
            }
        });
    }

    public void refreshInfo() {
        String text = "Bilgi yok";
        com.badlogic.gdx.pay.Information anInfo = billing.purchaseManager.getInformation(productId);
        // Missing or UNAVAILABLE product information disables the button and leaves the fallback
        // text shown.
        if (anInfo != null && !anInfo.equals(com.badlogic.gdx.pay.Information.UNAVAILABLE)) {
            setDisabled(false);
            text = anInfo.getLocalPricing();
        } else {
            setDisabled(true);
        }
        setText(text);
    }

    /**
     * A bought entitlement can not be bought again, so the button is disabled.
     */
    public void setPurchased(boolean purchased) {
        setDisabled(purchased);
    }

}
