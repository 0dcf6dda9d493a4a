/*
 * Keeps six particle effect pools, one per trace colour, and a list of effects in play that
 * subclasses drive each frame. loadTraces must run before spawnTrace, because the pool fields stay
 * null until then. spawnTrace takes an effect from the pool for its colour code, resets and scales
 * it and appends it; drawTraces, called while the subclass's batch is open, advances and draws
 * each one and hands finished ones back to their pool, and clearTraces hands back all of them at
 * once. Spawn colour codes run 0 to 5 while createTraceEffect types run 1 to 6, and loadTraces
 * matches them up.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

/**
 * The trace particle effects shared by the puzzle screen and the level-complete screen:
 * loadTraces builds the six pools, spawnTrace starts an effect and drawTraces plays them.
 */
public abstract class TraceEffectScreen extends AbstractScreen {
    /**
     * Effects currently playing; drawTraces removes each one once it reports completion, and
     * clearTraces empties the list.
     */
    protected Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect> traceEffects = new Array<com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect>();

    /**
     * Null until loadTraces runs; each pool hands out effects built from the one loaded effect it
     * was given.
     */
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceRed;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceGreen;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceBlue;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceYellow;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceMagenta;
    protected com.badlogic.gdx.graphics.g2d.ParticleEffectPool traceOrange;

    public TraceEffectScreen(GameController game, ThemeAssets assets) {
        super(game, assets);
    }

    protected void loadTraces() {
        // Load the trace particle effects
        com.badlogic.gdx.graphics.g2d.ParticleEffect redEffect = createTraceEffect(1);
        com.badlogic.gdx.graphics.g2d.ParticleEffect greenEffect = createTraceEffect(2);
        com.badlogic.gdx.graphics.g2d.ParticleEffect blueEffect = createTraceEffect(3);
        com.badlogic.gdx.graphics.g2d.ParticleEffect magentaEffect = createTraceEffect(4);
        com.badlogic.gdx.graphics.g2d.ParticleEffect orangeEffect = createTraceEffect(5);
        // Type 6 falls to the last branch of createTraceEffect, which loads the yellow file.
        com.badlogic.gdx.graphics.g2d.ParticleEffect yellowEffect = createTraceEffect(6);

        // One effect pool per trace colour
        traceRed = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(redEffect, 2, 5);
        // Each pool starts with room for 2 and keeps at most 5 freed effects for reuse; obtain
        // makes a new effect when none is free, so more than 5 of one colour may play at once.
        traceGreen = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(greenEffect, 2, 5);
        traceBlue = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(blueEffect, 2, 5);
        traceYellow = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(yellowEffect, 2, 5);
        traceMagenta = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(magentaEffect, 2, 5);
        traceOrange = new com.badlogic.gdx.graphics.g2d.ParticleEffectPool(orangeEffect, 2, 5);
    }

    /**
     * Colour codes 0 to 4 pick the red, green, blue, magenta and orange pools; any other value,
     * including 5 or a negative, gives yellow. Nothing happens while power save is on.
     */
    public void spawnTrace(float x, float y, int color) {
        // Effects already in the list keep playing through drawTraces while power save is on; only
        // new ones are skipped.
        if (!this.game.isPowerSaveEnabled()) {
            com.badlogic.gdx.graphics.g2d.ParticleEffectPool traces;
            // Codes sit one below createTraceEffect's types: code 3 picks magenta, which
            // loadTraces built from type 4, while type 3 is blue.
            if (color == 0) {
                traces = traceRed;
            } else if (color == 1) {
                traces = traceGreen;
            } else if (color == 2) {
                traces = traceBlue;
            } else if (color == 3) {
                traces = traceMagenta;
            } else if (color == 4) {
                traces = traceOrange;
            } else {
                traces = traceYellow;
            }
            com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect traceEffect = traces.obtain();
            // Passing true also restores the original scaling, so the scaleEffect below applies to
            // the loaded size instead of compounding on an effect reused from the pool.
            traceEffect.reset(true);

            // Effect scale follows the unit size: unit 100 gives 2.
            float scale = assets.getUnitSize() * 0.02f;
            traceEffect.scaleEffect(scale, scale, scale);
            traceEffect.setPosition(x, y);
            // Only effects in this list are ever advanced or freed, so an effect must be added
            // here to finish and return to its pool.
            traceEffects.add(traceEffect);
        }
    }
    /**
     * Draws the playing effects inside an open batch and frees the finished ones.
     */
    protected void drawTraces(com.badlogic.gdx.graphics.g2d.Batch batch, float delta) {
        com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect traceEffect;

        // Runs backwards so removeIndex does not shift an entry that has yet to be visited.
        for (int i = traceEffects.size; --i >= 0;) {
            traceEffect = traceEffects.get(i);
            traceEffect.draw(batch, delta);
            // free hands the effect back to the pool it came from, ready for a later spawnTrace.
            if (traceEffect.isComplete()) {
                traceEffect.free();
                traceEffects.removeIndex(i);
            }
        }
    }

    protected void clearTraces() {
        // Every effect is freed before the list is emptied; clearing alone would drop them without
        // returning them to their pools.
        for (int i = traceEffects.size - 1; i >= 0; i--) {
            traceEffects.get(i).free();
        }
        traceEffects.clear();

    }

    /**
     * Types 1 to 5 map to their own files; any other type loads the yellow one. All files live
     * under effects/trace.
     */
    protected com.badlogic.gdx.graphics.g2d.ParticleEffect createTraceEffect(int type) {
        com.badlogic.gdx.graphics.g2d.ParticleEffect effect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
        String effectPath;
        if (type == 1) {
            effectPath = "effects/trace/tracered";
        } else if (type == 2) {
            effectPath = "effects/trace/tracegreen";
        } else if (type == 3) {
            effectPath = "effects/trace/traceblue";
        } else if (type == 4) {
            effectPath = "effects/trace/tracemagenta";
        } else if (type == 5) {
            effectPath = "effects/trace/traceorange";
        } else {
            effectPath = "effects/trace/traceyellow";
        }

        // The second handle is the directory where the effect's images are looked up.
        effect.load(Gdx.files.internal(effectPath), Gdx.files.internal("effects/trace"));


        return effect;
    }
}
