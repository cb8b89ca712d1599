/*
 * Transition callback for the done button. b forwards to an empty start hook, and a hides the
 * dialog and then calls onDone if a listener is set, reaching the dialog through the
 * DoneButtonListener it was built with.
 */
package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class DoneTransitionListener implements org.andengine.c.a.g {
  final DoneButtonListener parent;

  DoneTransitionListener(DoneButtonListener parent) {
    this.parent = parent;
  }

  @Override
  public void a(org.andengine.e.h.e pModifier, Object pItem) {
    onDoneTransition(pModifier, (c_2) pItem);
  }

  public void onTransitionStart(org.andengine.e.h.e pModifier, c_2 pItem) {
  }

  @Override
  public void b(org.andengine.e.h.e pModifier, Object pItem) {
    onTransitionStart(pModifier, (c_2) pItem);
  }

  public void onDoneTransition(org.andengine.e.h.e pModifier, c_2 pItem) {
    parent.dialog.hide();
    if (parent.dialog.listener != null) {
      parent.dialog.listener.onDone();
    }
  }
}
