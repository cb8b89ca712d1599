/*
 * Runnable that calls w() and then J(), in that order, on the word board scene it was built with.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.WordBoardScene;

class DetachRunnable implements Runnable {
    final WordBoardScene scene;
    final LevelScene owner;

    DetachRunnable(LevelScene detach, WordBoardScene word) {
        owner = detach;
        scene = word;
    }

    @Override
    public void run() {
        scene.w();
        scene.J();
    }
}
