/*
 * Base for the game's screens: each screen is its own scene2d Stage and also the libGDX Screen, so
 * show makes the stage the input processor and slides it in, while hide marks it finished. The
 * finished flag starts true, turns false in show and true again in hide or finish, and timer tasks
 * read it to stop themselves. render calls only update, with no act or draw here.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Random;

public abstract class AbstractScreen extends com.badlogic.gdx.scenes.scene2d.Stage implements Screen {
    protected GameController game;
    protected ThemeAssets assets;
    protected com.badlogic.gdx.graphics.OrthographicCamera camera;
    protected boolean finished = true;
    protected float screenWidth;
    protected float screenHeight;

    public AbstractScreen(GameController game, ThemeAssets assets) {
        this.game = game;
        this.assets = assets;
        this.camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        com.badlogic.gdx.graphics.OrthographicCamera cam = this.camera;
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        // orthographic setup: y axis up, looking down the negative z axis
        cam.up.set(0.0F, 1.0F, 0.0F);
        cam.direction.set(0.0F, 0.0F, -1.0F);
        float zoom = cam.zoom;
        cam.position.set(zoom * width / 2.0F, zoom * height / 2.0F, 0.0F);
        cam.viewportWidth = width;
        cam.viewportHeight = height;
        cam.update();
        // The camera position is then reset to half the screen size using int division, so a
        // 1081-pixel width gives 540.
        this.camera.position.set(Gdx.graphics.getWidth()/2,
                Gdx.graphics.getHeight()/2, 0.0F);
        this.screenWidth = Gdx.graphics.getWidth();
        this.screenHeight = Gdx.graphics.getHeight();
    }


    public abstract void update(float delta);

    @Override
    public void render(float delta) {
        update(delta);
    }

    @Override
    public void resize(int width, int height) {
        updateViewport(width, height);
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
        onResume();
    }

    @Override
    public void hide() {
        finish();
    }

    protected void onBack() {
        ScreenManager.getInstance().showHome(false);
    }

    /**
     * Returns a value from min to max inclusive, so (0, 5) gives 0 to 5. A range below zero
     * returns 0, while max equal to min - 1 makes range 0, for which nextInt throws.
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
        getViewport().update(width, height);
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

    public void show () {
        // slide the screen in from the right
        addAction(Actions.sequence(Actions.moveTo(screenWidth, 0.0F), Actions.moveTo(0.0F, 0.0F, 0.5F)));
        Gdx.input.setInputProcessor(this);
        // Catching BACK stops Android from handling the back key itself, so keyUp receives it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        this.finished = false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return super.mouseMoved(screenX, screenY);
    }

    @Override
    public boolean keyUp(int keycode) {
        // escape or back key
        if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
            onBack();
        }
        // Actors never get key-up events, because super.keyUp is not called, and returning false
        // leaves the event unconsumed.
        return false;
    }
}
