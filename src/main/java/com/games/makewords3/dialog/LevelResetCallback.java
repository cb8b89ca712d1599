/*
 * Dialog listener that restarts play: onDone and onDismiss each re-register the level scene's
 * event listener, then start the level GameState reports as current; onShare and onNeutral do
 * nothing.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.GameState;

class LevelResetCallback implements DialogListener {
    final LevelScene owner;

    LevelResetCallback(LevelScene reset) {
        owner = reset;
    }

    @Override
    public void onShare() {

    }

    @Override
    public void onDismiss() {
        owner.registerEventListener();
        owner.startLevel(GameState.getInstance().getCurrentLevel());
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onDone() {
        owner.registerEventListener();
        owner.startLevel(GameState.getInstance().getCurrentLevel());
    }
}
