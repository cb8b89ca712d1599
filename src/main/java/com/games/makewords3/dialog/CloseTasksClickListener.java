/*
 * Click listener tied to one TaskDialog, of which it reads only the activity field. The result of
 * HubPageManager.onBackPressed is not checked, so the interstitial request follows every click
 * whether or not the back handling closed anything.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogManager;
import com.games.makewords3.dialogs.HubPageManager;

import org.andengine.c.d.a_2;

class CloseTasksClickListener implements org.andengine.c.d.b {
    final TaskDialog dialog;

    CloseTasksClickListener(TaskDialog _dialog) {
        this.dialog = _dialog;
    }

    @Override
    public void a(a_2 pButtonSprite, float pTouchAreaLocalX,
                  float pTouchAreaLocalY) {
        // Closing goes through HubPageManager's back handling, then asks for an interstitial on
        // the dialog's activity.
        HubPageManager.getInstance().onBackPressed();
        DialogManager.getInstance().showInterstitial(this.dialog.activity);
    }

}
