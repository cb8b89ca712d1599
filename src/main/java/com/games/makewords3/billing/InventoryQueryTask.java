/*
 * Runnable that queries inventory through BillingHelper, calls flushPending, then posts the result
 * and inventory to the listener through the Handler as an InventoryResultNotifier.
 */
package com.games.makewords3.billing;

import android.os.Handler;

import java.util.List;

class InventoryQueryTask implements Runnable {
	final BillingHelper billingHelper;
	final boolean querySkuDetails;
	final List moreSkus;
	final InventoryListener listener;
	final Handler handler;

	InventoryQueryTask(final BillingHelper billingHelper,
			final boolean querySkuDetails, final List moreSkus,
			final InventoryListener listener, final Handler handler) {
		this.billingHelper = billingHelper;
		this.querySkuDetails = querySkuDetails;
		this.moreSkus = moreSkus;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Starts as a success result. A BillingException replaces it with the exception's result
		// and leaves inventory null, so on failure the listener gets a null inventory.
		BillingResult result = new BillingResult( 0, "Inventory refresh successful.");
		Inventory inventory = null;
		try {
			inventory = billingHelper.queryInventory(querySkuDetails, moreSkus);
		}
		catch (final BillingException ex) {
			result = ex.getResult();
		}

		billingHelper.flushPending();

		if (!billingHelper.disposed && listener != null) {
			handler.post(new InventoryResultNotifier(this, result, inventory));
		}
	}
}
