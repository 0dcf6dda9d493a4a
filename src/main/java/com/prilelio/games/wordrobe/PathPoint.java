package com.prilelio.games.wordrobe;

/**
 * One stage position of the swipe trail.
 */
class PathPoint {
    private final float x;
    private final float y;

    PathPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    float getX() {
        return x;
    }

    float getY() {
        return y;
    }
}
