/*
 * Keeps a stack of hub pages, which are the three EntityDialog pages that initDialogs creates, one
 * per HubPage. Showing a page hides the current top and hands it to the activity in a
 * DialogAddTask, drops the given number of top entries with onCleanup, then pushes and shows the
 * new page. Hiding pops the top into a DialogRemovalTask and shows the page beneath it. Both
 * refuse while AnimationManager reports the menu fade. Showing before initDialogs finds no page
 * and pushes nothing.
 */
package com.games.makewords3.dialogs;

import android.os.Bundle;
import android.util.Log;

import com.games.makewords3.dialog.EntityDialog;
import com.games.makewords3.dialog.HubPage;
import com.games.makewords3.dialog.SocialDialog;
import com.games.makewords3.dialog.StatsDialogScene;
import com.games.makewords3.dialog.TaskDialog;

import java.util.ArrayList;

import org.andengine.b.a_2;

public class HubPageManager {
  private static HubPageManager instance;
  private static final String TAG = DialogManager.class.getSimpleName();

  public static HubPageManager getInstance() {
    if (instance == null) {
      instance = new HubPageManager();
    }
    return instance;
  }

  private ArrayList<EntityDialog> dialogStack = new ArrayList<EntityDialog>();
  private TaskDialog tasksDialog;
  private SocialDialog socialDialog;
  private org.andengine.d.a.b activity;
  private StatsDialogScene statsDialog;

  private HubPageManager() { }

  private void discardTopDialogs(int levelsToDiscard) {
    // Discards only when the stack holds at least that many pages; asking for 3 with 2 pages
    // discards none, not two.
    if ((levelsToDiscard > 0) && (dialogStack.size() >= levelsToDiscard)) {
      int lastIndex = dialogStack.size() - levelsToDiscard;
      // Works down from the top, so with [Tasks, Stats] and 1, only Stats is removed and cleaned
      // up.
      for (int i = dialogStack.size() - 1; i >= lastIndex; i--) {
        EntityDialog dialog = dialogStack.remove(i);
        dialog.onCleanup();
      }
    }
  }

  private void pauseTopDialog(Bundle hideArguments) {
    if (dialogStack.size() > 0) {
      final EntityDialog topDialog = dialogStack.get(dialogStack.size() - 1);
      this.activity.a(new DialogAddTask(topDialog));
      topDialog.hide(hideArguments);
    }
  }

  private void pushDialog(EntityDialog dialog, Bundle showArguments) {
    Log.v(TAG, "addNewDialog " + dialog);
    if (dialog != null) {
      dialogStack.add(dialog);
      dialog.show(showArguments);
    }
  }

  public static void reset() {
    // The new manager has no pages and no activity until initDialogs runs again; the old stack is
    // dropped without onCleanup.
    instance = new HubPageManager();
  }

  public void showDialog(HubPage dialogType, int levelsToDiscard) {
    showDialogWithArgs(dialogType, levelsToDiscard, null, null);
  }

  public void showDialogWithArgs(HubPage dialogType, int levelsToDiscard, Bundle showArguments, Bundle hideArguments) {
    Log.v(TAG, "Show dialog " + dialogType.toString());
    if (levelsToDiscard < 0) {
      levelsToDiscard = 0;
    }
    // A request made during the fade is dropped, not queued, and the stack stays as it was.
    if (AnimationManager.getInstance().isAnimating()) {
      Log.v(TAG, "ANIMATION IN PROGRESS");
      return;
    }
    EntityDialog dialog;
    switch (dialogType) {
    case Tasks:
      dialog = this.tasksDialog;
      break;
    case Social:
      dialog = this.socialDialog;
      break;
    case Stats:
      dialog = this.statsDialog;
      break;
    default:
      return;
    }

    // The top is hidden before the discard. With Tasks shown, showing Stats with 1 hides Tasks,
    // cleans it up and leaves [Stats]; with 0 the stack becomes [Tasks, Stats].
    pauseTopDialog(hideArguments);
    discardTopDialogs(levelsToDiscard);
    pushDialog(dialog, showArguments);
  }
  
  public void initDialogs(org.andengine.d.a.b activity, org.andengine.c.b.e scene, a_2 engine)
  {
    for (HubPage dialogType : HubPage.values()) {
      createDialog(activity, scene, engine, dialogType);
    }
  }

  public void createDialog(org.andengine.d.a.b activity, org.andengine.c.b.e scene, a_2 engine, HubPage dialogType)
  {
    // The activity is overwritten on each call, so the last createDialog call sets the one used
    // for the tasks.
    this.activity = activity;
    EntityDialog dialog;
    switch (dialogType) {
    case Tasks:
      this.tasksDialog = new TaskDialog(scene, activity);
      dialog = this.tasksDialog;
      break;
    case Social:
      this.socialDialog = new SocialDialog(scene, activity);
      dialog = this.socialDialog;
      break;
    case Stats:
      this.statsDialog = new StatsDialogScene(scene, activity);
      dialog = this.statsDialog;
      break;
    default:
      return;
    }
    
    scene.b(dialog);
  }

  public boolean hideTopDialog(Bundle showArguments, Bundle hideArguments) {
    if (AnimationManager.getInstance().isAnimating()) {
      // Returns true during the fade, so a back press counts as handled even though nothing was
      // hidden.
      return true;
    }
    if (dialogStack.size() > 0) {
      final EntityDialog topDialog = dialogStack.remove(dialogStack.size() - 1);
      this.activity.a(new DialogRemovalTask(topDialog));
      topDialog.hide(hideArguments);
      if (dialogStack.size() > 0) {
        dialogStack.get(dialogStack.size() - 1).show(showArguments);
      }
      return true;
    }
    // Returns false only when the stack is empty, which leaves the back press to the caller.
    return false;
  }

  public boolean onBackPressed() {
    return hideTopDialog(null, null);
  }
}
