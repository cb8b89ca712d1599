package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

/**
 * Any touch on the scene removes the last letter from the board.
 */
class SceneTouchDownListener implements b {
    final LevelScene owner;

    SceneTouchDownListener(LevelScene listener) {
        owner = listener;
    }

    @Override
    public void a(a_2 event, float x, float y) {
        owner.letterBoard.removeLast();
    }
}
