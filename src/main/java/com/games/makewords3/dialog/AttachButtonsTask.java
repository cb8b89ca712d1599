/*
 * Runnable that passes each ConfirmDialog button whose visible flag is set to the dialog scene's a
 * method. The flags are read when it runs, not when it is queued.
 */
package com.games.makewords3.dialog;

class AttachButtonsTask implements Runnable {
  final ConfirmDialog dialog;

  AttachButtonsTask(ConfirmDialog confirmDialog) {
    this.dialog = confirmDialog;
  }

  @Override
  public void run() {
    if (dialog.shareVisible) {
      dialog.scene.a((org.andengine.c.b.d) dialog.shareButton);
    }
    if (dialog.doneVisible) {
      dialog.scene.a((org.andengine.c.b.d) dialog.doneButton);
    }
    if (dialog.neutralVisible) {
      dialog.scene.a((org.andengine.c.b.d) dialog.neutralButton);
    }
    if (dialog.cancelVisible) {
      dialog.scene.a((org.andengine.c.b.d) dialog.cancelButton);
    }
  }
}
