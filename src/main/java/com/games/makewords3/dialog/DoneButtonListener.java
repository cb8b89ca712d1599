/*
 * Done-button callback that starts the DialogEffects hide animation. Hiding and onDone happen
 * later in DoneTransitionListener, which reaches the dialog through this object.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogEffects;

import org.andengine.c.d.a_2;

class DoneButtonListener implements org.andengine.c.d.b {
  final ConfirmDialog dialog;

  DoneButtonListener(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    DialogEffects.getInstance().hideDialog(dialog, new DoneTransitionListener(this));
  }
}
