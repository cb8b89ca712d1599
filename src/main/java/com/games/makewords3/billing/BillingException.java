/*
 * Checked exception that packs its response code and message into a BillingResult, so a catcher
 * gets the same result type that listeners receive.
 */
package com.games.makewords3.billing;

/** Thrown by a failed billing operation; carries its result. */
public class BillingException extends Exception {
	final BillingResult result;

	BillingException(final int response, final String message) {
		super(message);
		this.result = new BillingResult(response, message);
	}

	public BillingResult getResult() {
		return result;
	}
}
