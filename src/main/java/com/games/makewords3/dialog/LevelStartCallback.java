/*
 * Dialog listener that resumes play with an interstitial: onDone and onDismiss each re-register
 * the scene's event listener, start the current level from GameState, then ask DialogManager to
 * show an interstitial on the owner's activity; onShare and onNeutral are empty.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogManager;
import com.games.makewords3.dialogs.GameState;

class LevelStartCallback implements DialogListener {
    final LevelScene owner;

    LevelStartCallback(LevelScene levelStart) {
        owner = levelStart;
    }

    @Override
    public void onShare() {

    }

    @Override
    public void onDismiss() {
        owner.registerEventListener();
        owner.startLevel(GameState.getInstance().getCurrentLevel());
        DialogManager.getInstance().showInterstitial(owner.activity);
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onDone() {
        owner.registerEventListener();
        owner.startLevel(GameState.getInstance().getCurrentLevel());
        DialogManager.getInstance().showInterstitial(owner.activity);
    }
}
