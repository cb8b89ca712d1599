/*
 * Neutral-button callback that only forwards to the listener's onNeutral. Unlike done and cancel,
 * it starts no hide animation, and the dialog is not hidden here.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;

class NeutralButtonListener implements org.andengine.c.d.b {
  final ConfirmDialog dialog;

  NeutralButtonListener(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    if (dialog.listener != null) {
      dialog.listener.onNeutral();
    }
  }
}
