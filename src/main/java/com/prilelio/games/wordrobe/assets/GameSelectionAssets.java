package com.prilelio.games.wordrobe.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.j.b_2;

import java.util.Iterator;

public class GameSelectionAssets
{

    private AssetManager manager;
    private String atlasPath;
    public n[] levelNumberRegions;
    public n[] circleBackgroundRegions;
    public n circleSelectedRegion;
    public n circleNotSelectedRegion;
    public n ortuRedRegion;
    public n ortuGreenRegion;
    public n ortuBlackRegion;


    public void queueAssets()
    {
        // fetchRegions and unload use atlasPath, so this must run first; until then atlasPath is
        // null.
        this.atlasPath = "gameselection/gameselectionpack.atlas";
        this.manager.b(this.atlasPath, TextureAtlas.class);
        this.manager.b("sounds/buttonclicknegative.ogg", b_2.class);
        this.manager.b("sounds/buttonclickpositive.ogg", b_2.class);
        this.manager.b("sounds/closebutton.ogg", b_2.class);
        this.manager.b("sounds/rotate.ogg", b_2.class);
        this.manager.j();
    }

    public GameSelectionAssets(AssetManager manager)
    {
        this.manager = manager;
    }

    public void fetchRegions()
    {
        TextureAtlas atlas = this.manager.a(this.atlasPath);
        // If there is no atlas, every region field keeps its previous value, which is null before
        // the first successful fetch.
        if (atlas != null)
        {
            Iterator<Texture> textureIter = atlas.j().iterator();
            while (textureIter.hasNext())
            {
                GLTexture texture = textureIter.next();
                texture.a(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            }
            // Ten regions, levelnumber0 through levelnumber9.
            this.levelNumberRegions = new n[10];
            int levelNumberIterator;
            for (levelNumberIterator = 0; levelNumberIterator < this.levelNumberRegions.length; levelNumberIterator++)
            {
                this.levelNumberRegions[levelNumberIterator] = atlas.b("levelnumber" + levelNumberIterator);
            }

            // The loop below has no initializer. Without this reset it would start at 10 and skip
            // circlebg0-min through circlebg9-min.
            levelNumberIterator = 0;
            // Looked up, but the results are not kept
            atlas.b("levellocked");
            atlas.b("levelunlocked");
            atlas.b("levelcompleted");

            this.ortuRedRegion = atlas.b("ortured");
            this.ortuGreenRegion = atlas.b("ortugreen");
            this.ortuBlackRegion = atlas.b("ortublack");

            this.circleSelectedRegion = atlas.b("circleselected");
            this.circleNotSelectedRegion = atlas.b("circlenotselected");
            // 72 backgrounds, circlebg0-min through circlebg71-min.
            this.circleBackgroundRegions = new n[72];

            for (;levelNumberIterator < this.circleBackgroundRegions.length;levelNumberIterator++)
            {
                this.circleBackgroundRegions[levelNumberIterator] = atlas.b("circlebg"+levelNumberIterator+"-min");
            }
        }
    }

    public void unload(AssetManager manager)
    {
        // Uses the manager passed in rather than the stored one, together with the path set by
        // queueAssets.
        manager.e(this.atlasPath);
    }

    public boolean isLoaded()
    {
        return this.manager.l();
    }
}
