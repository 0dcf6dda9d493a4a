/*
 * Wraps one int array, stored and returned as the same reference; null until set.
 */
package com.prilelio.games.wordrobe;

public class IntArrayHolder {
    private int[] values;

    public void setValues(int[] values) {
        this.values = values;
    }

    public int[] getValues() {
        return values;
    }
}
