/*
 * Closing actions for the tutorial shown at game count 1: either onDismiss or onDone shows the
 * scene and then opens the back-button tip, so the tutorial always leads into that second dialog.
 */
package com.games.makewords3.dialogs;

import android.content.Context;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;

class TutorialDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;
    final Context context;

    TutorialDialogListener(DialogManager owner, BaseDialog dialog, Context context) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        dialog.onShow();
        // showBackDialog hides the scene again at once before opening the tip.
        owner.showBackDialog(context, dialog);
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
        owner.showBackDialog(context, dialog);
    }
}
