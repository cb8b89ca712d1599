/*
 * Callbacks to whoever owns the store.
 */
package com.games.makewords3.dialog;

public interface StoreListener {

	/**
	 * packIndex is 1 to 4 for the coin packs and 5 for infinite_coins.
	 */
	void onCoinsPurchased(int packIndex);

	void onStoreClosed();
	
}
