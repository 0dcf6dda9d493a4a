/*
 * An empty marker interface that declares no methods for implementers.
 */
package com.prilelio.games.wordrobe;

public interface GameListener {
}
