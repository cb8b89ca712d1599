/*
 * Runnable that passes a finished ConsumeTask's purchases and per-purchase results to that task's
 * multi-consume listener when run.
 */
package com.games.makewords3.billing;

import java.util.List;

class ConsumeResultNotifier implements Runnable {
	final ConsumeTask task;
	final List results;

	ConsumeResultNotifier(final ConsumeTask task, final List results) {
		this.task = task;
		this.results = results;
	}

	@Override
	public void run() {
		task.multiListener
				.onConsumeMultiFinished(task.purchases, results);
	}
}
