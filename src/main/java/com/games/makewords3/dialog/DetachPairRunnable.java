package com.games.makewords3.dialog;

import org.andengine.c.e.b_2;

import com.games.makewords3.LetterTileRow;

/**
 * Calls w() then J() on the tile row, then does the same on the layer, in that order.
 */
class DetachPairRunnable implements Runnable {
    final b_2 layer;
    final LetterTileRow scene;
    final LevelScene owner;

    DetachPairRunnable(LevelScene detach, LetterTileRow word, b_2 panel) {
        owner = detach;
        scene = word;
        layer = panel;
    }

    @Override
    public void run() {
        scene.w();
        scene.J();
        layer.w();
        layer.J();
    }
}
