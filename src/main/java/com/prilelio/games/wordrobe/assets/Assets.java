/*
 * Keeps the game's assets in one shared instance: a shared AssetManager for UI and game-selection
 * assets, and a private manager for the current background texture. Call initialize first, since
 * it creates the helpers and the background manager that every other method uses. Loading failures
 * on the shared manager are logged through the error callback.
 */
package com.prilelio.games.wordrobe.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.Gdx;

public class Assets implements Disposable,AssetErrorListener
{
    /**
     * Single instance; the constructor is private, so setup happens only in initialize.
     */
    public static final Assets INSTANCE = new Assets();
    public Texture background;
    private AssetManager manager;
    private AssetManager backgroundManager;
    private WordrobeAssets  uiAssets;
    private GameSelectionAssets gameSelectionAssets;

    private Assets()
    {
        
    }

    @Override
    public void dispose()
    {
        manager.dispose();
        backgroundManager.dispose();
    }

    public WordrobeAssets getUiAssets()
    {
        return this.uiAssets;
    }

    /**
     * Replaces any current background and blocks until the new one is loaded, so only one
     * background texture is held at a time. Clearing the private manager leaves the shared
     * manager's assets loaded.
     */
    public Texture loadBackground(int backgroundIndex)
    {
        if (this.background != null)
        {
            this.backgroundManager.clear();
            this.background.dispose();
            this.background = null;
        }
        // Index 137 gives "backgrounds/bg37.jpg"; a negative index keeps its sign, so -3 gives
        // "bg-3.jpg".
        String backgroundAssetPath = "backgrounds/bg" + backgroundIndex % 100 + ".jpg";
        this.backgroundManager.load(backgroundAssetPath, Texture.class);
        this.backgroundManager.finishLoading();
        this.background = this.backgroundManager.get(backgroundAssetPath, Texture.class);
        return this.background;
    }


    @Override
    public void error(AssetDescriptor asset, Throwable throwable)
    {
        // Registered only on the shared manager, so background load failures do not reach this
        // callback.
        Gdx.app.error("com.prilelio.games.wordrobe.assets.Assets", "Couldn't load asset '" + asset.fileName + "'", throwable);
    }

    /**
     * Both helpers get the same shared manager; the background manager is created here so later
     * clear calls do not touch shared assets.
     */
    public void initialize(AssetManager manager)
    {
        this.manager = manager;
        this.manager.setErrorListener(this);
        this.uiAssets = new WordrobeAssets(this.manager);
        this.backgroundManager = new AssetManager();
        this.gameSelectionAssets = new GameSelectionAssets(manager);
    }


    public GameSelectionAssets getGameSelectionAssets()
    {
        return this.gameSelectionAssets;
    }

    public void loadUiAssets()
    {

        this.uiAssets.queueAssets();
    }

    public void loadGameSelectionAssets()
    {

        this.gameSelectionAssets.queueAssets();
    }

    /**
     * Only the atlas is unloaded; the sounds queued with it stay in the manager.
     */
    public void unloadGameSelectionAssets()
    {
        this.gameSelectionAssets.unload(this.manager);
    }

} /* End of class Assets */
