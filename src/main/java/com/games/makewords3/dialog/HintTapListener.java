/*
 * Touch callback that ignores the event and its coordinates and asks the owning level scene for a
 * hint.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

class HintTapListener implements b {
    final LevelScene owner;

    HintTapListener(LevelScene hint) {
        owner = hint;
    }

    @Override
    public void a(a_2 event, float x, float y) {
        owner.onHintRequested();
    }
}
