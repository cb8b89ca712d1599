/*
 * Reacts to the typed word changing on one level slot: it redraws the typed text centered over the
 * letter row, and when the word is new and valid for that slot's level it records it, adds score,
 * saves, then restarts the slot.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.LevelData;
import com.games.makewords3.GameActivity;
import com.games.makewords3.WordListener;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;

class WordSubmitListener implements WordListener {
    final LevelData matcher;
    final int slot;
    final LevelScene owner;

    WordSubmitListener(LevelScene owner, LevelData matcher, int slot) {
        this.owner = owner;
        this.matcher = matcher;
        this.slot = slot;
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onTypedChanged(String previous, String word) {
        owner.symbolsText.a(word);
        // Scale is the row height divided by d(), times 0.4; for example a row height of 100 and a
        // d() of 50 give 100 / 50 * 0.4 = 0.8.
        float scale = owner.letterBoard.getRowHeight() / owner.symbolsText.d() * 0.4f;
        owner.symbolsText.f(owner.symbolsText.e() / 2.0f, 0.0f);
        owner.symbolsText.e(scale);
        owner.symbolsText.c(owner.letterBoard.p() + owner.letterBoard.getRowWidth() / 2.0f - owner.symbolsText.c() / 2.0f,
                GameActivity.CAMERA_HEIGHT - owner.letterBoard.getRowHeight() / 2.0f - owner.symbolsText.f() / 2.0f);
        // A word already known to the list is never accepted again; instead, a word that grew
        // longer and was found earlier is revealed without being scored.
        if (!owner.wordList.isWordKnown(word) && matcher.isValidWord(matcher.getLevel(slot), word)) {
            owner.letterBoard.clear();
            owner.wordList.placeWord(word);
            long time = System.currentTimeMillis();
            // Score grows by the word's length, so a five-letter word adds 5.
            GameState.getInstance().addScore(word.length());
            GameDataStore.setLevelUpdated(owner.activity, matcher.getLevel(slot), true);
            GameDataStore.saveLevel(owner.activity, matcher.getLevel(slot), owner.wordList.getFoundWords());
            GameDataStore.saveGame(owner.activity, GameState.getInstance());
            Log.d("SAVE TIME", "time=" + (System.currentTimeMillis() - time));
            owner.startLevel(slot);
        } else if (word.length() > previous.length() && owner.wordList.isWordFound(word)) {
            owner.wordList.revealWord(word);
        }
    }
}
