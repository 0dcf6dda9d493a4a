/*
 * Holds two floats fixed at construction; equals and hashCode are not overridden, so two Points
 * with the same coordinates stay distinct keys.
 */
package com.prilelio.games.wordrobe;

/**
 * An immutable x, y pair: wheel tile centres, swipe samples, spinner points, firework spots.
 */
public class Point {
    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
