package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class ReloadCallback implements org.andengine.c.a.g {

	final StoreReloadListener owner;
	
	ReloadCallback(StoreReloadListener owner) {
		this.owner = owner;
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
		WaitDialog.getInstance().hide();
	}

}
