package com.games.makewords3.billing;

/** Listener for buy operations */
public interface PurchaseFinishedListener {
	/**
	 * Receives the outcome of a buy together with its purchase.
	 */
	public abstract void onPurchaseFinished(BillingResult result,
			Purchase purchase);
}
