/*
 * Button callback that dismisses its ConfirmDialog through dismissWithCallback, a path that ends
 * in the listener's onDismiss.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;

class CancelButtonListener implements org.andengine.c.d.b {
  final ConfirmDialog dialog;

  CancelButtonListener(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    dialog.dismissWithCallback();
  }
}
