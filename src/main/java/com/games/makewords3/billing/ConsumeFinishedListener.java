package com.games.makewords3.billing;

/** Listener for consume operations */
public interface ConsumeFinishedListener {
	/**
	 * Receives one consumed purchase together with the result of consuming it.
	 */
	public abstract void onConsumeFinished(Purchase purchase,
			BillingResult result);
}
