/*
 * Closing actions for the rate prompt: onDismiss and onDone restore the hidden scene. The neutral
 * button logs an analytics event, stores the vote flag and opens the store page through
 * ShareHelper.
 */
package com.games.makewords3.dialogs;

import android.app.Activity;

import com.games.makewords3.analytics.Analytics;
import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;
import com.games.makewords3.util.ShareHelper;

class RateDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;
    final Activity activity;

    RateDialogListener(DialogManager owner, BaseDialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        dialog.onShow();
    }

    @Override
    public void onNeutral() {
        Analytics.logEvent(activity, "rate_button");
        // Once this is stored, showDialogForLevel shows an ad at the rate milestones instead; the
        // scene stays hidden until the dialog closes.
        GameDataStore.setVotePressed(activity, true);
        ShareHelper.openStore(activity);
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onDone() {
        dialog.onShow();
    }
}
