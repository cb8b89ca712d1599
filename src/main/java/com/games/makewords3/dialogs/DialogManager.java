/*
 * Chooses and opens the dialogs that follow a finished level, all through the one shared
 * ConfirmDialog. Each show method hides the calling scene, installs a listener, fills in text and
 * an image, and animates the dialog in. The flow starts at showResultDialog and goes to a
 * new-record dialog or straight to showLevelResult. It may pass through a coin award and ends in
 * showDialogForLevel, which picks a tip, the rate prompt or an interstitial by the stored game
 * count. Listeners continue the chain on close, and each new dialog replaces the previous
 * listener.
 */
package com.games.makewords3.dialogs;

import android.app.Activity;
import android.content.Context;

import com.games.makewords3.LevelData;
import com.games.makewords3.R;
import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.ConfirmDialog;
import com.games.makewords3.util.RecordImage;

import java.util.HashSet;

public class DialogManager {
    private DialogManager() {
    }

    private static DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    /**
     * Marks the level's coins as added before anything else, so a later showLevelResult for the
     * same level takes the else branch and cannot award twice. The amount comes from
     * LevelProgression, is formatted into the message, added to GameState and saved at once.
     */
    private void awardBonus(final Activity activity, final BaseDialog dialog,
            final int levelNumber) {
        GameDataStore.setLevelCoinsAdded(activity, levelNumber, true);
        dialog.onHide();
        ConfirmDialog.getInstance().setListener(new AwardDialogListener(this, dialog, activity));
        String title = activity.getString(R.string.dialog_award_title);
        String message = activity.getString(R.string.award_coins_value_message);
        int award = LevelProgression.getInstance().getLevel(levelNumber).getCoinsForLevel();
        message = String.format(message, award);
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_coin.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
        GameState.getInstance().addCoins(award);
        GameDataStore.saveGame(activity, GameState.getInstance());
    }

