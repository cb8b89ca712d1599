/*
 * Transition callback for dismissWithCallback, working the same way as BackTransitionListener. b
 * goes to an empty start hook, and a hides the dialog and then calls onDismiss if a listener is
 * set.
 */
package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class DismissTransitionListener implements org.andengine.c.a.g {
  final ConfirmDialog dialog;

  DismissTransitionListener(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(org.andengine.e.h.e pModifier, Object pItem) {
    onDismissTransition(pModifier, (c_2) pItem);
  }

  public void onTransitionStart(org.andengine.e.h.e pModifier, c_2 pItem) {
  }

  @Override
  public void b(org.andengine.e.h.e pModifier, Object pItem) {
    onTransitionStart(pModifier, (c_2) pItem);
  }

  public void onDismissTransition(org.andengine.e.h.e pModifier, c_2 pItem) {
    dialog.hide();
    if (dialog.listener != null) {
      dialog.listener.onDismiss();
    }
  }
}
