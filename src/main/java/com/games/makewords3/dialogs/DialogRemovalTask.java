/*
 * Runnable that calls onHidden on its constructor's EntityDialog each time run is called.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.dialog.EntityDialog;

class DialogRemovalTask implements Runnable {
  final EntityDialog dialog;

  DialogRemovalTask(EntityDialog d) { this.dialog = d; }

  public void run() {
    this.dialog.onHidden();
  }
}
