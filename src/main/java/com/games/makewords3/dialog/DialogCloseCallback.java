package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class DialogCloseCallback implements org.andengine.c.a.g {

	final StoreDialog dialog;
	
	DialogCloseCallback(StoreDialog dialog) {
		this.dialog = dialog;
	}
	
	// The listener's a() callback runs onFinished, its b() callback runs onSuccess.
	@Override
	public void a(org.andengine.e.h.e pPickerDetector, Object pPickerController) {
		onFinished(pPickerDetector, (c_2) pPickerController);
	}

	@Override
	public void b(org.andengine.e.h.e pPickerDetector, Object pPickerController) {
		onSuccess(pPickerDetector, (c_2) pPickerController);
	}
	
	public void onSuccess(org.andengine.e.h.e pPickerDetector, c_2 pPickerController) {

	}

	public void onFinished(org.andengine.e.h.e pPickerDetector, c_2 pPickerController) {
		this.dialog.hide();
		
		if(dialog.storeListener != null) {
			dialog.storeListener.onStoreClosed();
		}
		
		
	}

}
