/*
 * Builds the whole help page in its constructor: a full-screen background actor first, so it draws
 * beneath everything added after it, a square back button at the top left, then the seven help
 * regions stacked downward and shrunk together to fit. The back key plays the close sound and goes
 * home while returnLevel is -1, or to the screen numbered returnLevel once setReturnLevel has
 * stored one. update clears to black, then acts and draws the stage each frame.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordrobe.assets.Assets;
import com.prilelio.games.wordrobe.assets.WordrobeAssets;
import layout.math.shared.helpers.Strings;

/**
 * The help screen: the seven help text regions as one page over the help background, and a back
 * button that returns home or to the level the screen was opened from.
 */
public class LevelScreen extends AbstractScreen {
    Texture background;
    /**
     * -1 means the screen was opened from home, so back returns there.
     */
    int returnLevel = -1;

    public LevelScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
        background = assets.getHelpBackground();
        BackgroundDrawActor backgroundActor = new BackgroundDrawActor(this);
        backgroundActor.setBounds(0.0f, 0.0f, screenWidth, screenHeight);
        addActor(backgroundActor);
        WordrobeAssets uiAssets = Assets.INSTANCE.getUiAssets();
        float size = assets.getUnitSize();
        Button.ButtonStyle backStyle = new Button.ButtonStyle();
        backStyle.up = new TextureRegionDrawable(uiAssets.back);
        backStyle.down = new TextureRegionDrawable(uiAssets.backOver);
        Button backButton = new Button(backStyle);
        // The button is one unit square, one padding in from the left and top: screen height 960,
        // unit 100 and padding 20 give y = 840.
        backButton.setBounds(assets.getPadding(), screenHeight - size - assets.getPadding(), size, size);
        backButton.addListener(new SoundToggleListener(this));
        addActor(backButton);
        // The regions stack downward from one padding below the back button, each as wide as the
        // screen less two paddings, and shrink together when they would pass the bottom padding.
        TextureRegion[] helpTexts = {uiAssets.helpText1, uiAssets.helpText2, uiAssets.helpText3,
                uiAssets.helpText4, uiAssets.helpText5, uiAssets.helpText6, uiAssets.helpText7};
        float width = Strings.inset(assets, 2.0f, screenWidth);
        float totalHeight = 0.0f;
        for (TextureRegion region : helpTexts) {
            // Each height keeps the region's aspect ratio: a 400 by 100 region at width 500 is 125
            // high.
            totalHeight += width * region.getRegionHeight() / region.getRegionWidth();
        }
        float top = backButton.getY() - assets.getPadding();
        // Heights are proportional to width, so one factor fits them all: 800 free against 1000
        // needed gives 0.8 and a total of exactly 800; the min with 1 means the regions are never
        // enlarged.
        width *= Math.min(1.0f, (top - assets.getPadding()) / totalHeight);
        float y = top;
        for (TextureRegion region : helpTexts) {
            float height = width * region.getRegionHeight() / region.getRegionWidth();
            // Actor y is the bottom edge, so y drops by the height first and the first region's
            // top sits at top.
            y -= height;
            TextureActor text = new TextureActor(region);
            text.setBounds(Strings.offset(screenWidth, width, 0.5f, 0.0f), y, width, height);
            addActor(text);
        }
    }

    public void setReturnLevel(int returnLevel) {
        this.returnLevel = returnLevel;
    }

    /**
     * The back key does what the back button does.
     */
    @Override
    protected void onBack() {
        game.playSound(Assets.INSTANCE.getUiAssets().closeButtonSound);
        if (returnLevel == -1) {
            ScreenManager.getInstance().showHome(false);
        }
        else {
            // Any other value is passed on as the screen number to reopen.
            ScreenManager.getInstance().showScreen(returnLevel, false);
        }
    }

    @Override
    public void update(float delta) {
        // The screen is cleared to black every frame before the stage acts and draws.
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        super.act(delta);
        super.draw();
    }
}
