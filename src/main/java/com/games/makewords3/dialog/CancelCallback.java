/*
 * Callback that runs after the close-button hide effect started by CancelClickListener ends. When
 * DialogEffects reports through a(), it hides the store dialog and tells any registered
 * StoreListener that the store closed.
 */
package com.games.makewords3.dialog;

import org.andengine.c.c_2;

class CancelCallback implements org.andengine.c.a.g {

	final CancelClickListener owner;
	
	CancelCallback(CancelClickListener owner) {
		this.owner = owner;
	} 
	
	// The listener's a() callback runs onCancelled, its b() callback runs onTransitionStart.
	@Override
	public void a(org.andengine.e.h.e pModifier, Object pItem) {
		onCancelled(pModifier, (c_2) pItem);
	}

	@Override
	public void b(org.andengine.e.h.e pModifier, Object pItem) {
		onTransitionStart(pModifier, (c_2) pItem);
	}
	
	/**
	 * Does nothing at transition start, so all closing work waits until the effect ends.
	 */
	public void onTransitionStart(org.andengine.e.h.e pModifier, c_2 pItem) {
		
		
	}

	public void onCancelled(org.andengine.e.h.e pModifier, c_2 pItem) {
				
		owner.dialog.hide();
		
		// storeListener is null until setStoreListener is called.
		if(owner.dialog.storeListener != null) {
			owner.dialog.storeListener.onStoreClosed();
		}
		
				
	}

}
