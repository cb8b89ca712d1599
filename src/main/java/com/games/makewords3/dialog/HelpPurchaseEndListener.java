/*
 * Turns the untyped g callbacks into typed methods by casting the item to c_2. It reaches the
 * scene through the parent callback's owner, so it shares that callback's LevelScene.
 */
package com.games.makewords3.dialog;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

/**
 * Attached to the confirm dialog's hide. Help is shown on a(), and nothing happens on b().
 */
class HelpPurchaseEndListener implements g {
    final HelpPurchaseCallback parent;

    HelpPurchaseEndListener(HelpPurchaseCallback pListener) {
        parent = pListener;
    }

    @Override
    public void a(e pAction, Object pItem) {
        // An item that is not a c_2 fails the cast with ClassCastException before any handler
        // runs; a null item passes through as null.
        onHelpPurchaseAccepted(pAction, (c_2) pItem);
    }

    @Override
    public void b(e pAction, Object pItem) {
        onTransitionStart(pAction, (c_2) pItem);
    }

    public void onTransitionStart(e pAction, c_2 pScene) {

    }

    public void onHelpPurchaseAccepted(e pAction, c_2 pScene) {
        parent.owner.showHelp();
    }
}
