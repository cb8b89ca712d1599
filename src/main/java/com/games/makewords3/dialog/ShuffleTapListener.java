package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

/**
 * A tap calls the scene's onHelpRequested. The event and coordinates are ignored.
 */
class ShuffleTapListener implements b {
    final LevelScene owner;

    ShuffleTapListener(LevelScene shuffle) {
        owner = shuffle;
    }

    @Override
    public void a(a_2 event, float x, float y) {
        owner.onHelpRequested();
    }
}
