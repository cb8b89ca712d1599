package com.games.makewords3.billing;

/** Listener for query operations */
public interface InventoryListener {
	/**
	 * inventory is null when the query failed, so check result first.
	 */
	public abstract void onQueryFinished(BillingResult result,
			Inventory inventory);
}
