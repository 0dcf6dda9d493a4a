/*
 * Applies the rewards for one gdx-pay transaction to the ShopDialog's controller. The shop's
 * purchase observer posts it to the render thread for each fresh purchase, with restore false, and
 * for each restored transaction, with restore true. It matches the product identifier against the
 * same strings the shop registers as offers. Transactions that are not purchased change nothing.
 */
package com.prilelio.games.wordrobe;

class PurchaseRewardRunnable implements Runnable {

    /**
     * Gives access to the dialog through observer.owner, whose profile and removeAdsItem are
     * updated here.
     */
    final ShopDialog.PurchaseObserver observer;
    final com.badlogic.gdx.pay.Transaction transaction;
    /**
     * True when the transaction came from a restore and false for a new purchase.
     */
    final boolean restore;

    PurchaseRewardRunnable(ShopDialog.PurchaseObserver obs, com.badlogic.gdx.pay.Transaction tx, boolean err) {
        observer = obs;
        transaction = tx;
        restore = err;
    }
    
    @Override
    public void run() {
        if (transaction.isPurchased()) {
            // This branch also runs for restored transactions, because it comes before the restore
            // check, so a restore applies the remove-ads lives and gems again.
            if (transaction.getIdentifier().equals("wordrobe_remove_ads")) {
                observer.owner.profile.setHintsEnabled(true);
                observer.owner.removeAdsItem.setPurchased(true);
                observer.owner.profile.setLives(20 + observer.owner.profile.getErrors());
                observer.owner.profile.setGems(20 + observer.owner.profile.getCoins());
            }
            // Restored transactions only set the flag; coin packs are granted on fresh purchases.
            if (restore) {
                observer.owner.profile.setAnimated(true);
                return;
            }
            else if (transaction.getIdentifier().equals("wordrobe_entitlement_500_coins")) {
                // Order matters here. This line reads gems before the setGems below replaces them,
                // and that setGems reads coins after the addCoins call. With 5 gems, the pack asks
                // to add 2005 coins.
                observer.owner.profile.addCoins(2000 + observer.owner.profile.getGems());
                observer.owner.profile.setLives(20 + observer.owner.profile.getErrors());
                observer.owner.profile.setGems(20 + observer.owner.profile.getCoins());
            }
            else if (transaction.getIdentifier().equals("wordrobe_entitlement_1000_coins")) {
                // Each larger pack follows the same pattern with bigger constants: coins of
                // 4000/20000/40000/80000 plus gems, then lives and gems of 50/300/750/2000 plus
                // errors and coins.
                observer.owner.profile.addCoins(4000 + observer.owner.profile.getGems());
                observer.owner.profile.setLives(50 + observer.owner.profile.getErrors());
                observer.owner.profile.setGems(50 + observer.owner.profile.getCoins());
            }
            else if (transaction.getIdentifier().equals("wordrobe_entitlement_5000_coins")) {
                observer.owner.profile.addCoins(20000 + observer.owner.profile.getGems());
                observer.owner.profile.setLives(300 + observer.owner.profile.getErrors());
                observer.owner.profile.setGems(300 + observer.owner.profile.getCoins());
            }
            else if (transaction.getIdentifier().equals("wordrobe_entitlement_10000_coins")) {
                observer.owner.profile.addCoins(40000 + observer.owner.profile.getGems());
                observer.owner.profile.setLives(750 + observer.owner.profile.getErrors());
                observer.owner.profile.setGems(750 + observer.owner.profile.getCoins());
            }
            else if (transaction.getIdentifier().equals("wordrobe_entitlement_20000_coins")) {
                observer.owner.profile.addCoins(80000 + observer.owner.profile.getGems());
                observer.owner.profile.setLives(2000 + observer.owner.profile.getErrors());
                observer.owner.profile.setGems(2000 + observer.owner.profile.getCoins());
            }
        }
    }

}
