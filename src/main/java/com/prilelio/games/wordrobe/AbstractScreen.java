package com.prilelio.games.wordrobe;

import com.badlogic.gdx.math.Vector3;
import lib.core.AppContext;

import java.util.Random;

/**
 * Base screen. Sizes the camera to the graphics dimensions, slides in on show and sends back keys
 * to onBack.
 */
public abstract class AbstractScreen extends com.badlogic.gdx.scenes.scene2d.g {
    protected GameController game;
    protected ThemeAssets assets;
    protected com.badlogic.gdx.graphics.h camera;
    /**
     * Starts as true, so tasks that check finished stay idle until show() clears it.
     */
    protected boolean finished = true;
    protected float screenWidth;
    protected float screenHeight;

    public AbstractScreen(GameController game, ThemeAssets assets) {
        this.game = game;
        this.assets = assets;
        this.camera = new com.badlogic.gdx.graphics.h();
        com.badlogic.gdx.graphics.h cam = this.camera;
        float width = ((com.badlogic.gdx.backends.android.m) AppContext.graphics).g();
        float height = ((com.badlogic.gdx.backends.android.m) AppContext.graphics).f();
        // orthographic setup: y axis up, looking down the negative z axis
        cam.c.c(0.0F, 1.0F, 0.0F);
        cam.b.c(0.0F, 0.0F, -1.0F);
        Vector3 position = cam.a_5;
        float zoom = cam.n;
        position.c(zoom * width / 2.0F, zoom * height / 2.0F, 0.0F);
        cam.j = width;
        cam.k = height;
        cam.a();
        // Re-centres the camera on the unzoomed half size, replacing the zoom-scaled position set
        // above.
        this.camera.a_5.c(((com.badlogic.gdx.backends.android.m) AppContext.graphics).g()/2,
                ((com.badlogic.gdx.backends.android.m) AppContext.graphics).f()/2, 0.0F);
        this.screenWidth = ((com.badlogic.gdx.backends.android.m) AppContext.graphics).g();
        this.screenHeight = ((com.badlogic.gdx.backends.android.m) AppContext.graphics).f();
    }


    public abstract void update(float f);

    protected void onBack() {
        ScreenManager.getInstance().showGame(false);
    }

    /**
     * Inclusive on both ends, e.g. (0, 5) gives 0 to 5. Returns 0 when max is two or more below
     * min; when max is min - 1, nextInt(0) throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        int range = max - min + 1;
        if (range < 0) {
            return 0;
        }
        return random.nextInt(range) + min;
    }

    public void updateViewport(int width, int height){
        O().update(width, height);
    }

    public void finish(){
        finished = true;
    }

    @Override
    public void dispose () {
        super.dispose();
    }

    public void onPause() {}

    public void onResume() {}

    /**
     * finished is cleared last, after input has been routed to this screen.
     */
    public void show () {
        // slide the screen in from the right
        a(AppContext.chain(AppContext.moveTo(screenWidth, 0.0F), AppContext.slideTo(0.0F, 0.0F, 0.5F)));
        AppContext.input.a(this);
        AppContext.input.a(4, true);
        this.finished = false;
    }

    @Override
    public boolean a(int screenX, int screenY) {
        return super.a(screenX, screenY);
    }

    /**
     * Always returns false, even after onBack runs.
     */
    @Override
    public boolean b(int keycode) {
        // escape or back key
        if (keycode == 131 || keycode == 4) {
            onBack();
        }
        return false;
    }
}
