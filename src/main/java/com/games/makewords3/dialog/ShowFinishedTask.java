/*
 * Runnable queued by ConfirmDialog.applyContent. It runs BaseDialog.show, which triggers onShow,
 * then calls c(2) and scene.x().
 */
package com.games.makewords3.dialog;

class ShowFinishedTask implements Runnable {
  final ConfirmDialog dialog;

  ShowFinishedTask(ConfirmDialog confirmDialog) {
    this.dialog = confirmDialog;
  }

  @Override
  public void run() {
    dialog.show();
    dialog.c(2);
    dialog.scene.x();
  }
}
