/*
 * Finishes a coin purchase after the billing manager reports the result of consumeAsync, whether
 * PurchaseFinishedListener or InventoryQueryListener started it. On success, the SKU selects the
 * coins to add, the price and label sent to analytics, and the pack index reported to the
 * StoreListener. The game is then saved and a thanks alert is shown. On failure, only an error
 * alert is shown. In both cases the level is refreshed and setBusy(false) is called last.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.R;
import com.games.makewords3.analytics.Analytics;
import com.games.makewords3.billing.BillingResult;
import com.games.makewords3.billing.Purchase;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;

class ConsumeFinishedListener implements com.games.makewords3.billing.ConsumeFinishedListener {

	final StoreDialog storeDialog;

	ConsumeFinishedListener(StoreDialog storeDialog) {
		this.storeDialog = storeDialog;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, BillingResult result) {
		Log.d("StoreDialog", "Consumption finished. Purchase: " + purchase + ", result: " + result);

		// With no billing manager, the method returns before crediting, alerting, refreshing or
		// calling setBusy.
		if (storeDialog.activity.billingManager == null)
			return;

		if (result.isSuccess()) {
			// Consumed: credit the coins of the purchased pack.
			String sku = purchase.getSku();

			// An SKU that matches none of the four packs adds no coins, but the game is still
			// saved and the thanks alert still appears.
			if (sku.equals("coins_1")) {
				GameState.getInstance().addCoins(50);

							
				Analytics.logPurchase(storeDialog.activity, purchase, "50 coins", 1.99);

				if(storeDialog.storeListener != null) {
					storeDialog.storeListener.onCoinsPurchased(1);
				}				
			}

			else if (sku.equals("coins_2")) {
				
				GameState.getInstance().addCoins(150);
				
				Analytics.logPurchase(storeDialog.activity, purchase, "150 coins", 4.99);

				if(storeDialog.storeListener != null) {
					storeDialog.storeListener.onCoinsPurchased(2);
				}				
			}

			else if (sku.equals("coins_3")) {
				GameState.getInstance().addCoins(400);

				Analytics.logPurchase(storeDialog.activity, purchase, "400 coins", 9.99);

				if(storeDialog.storeListener != null) {
					storeDialog.storeListener.onCoinsPurchased(3);
				}				
			}

			else if (sku.equals("coins_4")) {
				GameState.getInstance().addCoins(1000);

				Analytics.logPurchase(storeDialog.activity, purchase, "1000 coins", 19.99);

				if(storeDialog.storeListener != null) {
					storeDialog.storeListener.onCoinsPurchased(4);
				}				
			}


						
			// Saving happens after the branch above, so the credited balance is what gets stored.
			GameDataStore.saveGame(storeDialog.activity, GameState.getInstance());
						

			storeDialog.showAlert(storeDialog.activity.getString(R.string.thanks));
		}

		else {
			storeDialog.showError(storeDialog.activity.getString(R.string.error));
		}

		LevelScene.getInstance().refreshLevel();

		storeDialog.setBusy(false);

		Log.d("StoreDialog", "End consumption flow.");
	}

	

}
