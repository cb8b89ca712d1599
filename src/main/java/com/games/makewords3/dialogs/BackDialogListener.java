/*
 * Closing actions for the back-button tip opened by DialogManager.showBackDialog; onDismiss and
 * onDone both call onShow on the scene hidden before the dialog opened, and no further dialog
 * follows.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;

class BackDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;

    BackDialogListener(DialogManager owner, BaseDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.onShow();
    }

    @Override
    public void onNeutral() {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onDone() {
        dialog.onShow();
    }
}
