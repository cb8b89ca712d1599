/*
 * A DialogCallback bound to one LevelScene. Its only action, on cancel, works on the shared
 * WaitDialog instance and on the scene's own hideListener, not on any dialog passed in.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogEffects;

class SetupCancelCallback implements DialogCallback {
    final LevelScene owner;

    SetupCancelCallback(LevelScene pCallback) {
        owner = pCallback;
    }

    @Override
    public void onCancel() {
        // The wait dialog is hidden through the scene's hide listener before scene events are
        // registered again.
        DialogEffects.getInstance().hideDialog(WaitDialog.getInstance(), owner.hideListener);
        owner.registerEventListener();
    }
}
