/*
 * Dialog listener whose choices lead to the hint or back into the level: onDone shows the hint at
 * once, onNeutral hides the confirm dialog and shows the hint once PurchaseEndListener fires,
 * onDismiss resumes the current level, and onShare does nothing.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogEffects;
import com.games.makewords3.dialogs.GameState;

class PurchaseCallback implements DialogListener {
    final LevelScene owner;

    PurchaseCallback(LevelScene purchase) {
        owner = purchase;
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
        DialogEffects.getInstance().hideDialog(ConfirmDialog.getInstance(), new PurchaseEndListener(this));
    }

    @Override
    public void onDone() {
        owner.showHint();
    }
}
