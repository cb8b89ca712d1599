/*
 * Callback passed to the wait dialog's hide effect during billing setup; a() casts the item to c_2
 * and posts an InventoryRestoreRunnable through the owning activity's a(), while b() does nothing.
 */
package com.games.makewords3.dialog;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.e.h.e;

class InventoryQueryCallback implements g {
    final BillingSetupListener parent;

    InventoryQueryCallback(BillingSetupListener callback) {
        parent = callback;
    }

    @Override
    public void a(e pAction, Object pItem) {
        // An item that is not a c_2 makes this cast throw.
        onQueryRestored(pAction, (c_2) pItem);
    }

    @Override
    public void b(e pAction, Object pItem) {
        onTransitionStart(pAction, (c_2) pItem);
    }

    public void onTransitionStart(e pAction, c_2 pScene) {

    }

    public void onQueryRestored(e pAction, c_2 pScene) {
        parent.owner.activity.a(new InventoryRestoreRunnable(this));

    }
}
