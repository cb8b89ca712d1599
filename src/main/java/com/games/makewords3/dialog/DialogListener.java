/*
 * Callbacks that ConfirmDialog buttons and transitions report through the listener field, which
 * may be left null.
 */
package com.games.makewords3.dialog;

public interface DialogListener {
  public void onDismiss();

  public void onNeutral();

  public void onShare();

  public void onDone();
}
