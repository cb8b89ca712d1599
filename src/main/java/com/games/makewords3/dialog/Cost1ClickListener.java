/*
 * Buy button for the first coin pack, attached in the StoreDialog constructor. A tap logs it and
 * starts StoreDialog.purchase with SKU coins_1, and PurchaseFinishedListener receives the result.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import org.andengine.c.d.a_2;

class Cost1ClickListener implements org.andengine.c.d.b {

    final StoreDialog dialog;
    
    Cost1ClickListener(StoreDialog dialog) {
        this.dialog = dialog;
    }
    
	@Override
	public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Log.d("Store", "Cost 1");
		dialog.purchase("coins_1");
	}

}
