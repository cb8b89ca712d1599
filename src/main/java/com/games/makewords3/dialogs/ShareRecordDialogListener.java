/*
 * Listener for the new-record dialog. Closing it restores the scene and resumes the result flow at
 * DialogManager.showLevelResult with the level and score captured here, so a coin award or the
 * next tip can still follow. Sharing leaves the dialog open and sends a text built from the stored
 * record.
 */
package com.games.makewords3.dialogs;

import android.app.Activity;

import com.games.makewords3.R;
import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.DialogListener;
import com.games.makewords3.util.ShareHelper;

import java.util.HashSet;

class ShareRecordDialogListener implements DialogListener {
    final DialogManager owner;
    final BaseDialog dialog;
    final Activity activity;
    final int levelNumber;
    final int score;
    final String word;

    ShareRecordDialogListener(DialogManager owner, BaseDialog dialog, Activity activity,
            int levelNumber, int score, String word) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
        this.levelNumber = levelNumber;
        this.score = score;
        this.word = word;
    }

    @Override
    public void onDismiss() {
        dialog.onShow();
        owner.showLevelResult(activity, dialog, levelNumber, score);
    }

    @Override
    public void onNeutral() {
    }

    @Override
    public void onShare() {
        String messageTemplate = activity.getString(R.string.share_record_message);
        String messageCount = "";
        String symbols = activity.getString(R.string.symbols);

        int pathLength = 0;
        // The count matches DialogManager.showNewRecordDialog: the total characters of all stored
        // strings for the word, with "s" added to the unit above 1. For example, {"cat"} gives 3
        // plus the plural.
        HashSet<String> record = GameDataStore.loadLevel(activity, word);
        if (record != null && record.size() > 0) {
            for (String value : record) {
                pathLength += value.length();
            }
        }
        if (pathLength > 1) {
            symbols += "s";
        }
        messageCount = pathLength + " " + symbols;
        String recordString = word.toUpperCase();
        String message = String.format(messageTemplate, messageCount, recordString);

        // The formatted text goes out with the share subject string through ShareHelper.
        ShareHelper.shareText(activity,
                activity.getString(R.string.extra_subject_share_record),
                message);
    }

    @Override
    public void onDone() {
        dialog.onShow();
        owner.showLevelResult(activity, dialog, levelNumber, score);
    }
}
