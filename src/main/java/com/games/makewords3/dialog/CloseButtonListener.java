/*
 * Close-button callback for a SocialDialog. It uses the dialog only to take its activity for the
 * interstitial call.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogManager;
import com.games.makewords3.dialogs.HubPageManager;

import org.andengine.c.d.a_2;

class CloseButtonListener implements org.andengine.c.d.b {
  final SocialDialog dialog;

  CloseButtonListener(SocialDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
    // Closes through HubPageManager's back handling instead of calling hide, then calls
    // showInterstitial.
    HubPageManager.getInstance().onBackPressed();
    DialogManager.getInstance().showInterstitial(dialog.activity);
  }
}
