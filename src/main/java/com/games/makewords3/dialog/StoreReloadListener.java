/*
 * StoreDialog holds one of these as reloadCallback. On cancel, it clears the WaitDialog's callback
 * and starts the hide effect on the WaitDialog, and ReloadCallback then hides it.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.dialogs.DialogEffects;

class StoreReloadListener implements DialogCallback {

	final StoreDialog dialog;
	
	
	StoreReloadListener(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	
	@Override
	public void onCancel() {

		WaitDialog.getInstance().setCallback(null);
		
		
		DialogEffects.getInstance().hideDialog(WaitDialog.getInstance(), new ReloadCallback(this));
		
	}

}
