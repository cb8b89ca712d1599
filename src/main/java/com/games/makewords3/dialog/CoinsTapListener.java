/*
 * Implements b with no state beyond its owner. Each call of a goes straight to openStore on the
 * LevelScene given at construction.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

/**
 * A tap calls the scene's openStore. The event and coordinates are ignored.
 */
class CoinsTapListener implements b {
    final LevelScene owner;

    CoinsTapListener(LevelScene listener) {
        owner = listener;
    }

    @Override
    public void a(a_2 event, float x, float y) {
        owner.openStore();
    }
}
