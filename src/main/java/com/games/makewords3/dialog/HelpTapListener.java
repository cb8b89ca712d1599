/*
 * Keeps no state beyond its owner. Each call of a goes only to onHelpRequested on the LevelScene
 * given at construction.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

/**
 * A tap calls the scene's onHelpRequested. The event and coordinates are ignored.
 */
class HelpTapListener implements b {
    final LevelScene owner;

    HelpTapListener(LevelScene help) {
        owner = help;
    }

    @Override
    public void a(a_2 event, float x, float y) {
        owner.onHelpRequested();
    }
}
