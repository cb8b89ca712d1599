/*
 * Completes a hide of ForegroundScene's foreground sprite. hideForeground attaches one of these to
 * its two-step sequence, and a callback with match id 1 calls c(false) and g(0f) on that sprite.
 */
package com.games.makewords3;

import org.andengine.e.h.e;
import org.andengine.e.h.k;

class ForegroundHideListener implements k {

	final ForegroundScene foregroundScene;

	
	ForegroundHideListener(final ForegroundScene foregroundScene) {
		
		this.foregroundScene = foregroundScene;
		
	}
	
	
	@Override
	public void a(e pModifier, Object pItem, int pMatchId) {
		b(pModifier, (org.andengine.c.c_2) pItem, pMatchId);
	}


	public void a(e pModifier, org.andengine.c.c_2 pItem, int pMatchId) {
	}


	@Override
	public void b(e pModifier, Object pItem, int pMatchId) {
		a(pModifier, (org.andengine.c.c_2) pItem, pMatchId);
	}


	/**
	 * Other match ids are ignored. The Object-typed b leads to the empty typed a, so only the
	 * Object-typed a reaches this code.
	 */
	public void b(e pModifier, org.andengine.c.c_2 pItem, int pMatchId) {
		if (pMatchId == 1) {
			foregroundScene.foreground.c(false);
			foregroundScene.foreground.g(0f);
		}
	}
}
