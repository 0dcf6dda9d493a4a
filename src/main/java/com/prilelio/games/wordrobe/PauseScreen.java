/*
 * Start-up screen whose constructor hands the Assets singleton a new AssetManager and whose show
 * begins loading through ScreenManager.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.prilelio.games.wordrobe.assets.Assets;

/**
 * Start-up loading screen: shows the main background while the UI assets load, until InitTask
 * opens the home screen.
 */
public class PauseScreen extends AbstractScreen {

    public PauseScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        Assets.INSTANCE.initialize(new AssetManager());
    }

    @Override
    public void show() {
        super.show();
        // Loading is started on every show, after the base show has run.
        ScreenManager.getInstance().startLoading();
    }

    /**
     * The back key is ignored here.
     */
    @Override
    protected void onBack() {
    }

    @Override
    public void update(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.act(delta);

        // The background is drawn with the stage's own batch before super.draw, so stage actors
        // land on top of it.
        this.getBatch().begin();
        this.getBatch().draw(this.assets.getMainBackground(), 0.0f, 0.0f, this.screenWidth, this.screenHeight);
        this.getBatch().end();
        super.draw();
    }
}
