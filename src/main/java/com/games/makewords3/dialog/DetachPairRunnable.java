package com.games.makewords3.dialog;

import org.andengine.c.e.b_2;

import com.games.makewords3.LetterTileRow;

/**
 * Calls w() then J() on the tile row, then does the same on the text, in that order.
 */
class DetachPairRunnable implements Runnable {
    final b_2 symbolsText;
    final LetterTileRow letterBoard;
    final LevelScene owner;

    DetachPairRunnable(LevelScene owner, LetterTileRow letterBoard, b_2 symbolsText) {
        this.owner = owner;
        this.letterBoard = letterBoard;
        this.symbolsText = symbolsText;
    }

    @Override
    public void run() {
        letterBoard.w();
        letterBoard.J();
        symbolsText.w();
        symbolsText.J();
    }
}
