package com.games.makewords3.dialog;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

/**
 * Attached to the confirm dialog's hide. Help is shown on a(), and nothing happens on b().
 */
class ReviveEndListener implements g {
    final ReviveCallback parent;

    ReviveEndListener(ReviveCallback pListener) {
        parent = pListener;
    }

    @Override
    public void a(e pAction, Object pItem) {
        onReviveAccepted(pAction, (c_2) pItem);
    }

    @Override
    public void b(e pAction, Object pItem) {
        onReviveEnded(pAction, (c_2) pItem);
    }

    public void onReviveEnded(e pAction, c_2 pScene) {

    }

    public void onReviveAccepted(e pAction, c_2 pScene) {
        parent.owner.showHelp();
    }
}
