/*
 * Stand-in for the platform services the Android launcher provided through GameCallbacks (ads,
 * share, network check). The platform is always ready, the rewarded video shows nothing and counts
 * as watched, and share and ads are only logged.
 */
package com.prilelio.games.wordrobe.desktop;

import com.badlogic.gdx.Gdx;
import com.prilelio.games.wordrobe.GameCallbacks;
import com.prilelio.games.wordrobe.GameController;

public class DesktopCallbacks implements GameCallbacks {
    /**
     * Set by the launcher; the rewarded video reports to it.
     */
    public GameController game;

    @Override
    public void reset() {
        Gdx.app.log("DesktopCallbacks", "share: the platform would open its share sheet");
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public void save() {
        Gdx.app.log("DesktopCallbacks", "end of session: the platform would show an interstitial ad");
    }

    @Override
    public void load() {
        Gdx.app.postRunnable(() -> game.addReward());
    }

    @Override
    public void hide() {
        Gdx.app.log("DesktopCallbacks", "the platform would show its banner ad");
    }
}
