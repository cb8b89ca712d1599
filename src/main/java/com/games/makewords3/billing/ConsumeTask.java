/*
 * Runnable that consumes a list of purchases one by one through BillingHelper and collects one
 * BillingResult per purchase, in input order. It then calls flushPending and posts the collected
 * results to the single and multi listeners through the Handler.
 */
package com.games.makewords3.billing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

class ConsumeTask implements Runnable {
	final BillingHelper billingHelper;
	final List purchases;
	final ConsumeFinishedListener listener;
	final Handler handler;
	final MultiConsumeListener multiListener;

	ConsumeTask(final BillingHelper billingHelper, final List purchases,
			final ConsumeFinishedListener listener, final Handler handler,
			final MultiConsumeListener multiListener) {
		this.billingHelper = billingHelper;
		this.purchases = purchases;
		this.listener = listener;
		this.handler = handler;
		this.multiListener = multiListener;
	}

	@Override
	public void run() {
		final List results = new ArrayList();
		BillingResult result;
		for (final Purchase purchase : (List<Purchase>)purchases) {
			try {
				billingHelper.consume(purchase);
				result =
						new BillingResult( 0, "Successful consume of sku " + purchase.getSku());
				results.add(result);
			}
			catch (final BillingException ex) {
				// A failed consume does not stop the loop. The exception's result takes that
				// purchase's slot, so results stays index-aligned with purchases.
				result = ex.getResult();
				results.add(result);
			}
		}

		billingHelper.flushPending();

		// Each listener is posted only if it is non-null and the helper is not disposed, and both
		// get the same results list.
		if (!billingHelper.disposed && listener != null) {
			handler.post(new ConsumeNotifier(this, results));
		}
		if (!billingHelper.disposed && multiListener != null) {
			handler.post(new ConsumeResultNotifier(this, results));
		}
	}
}
