/*
 * Completion callback for hiding the confirm dialog: a() casts the item to c_2 and shows the hint
 * on the level scene reached through PurchaseCallback, while b() does nothing.
 */
package com.games.makewords3.dialog;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

class PurchaseEndListener implements g {
    final PurchaseCallback parent;

    PurchaseEndListener(PurchaseCallback pCallback) {
        parent = pCallback;
    }

    @Override
    public void a(e pAction, Object pItem) {
        // An item that is not a c_2 makes the cast throw before the hint is shown.
        onPurchaseAccepted(pAction, (c_2) pItem);
    }

    @Override
    public void b(e pAction, Object pItem) {
        onTransitionStart(pAction, (c_2) pItem);
    }

    public void onTransitionStart(e pAction, c_2 pScene) {

    }

    public void onPurchaseAccepted(e pAction, c_2 pScene) {
        parent.owner.showHint();
    }
}
