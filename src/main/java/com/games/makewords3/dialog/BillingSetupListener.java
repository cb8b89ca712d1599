/*
 * Handles the billing setup result: failures are logged and stop here, and on success with a
 * billing manager present it hides the wait dialog when l() is true, then queries inventory
 * asynchronously into the store dialog's listener.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.billing.BillingResult;
import com.games.makewords3.billing.ResultListener;
import com.games.makewords3.dialogs.DialogEffects;

class BillingSetupListener implements ResultListener {
    final LevelScene owner;

    BillingSetupListener(LevelScene pListener) {
        owner = pListener;
    }

    @Override
    public void onResult(BillingResult result) {
        Log.d("MakeWords", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Log.d("MakeWords", "Problem setting up in-app billing: " + result);
            return;
        }

        // A successful setup with no billing manager on the activity returns here, before anything
        // is hidden or queried.
        if (owner.activity.billingManager == null) return;

        if (WaitDialog.getInstance().l()) {
            DialogEffects.getInstance().hideDialog(WaitDialog.getInstance(), new InventoryQueryCallback(this));
        }
        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        Log.d("MakeWords", "Setup successful. Querying inventory.");
        owner.activity.billingManager.queryInventoryAsync(StoreDialog.getInstance().inventoryListener);

    }
}
