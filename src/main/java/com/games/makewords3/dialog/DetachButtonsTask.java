/*
 * Runnable that passes all four ConfirmDialog buttons to the dialog scene's b method, without
 * checking the flags that AttachButtonsTask uses.
 */
package com.games.makewords3.dialog;

class DetachButtonsTask implements Runnable {
  final ConfirmDialog dialog;

  DetachButtonsTask(ConfirmDialog confirmDialog) {
    this.dialog = confirmDialog;
  }

  @Override
  public void run() {
    dialog.scene.b((org.andengine.c.b.d) dialog.shareButton);
    dialog.scene.b((org.andengine.c.b.d) dialog.doneButton);
    dialog.scene.b((org.andengine.c.b.d) dialog.neutralButton);
    dialog.scene.b((org.andengine.c.b.d) dialog.cancelButton);
  }
}
