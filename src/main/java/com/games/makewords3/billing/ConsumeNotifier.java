/*
 * Runnable that pairs task.purchases with results by index and calls the task's listener once per
 * purchase. results must be at least as long as the purchase list, and an empty purchase list
 * makes no calls.
 */
package com.games.makewords3.billing;

import java.util.List;

/**
 * Gives the listener each purchase with its own result, in the order they were consumed.
 */
class ConsumeNotifier implements Runnable {
	final ConsumeTask task;
	final List results;

	ConsumeNotifier(final ConsumeTask task, final List results) {
		this.task = task;
		this.results = results;
	}

	@Override
	public void run() {
		for (int i = 0; i < task.purchases.size(); i++) {
			task.listener.onConsumeFinished((Purchase)task.purchases.get(i),
					(BillingResult)results.get(i));
		}
	}
}
