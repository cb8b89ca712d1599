/*
 * Closing actions for the hint tip shown at game count 3; both onDismiss and onDone restore the
 * hidden scene with onShow, ending the dialog chain there.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;

class HintDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;

    HintDialogListener(DialogManager owner, BaseDialog dialog) {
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
