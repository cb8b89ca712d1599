/*
 * Passes each word reported by the word-found callback, unchanged, to the level scene's
 * showWordInfo.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.WordFoundListener;

class TextListener implements WordFoundListener {
    final LevelScene owner;

    TextListener(LevelScene textListener) {
        owner = textListener;
    }

    @Override
    public void onWordFound(String word) {
        owner.showWordInfo(word);
    }
}
