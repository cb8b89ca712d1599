/*
 * Closing actions for the level-widget tip shown at game count 7; onDismiss and onDone each call
 * onShow on the scene hidden beforehand, and no later dialog opens.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;

class LevelWidgetDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;

    LevelWidgetDialogListener(DialogManager owner, BaseDialog dialog) {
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
