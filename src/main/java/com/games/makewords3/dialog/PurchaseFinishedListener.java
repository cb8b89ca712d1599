/*
 * Handles the result of a purchase flow started by StoreDialog.purchase. A failure shows an error
 * alert and calls setBusy(false). A successful coin pack is passed to consumeAsync, leaving
 * crediting, alerts and refresh to ConsumeFinishedListener. infinite_coins is completed here at
 * once by setting the balance and reporting pack index 5.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.R;
import com.games.makewords3.billing.BillingResult;
import com.games.makewords3.billing.Purchase;
import com.games.makewords3.dialogs.GameState;

class PurchaseFinishedListener implements com.games.makewords3.billing.PurchaseFinishedListener {

	final StoreDialog dialog;
	
	PurchaseFinishedListener(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
	    
	    Log.d("StoreDialog", "Purchase finished: " + result + ", purchase: " + purchase);
	    
	    
	    // With no billing manager nothing runs, not even setBusy(false).
	    if(dialog.activity.billingManager == null) return;
	    
	    if(result.isFailure()) {
	        dialog.showError(dialog.activity.getString(R.string.error));
	        dialog.setBusy(false);
	        return;
	    }
	        
	    // handleOwnedPurchase acknowledges the purchase before any SKU is examined.
	    if(!dialog.handleOwnedPurchase(purchase)) {
	        dialog.setBusy(false);
	        return;
	    }
	        
	    Log.d("StoreDialog", "Purchase successful.");
	    
	    String sku = purchase.getSku();
	    
	    // All four coin branches pass the same purchase to consumeAsync. An SKU matching no branch
	    // gets no further handling.
	    if(sku.equals("coins_1")) {	        
	        Log.d("StoreDialog", "Purchase is gas. Starting gas consumption.");
	        dialog.activity.billingManager.consumeAsync(purchase, dialog.consumeListener);
	    }
	    
	    else if(sku.equals("coins_2")) {	        
	        Log.d("StoreDialog", "Purchase is gas. Starting gas consumption.");
	        dialog.activity.billingManager.consumeAsync(purchase, dialog.consumeListener);
	    }
	    
	    else if(sku.equals("coins_3")) {	        
	        Log.d("StoreDialog", "Purchase is gas. Starting gas consumption.");
	        dialog.activity.billingManager.consumeAsync(purchase, dialog.consumeListener);
	    }
	    
	    else if(sku.equals("coins_4")) {	        
	        Log.d("StoreDialog", "Purchase is gas. Starting gas consumption.");
	        dialog.activity.billingManager.consumeAsync(purchase, dialog.consumeListener);
	    }
	    
	    else if(purchase.getSku().equals("infinite_coins")) {
	    	
	    	
			
			// Unlike the coin packs, this SKU is not consumed, and no game save is made here.
			dialog.showAlert(dialog.activity.getString(R.string.thanks));		
						
					
			// The balance is set rather than added, so any earlier coins are replaced by
			// 1000000000.
			GameState.getInstance().setCoins(1000000000);
			
			if(dialog.storeListener != null) {
				dialog.storeListener.onCoinsPurchased(5);
			}
			
			LevelScene.getInstance().refreshLevel();
			dialog.setBusy(false);
	    }
	}

}
