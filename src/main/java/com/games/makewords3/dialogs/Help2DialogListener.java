/*
 * Closing actions for the second help tip shown by DialogManager at game count 20; onDismiss and
 * onDone both call onShow on the hidden scene, and the other two actions do nothing.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;

class Help2DialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;

    Help2DialogListener(DialogManager owner, BaseDialog dialog) {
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
