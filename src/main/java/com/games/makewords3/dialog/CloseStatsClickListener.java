package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogManager;

import org.andengine.c.d.a_2;

class CloseStatsClickListener implements org.andengine.c.d.b {
  final StatsDialogScene statsDialog;

  CloseStatsClickListener(StatsDialogScene statsDialog) {
    this.statsDialog = statsDialog;
  }

  /**
   * Closes through HubPageManager's back-press path first, then asks DialogManager for an
   * interstitial using this dialog's activity.
   */
  @Override
  public void a(a_2 button, float x, float y) {
    com.games.makewords3.dialogs.HubPageManager.getInstance().onBackPressed();
    DialogManager.getInstance().showInterstitial(statsDialog.activity);
  }
}
