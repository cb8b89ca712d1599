/*
 * Handles typed letters on the start menu: it mirrors the typed string in the scene's wordText.
 * Once enough letters are typed, it hides the start menu and opens the confirm dialog, whose
 * WinDialogCallback starts the current level.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.R;
import com.games.makewords3.WordListener;
import com.games.makewords3.dialogs.DialogEffects;

class WordEntryListener implements WordListener {

  final org.andengine.d.a.b activity;
  final StartMenuScene scene;

  WordEntryListener(StartMenuScene scene, org.andengine.d.a.b activity_) {
    this.scene = scene;
    this.activity = activity_;
  }

  @Override
  public void onCleared() {}

  @Override
  public void onTypedChanged(String lastChar, String typed) {
    // need to find location of start button here
    scene.wordText.a(typed);
    // The position is worked out again after the text changes, because it depends on wordText.c(),
    // which is read for the new text.
    scene.wordText.c(
        scene.startButton.p() + scene.startButton.getRowWidth() / 2 - scene.wordText.c() / 2,
            scene.startButton.q() + scene.startButton.getRowHeight()
            + scene.wordText.d() / 2);

    // Only lengths are compared, so the dialog opens once typed holds as many characters as
    // R.string.start.
    if (typed.length() == activity.getString(R.string.start).length()) {
      scene.hide();
      ConfirmDialog.getInstance().setListener(new WinDialogCallback(this));
      String title = activity.getString(R.string.dialog_good_job_title);
      ConfirmDialog
          .getInstance()
          .show(activity.getString(R.string.lets_play_message), title, null, false, true, false);
      DialogEffects.getInstance().showDialog(ConfirmDialog.getInstance(), null);
    }
  }
}
