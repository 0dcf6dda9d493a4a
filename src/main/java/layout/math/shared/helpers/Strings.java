/*
 * Static float helpers size and place actors from the theme's padding and build labels and move
 * actions. The two slide helpers make the overshoot targets that runSlide then queues ahead of the
 * final move.
 */
package layout.math.shared.helpers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.prilelio.games.wordrobe.ThemeAssets;

/**
 * Layout helpers shared by the screens and dialogs: padding insets, alignment within a box, plain
 * labels and the overshooting slide of the corner buttons.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * The value less k paddings, e.g. a width that leaves one padding on each side for k = 2.
     */
    public static float inset(ThemeAssets assets, float k, float value) {
        return value - assets.getPadding() * k;
    }

    /**
     * Places size within total at the fraction frac (0.5 centres it), counted from origin.
     */
    public static float offset(float total, float size, float frac, float origin) {
        // With total 540, size 100, frac 0.5 and origin 0 the result is 220, which leaves 220 on
        // each side.
        return origin + (total - size) * frac;
    }

    public static Label createLabel(String text, Label.LabelStyle style, Color color) {
        Label label = new Label(text, style);
        label.setColor(color);
        return label;
    }

    /**
     * Overshoots one padding above the target.
     */
    public static MoveToAction createSlideIn(ThemeAssets assets, float y, float x, float duration) {
        // Takes y before x, unlike runSlide; with a padding of 10 and y = 100 the actor heads for
        // y = 110.
        return Actions.moveTo(x, y + assets.getPadding(), duration);
    }

    /**
     * Overshoots one padding below the target.
     */
    public static MoveToAction createSlideOut(ThemeAssets assets, float y, float x, float duration) {
        return Actions.moveTo(x, y - assets.getPadding(), duration);
    }

    /**
     * Runs both overshoots, then settles the actor on x, y.
     */
    public static void runSlide(float x, float y, float duration, MoveToAction first, MoveToAction second, Actor target) {
        // The three moves run one after another, so the slide lasts the two overshoots' own
        // durations plus duration, and the actor always ends exactly on x, y.
        target.addAction(Actions.sequence(first, second, Actions.moveTo(x, y, duration)));
    }
}
