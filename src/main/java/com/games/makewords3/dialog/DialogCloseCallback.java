/*
 * Callback for leaving the store with the back key, passed to DialogEffects.hideDialog by
 * StoreDialog.onBackPressed. When the effect reports through a(), it hides the dialog and notifies
 * any StoreListener, the same end state as CancelCallback.
 */
package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class DialogCloseCallback implements org.andengine.c.a.g {

	final StoreDialog dialog;
	
	DialogCloseCallback(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	// The listener's a() callback runs onFinished, its b() callback runs onTransitionStart.
	@Override
	public void a(org.andengine.e.h.e pModifier, Object pItem) {
		onFinished(pModifier, (c_2) pItem);
	}

	@Override
	public void b(org.andengine.e.h.e pModifier, Object pItem) {
		onTransitionStart(pModifier, (c_2) pItem);
	}
	
	public void onTransitionStart(org.andengine.e.h.e pModifier, c_2 pItem) {

	}

	public void onFinished(org.andengine.e.h.e pModifier, c_2 pItem) {
		this.dialog.hide();
		
		// The listener is optional, so it is null-checked before use.
		if(dialog.storeListener != null) {
			dialog.storeListener.onStoreClosed();
		}
		
		
	}

}
