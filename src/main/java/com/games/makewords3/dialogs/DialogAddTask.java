/*
 * Runnable that calls onHidden on the EntityDialog it was constructed with, each time run
 * executes.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.EntityDialog;

class DialogAddTask implements Runnable {
  final EntityDialog dialog;

  DialogAddTask(EntityDialog dialog) { this.dialog = dialog; }

  public void run() {
    this.dialog.onHidden();
  }
}
