/*
 * Immutable pair of a response code and a message. isSuccess tests the code alone, so every
 * non-zero code, negative ones included, is a failure whatever the message says.
 */
package com.games.makewords3.billing;

/** Outcome of a billing operation: the service's response code (0 is success) and a message. */
public class BillingResult {
	final int response;
	final String message;

	public BillingResult(final int response, final String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "BillingResult: " + message + " (response " + response + ")";
	}
}
