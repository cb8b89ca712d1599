/*
 * Runnable that passes one stored query result and its inventory, which is null after a failed
 * query, to the originating task's listener.
 */
package com.games.makewords3.billing;

class InventoryResultNotifier implements Runnable {
	final InventoryQueryTask task;
	final BillingResult result;
	final Inventory inventory;

	InventoryResultNotifier(final InventoryQueryTask task,
			final BillingResult result, final Inventory inventory) {
		this.task = task;
		this.result = result;
		this.inventory = inventory;
	}

	@Override
	public void run() {
		task.listener.onQueryFinished(result, inventory);
	}
}
