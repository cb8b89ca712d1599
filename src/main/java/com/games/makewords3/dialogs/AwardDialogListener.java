/*
 * Closing actions for the coin-award dialog. Either onDismiss or onDone shows the hidden scene
 * again and refreshes its HUD for GameState's current level, so the coins added by
 * DialogManager.awardBonus appear. It then hands back to showDialogForLevel, which may open the
 * next tip or an interstitial.
 */
package com.games.makewords3.dialogs;

import android.app.Activity;

import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;
import com.games.makewords3.dialog.LevelScene;

class AwardDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;
    final Activity activity;

    AwardDialogListener(DialogManager owner, BaseDialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        dialog.onShow();
        LevelScene.getInstance().updateHud(GameState.getInstance().getCurrentLevel());
        owner.showDialogForLevel(activity, dialog);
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
        LevelScene.getInstance().updateHud(GameState.getInstance().getCurrentLevel());
        owner.showDialogForLevel(activity, dialog);
    }
}
