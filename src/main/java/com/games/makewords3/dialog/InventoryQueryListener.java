/*
 * Handles the result of the billing manager's inventory query. An owned infinite_coins purchase
 * sets the balance to 1000000000 and processing continues. The coin packs are then checked from
 * coins_1 to coins_4, and the first owned pack is passed to consumeAsync with the dialog's
 * consumeListener, which finishes the flow. Only when no pack is owned does this method refresh
 * the level and call setBusy(false) itself.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.billing.BillingResult;
import com.games.makewords3.billing.Inventory;
import com.games.makewords3.billing.Purchase;
import com.games.makewords3.dialogs.GameState;

class InventoryQueryListener implements com.games.makewords3.billing.InventoryListener {

	final StoreDialog dialog;
	
	InventoryQueryListener(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onQueryFinished(BillingResult result, Inventory inventory) {
	    
		Log.d("StoreDialog", "Query inventory finished.");
	    			
		// Returns with no changes when the billing manager is null.
		if(dialog.activity.billingManager == null) return;
		
		
		// A failed query also returns early, without refreshing the level or calling
		// setBusy(false).
		if(result.isFailure()) {
		    return;
		}
		
	    Log.d("StoreDialog", "Query inventory was successful.");
	    
	    Purchase p;
	
	    p = inventory.getPurchase("infinite_coins");
		if(p != null) {
			// This branch does not return, so an owned coin pack below is still consumed after the
			// balance is set.
			if(dialog.handleOwnedPurchase(p)) {				
				GameState.getInstance().setCoins(1000000000);
								
			}			
		}
		
		// Only the first owned coin pack is consumed here.
	    p = inventory.getPurchase("coins_1");
		if(p != null) {
			if(dialog.handleOwnedPurchase(p)) {		
			    Log.d("StoreDialog", "We have coins. Consuming it.");
			    dialog.activity.billingManager.consumeAsync(inventory.getPurchase("coins_1"), dialog.consumeListener);						
			    return;
			}
		}
	
		p = inventory.getPurchase("coins_2");
		if(p != null) {
			if(dialog.handleOwnedPurchase(p)) {
			    Log.d("StoreDialog", "We have coins. Consuming it.");
			    dialog.activity.billingManager.consumeAsync(inventory.getPurchase("coins_2"), dialog.consumeListener);						
			    return;
			}
		}
		
		
		p = inventory.getPurchase("coins_3");
		if(p != null) {
			if(dialog.handleOwnedPurchase(p)) {
			    Log.d("StoreDialog", "We have coins. Consuming it.");
			    dialog.activity.billingManager.consumeAsync(inventory.getPurchase("coins_3"), dialog.consumeListener);						
			    return;
			}
		}
		
		
		p = inventory.getPurchase("coins_4");
		if(p != null) {
			if(dialog.handleOwnedPurchase(p)) {
			    Log.d("StoreDialog", "We have coins. Consuming it.");
			    dialog.activity.billingManager.consumeAsync(inventory.getPurchase("coins_4"), dialog.consumeListener);						
			    return;
			}
		}
		
		
		// Reached only when no coin pack was handed to consumeAsync; in the other case
		// ConsumeFinishedListener does the refresh and setBusy call.
		LevelScene.getInstance().refreshLevel();		
		
				
	    dialog.setBusy(false);
	    
	    Log.d("StoreDialog", "Initial inventory query finished; enabling main UI.");
	}

}
