/*
 * Loads the game-selection atlas and its four button sounds into a shared AssetManager, then pulls
 * named regions out of the atlas into public fields. queueAssets must run before fetchRegions or
 * isLoaded, because it sets atlasPath and blocks until loading ends. fetchRegions fills
 * level-number digits, coloured markers, circle states and a 72-frame circle background sequence.
 */
package com.prilelio.games.wordrobe.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.audio.Sound;

import java.util.Iterator;

public class GameSelectionAssets
{

    private AssetManager manager;
    private String atlasPath;
    /**
     * Ten entries, index n holding the region "levelnumbern", so 0 to 9 map to digit images.
     */
    public TextureRegion[] levelNumberRegions;
    /**
     * Seventy-two entries named "circlebg0-min" through "circlebg71-min", in index order.
     */
    public TextureRegion[] circleBackgroundRegions;
    public TextureRegion circleSelectedRegion;
    public TextureRegion circleNotSelectedRegion;
    public TextureRegion ortuRedRegion;
    public TextureRegion ortuGreenRegion;
    public TextureRegion ortuBlackRegion;


    /**
     * finishLoading blocks the calling thread until everything queued on the shared manager, not
     * only these files, is loaded.
     */
    public void queueAssets()
    {
        this.atlasPath = "gameselection/gameselectionpack.atlas";
        this.manager.load(this.atlasPath, TextureAtlas.class);
        this.manager.load("sounds/buttonclicknegative.ogg", Sound.class);
        this.manager.load("sounds/buttonclickpositive.ogg", Sound.class);
        this.manager.load("sounds/closebutton.ogg", Sound.class);
        this.manager.load("sounds/rotate.ogg", Sound.class);
        this.manager.finishLoading();
    }

    public GameSelectionAssets(AssetManager manager)
    {
        this.manager = manager;
    }

    /**
     * Sets linear filtering on every atlas page texture, then looks up regions by name; a name not
     * found in the atlas leaves its slot null.
     */
    public void fetchRegions()
    {
        TextureAtlas atlas = this.manager.get(this.atlasPath);
        if (atlas != null)
        {
            Iterator<Texture> textureIter = atlas.getTextures().iterator();
            while (textureIter.hasNext())
            {
                GLTexture texture = textureIter.next();
                texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            }
            this.levelNumberRegions = new TextureRegion[10];
            int regionIndex;
            for (regionIndex = 0; regionIndex < this.levelNumberRegions.length; regionIndex++)
            {
                this.levelNumberRegions[regionIndex] = atlas.findRegion("levelnumber" + regionIndex);
            }

            // Reset so the circle background loop below starts from frame 0 after the digit loop
            // left it at 10.
            regionIndex = 0;
            // Looked up, but the results are not kept
            atlas.findRegion("levellocked");
            atlas.findRegion("levelunlocked");
            atlas.findRegion("levelcompleted");

            this.ortuRedRegion = atlas.findRegion("ortured");
            this.ortuGreenRegion = atlas.findRegion("ortugreen");
            this.ortuBlackRegion = atlas.findRegion("ortublack");

            this.circleSelectedRegion = atlas.findRegion("circleselected");
            this.circleNotSelectedRegion = atlas.findRegion("circlenotselected");
            this.circleBackgroundRegions = new TextureRegion[72];

            for (;regionIndex < this.circleBackgroundRegions.length;regionIndex++)
            {
                this.circleBackgroundRegions[regionIndex] = atlas.findRegion("circlebg"+regionIndex+"-min");
            }
        }
    }

    /**
     * Takes the manager as a parameter instead of using the stored one; Assets passes the same
     * shared manager.
     */
    public void unload(AssetManager manager)
    {
        manager.unload(this.atlasPath);
    }

    /**
     * Reports the atlas only; the sounds are not checked.
     */
    public boolean isLoaded()
    {
        return this.manager.isLoaded(this.atlasPath);
    }
}
