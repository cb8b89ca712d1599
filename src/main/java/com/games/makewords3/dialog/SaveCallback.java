package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;

class SaveCallback implements StoreListener {
    final LevelScene owner;

    SaveCallback(LevelScene listener) {
        owner = listener;
    }

    @Override
    public void onStoreClosed() {
        // Closing the store re-registers events and restarts the current level.
        owner.registerEventListener();
        owner.startLevel(GameState.getInstance().getCurrentLevel());
    }

    /**
     * After a purchase the level restarts and the game is saved. Events are not re-registered
     * here, and the pack index is unused.
     */
    @Override
    public void onCoinsPurchased(int packIndex) {
        int current = GameState.getInstance().getCurrentLevel();
        owner.startLevel(current);
        GameDataStore.saveGame(owner.activity, GameState.getInstance());
    }
}
