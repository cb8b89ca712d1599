/*
 * Share-button callback that logs a share_button analytics event with the dialog's activity, then
 * calls onShare if a listener is set, without hiding the dialog.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.analytics.Analytics;

import org.andengine.c.d.a_2;

class ShareButtonListener implements org.andengine.c.d.b {
  final ConfirmDialog dialog;

  ShareButtonListener(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    Analytics.logEvent(dialog.activity, "share_button");
    if (dialog.listener != null) {
      dialog.listener.onShare();
    }
  }
}
