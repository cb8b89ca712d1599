package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class CancelCallback implements org.andengine.c.a.g {

	final CancelClickListener owner;
	
	CancelCallback(CancelClickListener owner) {
		this.owner = owner;
	} 
	
	// The listener's a() callback runs onCancelled, its b() callback runs onSuccess.
	@Override
	public void a(org.andengine.e.h.e pPickerDetector, Object pPickerController) {
		onCancelled(pPickerDetector, (c_2) pPickerController);
	}

	@Override
	public void b(org.andengine.e.h.e pPickerDetector, Object pPickerController) {
		onSuccess(pPickerDetector, (c_2) pPickerController);
	}
	
	public void onSuccess(org.andengine.e.h.e pPickerDetector, c_2 pPickerController) {
		
		
	}

	public void onCancelled(org.andengine.e.h.e pPickerDetector, c_2 pPickerController) {
				
		owner.dialog.hide();
		
		if(owner.dialog.storeListener != null) {
			owner.dialog.storeListener.onStoreClosed();
		}
		
				
	}

}
