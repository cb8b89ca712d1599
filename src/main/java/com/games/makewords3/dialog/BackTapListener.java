/*
 * Holds the LevelScene and reaches its letterBoard field on every click, so the board must exist
 * before the first tap.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

/**
 * A tap on the back button removes the last letter from the board.
 */
class BackTapListener implements b {
    final LevelScene owner;

    BackTapListener(LevelScene listener) {
        owner = listener;
    }

    @Override
    public void a(a_2 event, float x, float y) {
        owner.letterBoard.removeLast();
    }
}
