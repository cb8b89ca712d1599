/*
 * Buy button for the third coin pack, attached in the StoreDialog constructor. A tap logs it and
 * starts StoreDialog.purchase with SKU coins_3, and PurchaseFinishedListener receives the result.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import org.andengine.c.d.a_2;

class Cost3ClickListener implements org.andengine.c.d.b {

    final StoreDialog dialog;
    
    Cost3ClickListener(StoreDialog dialog) {
        this.dialog = dialog;
    }
    
	@Override
	public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Log.d("Store", "Cost 3");
		dialog.purchase("coins_3");
	}

}
