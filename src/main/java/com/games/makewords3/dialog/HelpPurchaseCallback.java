/*
 * All four DialogListener callbacks act on the one LevelScene given at construction. onShare does
 * nothing, and onDismiss puts the scene back into play.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogEffects;
import com.games.makewords3.dialogs.GameState;

/**
 * Done shows help at once. Neutral first hides the confirm dialog and shows help from
 * HelpPurchaseEndListener.
 */
class HelpPurchaseCallback implements DialogListener {
    final LevelScene owner;

    HelpPurchaseCallback(LevelScene pCallback) {
        owner = pCallback;
    }

    @Override
    public void onShare() {

    }

    @Override
    public void onDismiss() {
        owner.registerEventListener();
        // The level is read from GameState when the dialog is dismissed, so the level that is
        // current at that moment is the one restarted.
        owner.startLevel(GameState.getInstance().getCurrentLevel());
    }

    @Override
    public void onNeutral() {
        DialogEffects.getInstance().hideDialog(ConfirmDialog.getInstance(), new HelpPurchaseEndListener(this));
    }

    @Override
    public void onDone() {
        owner.showHelp();
    }
}
