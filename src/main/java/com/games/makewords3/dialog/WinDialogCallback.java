/*
 * Whether the confirm dialog ends by dismiss or by done, the current level restarts through
 * LevelScene and the same analytics event is logged. Neutral and share do nothing.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.analytics.Analytics;
import com.games.makewords3.dialogs.GameState;

class WinDialogCallback implements DialogListener {
  final WordEntryListener wordListener;

  WinDialogCallback(WordEntryListener wordListener) {
    this.wordListener = wordListener;
  }

  @Override
  public void onNeutral() {}

  @Override
  public void onShare() {}

  @Override
  public void onDismiss() {
    int level = GameState.getInstance().getCurrentLevel();
    LevelScene.getInstance().startLevel(level);
    // Logs with the activity held by the WordEntryListener that created this callback.
    Analytics.logEvent(wordListener.activity, -1L, 0L);
  }

  @Override
  public void onDone() {
    int level = GameState.getInstance().getCurrentLevel();
    LevelScene.getInstance().startLevel(level);
    Analytics.logEvent(wordListener.activity, -1L, 0L);
  }
}
