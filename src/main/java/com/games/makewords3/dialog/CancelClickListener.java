/*
 * Handles taps on the store's close button. It logs the tap and starts the DialogEffects hide
 * effect on the dialog, and CancelCallback finishes closing once that effect ends.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import com.games.makewords3.dialogs.DialogEffects;

import org.andengine.c.d.a_2;

class CancelClickListener implements org.andengine.c.d.b {

	final StoreDialog dialog;
	
	
	CancelClickListener(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void a(a_2 pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Log.d("Store", "Cancel");
		DialogEffects.getInstance().hideDialog(dialog, new CancelCallback(this));
	}

}
