/*
 * Closing actions for the help tip shown at game count 5; dismissing or confirming calls onShow on
 * the scene DialogManager hid, and onNeutral and onShare have no effect.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;

class HelpDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;

    HelpDialogListener(DialogManager owner, BaseDialog dialog) {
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