    private void showHintDialog(final Context context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(new HintDialogListener(this, levelScene));
        String title = context.getString(R.string.dialog_hint_title);
        String message = context.getString(R.string.tip_hint);
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_button_hint.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    private void showRateDialog(final Activity context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(new RateDialogListener(this, levelScene, context));
        String title = context.getString(R.string.dialog_rate_title);
        String message = context.getString(R.string.tip_rate);
        // Only the rate prompt sets neutral text and passes true as the last flag;
        // RateDialogListener.onNeutral handles that button.
        ConfirmDialog.getInstance().setNeutralText(context.getString(R.string.rate_button));
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_google_play.png", false, true, true);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    private void showNewRecordDialog(final Activity context, final BaseDialog levelScene,
            final int levelNumber, final int score) {
        // Clears the level's updated flag at once, so showResultDialog will not offer this record
        // again until the flag is set anew.
        final String recordWord = LevelData.getInstance().getLevelKey(levelNumber);
        GameDataStore.setLevelUpdated(context, recordWord, false);
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(
                new ShareRecordDialogListener(this, levelScene, context, levelNumber, score,
                        recordWord));
        String recordPathName = RecordImage.getRecordImagePath(context, recordWord);
        String title = context.getString(R.string.new_record_title);
        String messageTemplate = context.getString(R.string.new_record_message);
        String messageCount = "";
        String symbols = context.getString(R.string.symbols);
        int pathLength = 0;
        // The count is the total length of every stored string for the word. A set {"ab", "cde"}
        // gives 5 and the plural "s" is appended; a null or empty set gives 0 with no plural.
        HashSet<String> record = GameDataStore.loadLevel(context, recordWord);
        if (record != null && record.size() > 0) {
            for (String value : record) {
                pathLength += value.length();
            }
        }
        if (pathLength > 1) {
            symbols += "s";
        }
        messageCount = pathLength + " " + symbols;
        String recordString = recordWord.toUpperCase();
        String message = String.format(messageTemplate, messageCount, recordString);
        // Only this dialog passes true as the first flag; it uses the record image from
        // RecordImage, and its listener implements onShare.
        ConfirmDialog.getInstance().show(message, title, recordPathName, true, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    private void showHelpDialog(final Context context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(new HelpDialogListener(this, levelScene));
        String title = context.getString(R.string.dialog_hint_title);
        String message = context.getString(R.string.tip_help);
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_button_help.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    final void showLevelResult(Activity activity, BaseDialog levelScene, int levelNumber,
            int score) {
        // Awards only when the score strictly exceeds the level number and the level's coins were
        // not yet added. Level 4 with score 5 awards once; score 4 goes straight to
        // showDialogForLevel.
        if (score > levelNumber && !GameDataStore.isLevelCoinsAdded(activity, levelNumber)) {
            awardBonus(activity, levelScene, levelNumber);
        } else {
            showDialogForLevel(activity, levelScene);
        }
    }



    private void showHelp2Dialog(final Context context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(new Help2DialogListener(this, levelScene));
        String title = context.getString(R.string.dialog_hint_title);
        String message = context.getString(R.string.tip_help_2);
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_button_help.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    private void showTutorialDialog(final Context context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(
                new TutorialDialogListener(this, levelScene, context));
        String title = context.getString(R.string.dialog_tutorial_title);
        String message = context.getString(R.string.tip_tutorial);
        ConfirmDialog.getInstance()
                .show(message, title, null, false, true, false);
        // No image path is passed here, unlike the other tips.
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    /**
     * Package-visible because TutorialDialogListener opens it after the tutorial closes.
     */
    final void showBackDialog(final Context context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(new BackDialogListener(this, levelScene));
        String title = context.getString(R.string.dialog_hint_title);
        String message = context.getString(R.string.tip_back);
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_button_back.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    private void showLevelWidgetDialog(final Context context, final BaseDialog levelScene) {
        levelScene.onHide();
        ConfirmDialog.getInstance().setListener(new LevelWidgetDialogListener(this, levelScene));
        String title = context.getString(R.string.dialog_hint_title);
        String message = context.getString(R.string.tip_level_widget);
        ConfirmDialog.getInstance().show(message, title, "gfx/dialog_level_widget.png", false, true, false);
        DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }

    public void showInterstitial(Activity activity) {
        // The ad call is posted to the activity's UI thread, where AdManager.showAd applies its
        // 90-second limit and may show nothing.
        activity.runOnUiThread(new ShowAdRunnable(this));
    }

    public void showDialogForLevel(Activity activity, BaseDialog levelScene) {
        int amount = GameDataStore.getGameAmount(activity);
        // Worked cases by stored game count: 1 gives the tutorial, 3 the hint, 5 help, 7 the level
        // widget and 20 the second help. Counts 6, 16 and so on to 116 show the rate prompt until
        // the vote flag is set, then an ad. Any other count above 3, such as 4 or 30, shows an ad,
        // while 2 and anything below 1 show nothing and leave the scene as it is.
        if (amount == 1)
            showTutorialDialog(activity, levelScene);
        else if (amount == 3)
            showHintDialog(activity, levelScene);
        else if (amount == 5)
            showHelpDialog(activity, levelScene);
        else if ((amount == 6) || (amount == 16) || (amount == 26) || (amount == 36) || (amount == 46) || (amount == 56) || (amount == 66)
                || (amount == 76) || (amount == 86) || (amount == 96) || (amount == 106) || (amount == 116))
        {
            // Once RateDialogListener.onNeutral sets the vote flag, these milestones fall back to
            // an interstitial instead of asking again.
            if (GameDataStore.isVotePressed(activity))
                showInterstitial(activity);
            else
                showRateDialog(activity, levelScene);
        } else if (amount == 7)
            showLevelWidgetDialog(activity, levelScene);
        else if (amount == 20)
            showHelp2Dialog(activity, levelScene);
        else if (amount > 3) {
            // The scene is not hidden here, since no ConfirmDialog opens.
            showInterstitial(activity);
        }
    }

    public void showResultDialog(final Activity activity, final BaseDialog levelScene,
            int levelNumber, int score) {
        final String recordWord = LevelData.getInstance().getLevelKey(levelNumber);
        // The updated flag is read per level key; when it is set the record dialog comes first,
        // and its listener calls showLevelResult afterwards.
        if (GameDataStore.isLevelUpdated(activity, recordWord)) {
            showNewRecordDialog(activity, levelScene, levelNumber, score);
        } else {
            showLevelResult(activity, levelScene, levelNumber, score);
        }
    }
}
