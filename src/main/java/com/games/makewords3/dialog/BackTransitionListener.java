/*
 * Transition callback used when back is pressed on a ConfirmDialog. b forwards to an empty start
 * hook, while a hides the dialog and then calls the listener's onDismiss if a listener is set.
 */
package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class BackTransitionListener implements org.andengine.c.a.g {
  final ConfirmDialog dialog;

  BackTransitionListener(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(org.andengine.e.h.e pModifier, Object pItem) {
    onBackTransition(pModifier, (c_2) pItem);
  }

  public void onTransitionStart(org.andengine.e.h.e pModifier, c_2 pItem) {
  }

  @Override
  public void b(org.andengine.e.h.e pModifier, Object pItem) {
    onTransitionStart(pModifier, (c_2) pItem);
  }

  public void onBackTransition(org.andengine.e.h.e pModifier, c_2 pItem) {
    dialog.hide();
    if (dialog.listener != null) {
      dialog.listener.onDismiss();
    }
  }
}
