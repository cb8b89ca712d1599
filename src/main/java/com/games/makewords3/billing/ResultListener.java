package com.games.makewords3.billing;

/** Generic listener with just an result argument */
public interface ResultListener {
	/**
	 * For operations whose only outcome is a BillingResult, with no payload.
	 */
	public abstract void onResult(BillingResult result);
}
