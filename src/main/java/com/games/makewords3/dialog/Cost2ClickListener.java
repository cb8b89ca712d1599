/*
 * Buy button for the second coin pack, attached in the StoreDialog constructor. A tap logs it and
 * starts StoreDialog.purchase with SKU coins_2, and PurchaseFinishedListener receives the result.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import org.andengine.c.d.a_2;

class Cost2ClickListener implements org.andengine.c.d.b {

    final StoreDialog dialog;
    
    Cost2ClickListener(StoreDialog dialog) {
        this.dialog = dialog;
    }
    
	@Override
	public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Log.d("Store", "Cost 2");
		dialog.purchase("coins_2");
	}

}
