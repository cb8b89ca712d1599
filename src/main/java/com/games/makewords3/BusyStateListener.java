/*
 * Keeps WordBoardScene.scrolling in step with a scroll animation. WordBoardScene passes one to
 * every translation modifier it starts, and while the flag is true its touch handler ignores
 * input.
 */
package com.games.makewords3;

import org.andengine.c.a.g;
import org.andengine.e.h.e;

class BusyStateListener implements g {

	final WordBoardScene scene;

	
	BusyStateListener(WordBoardScene scene) {
		
		this.scene = scene;
		
	}
	
	/**
	 * The Object-typed callbacks cast the item to c_2 and cross over: a reaches the typed b, which
	 * clears the flag, and b reaches the typed a, which sets it.
	 */
	@Override
	public void a(final e pModifier, final Object pItem) {
		b(pModifier, (org.andengine.c.c_2) pItem);
	}

	public void a(final e pModifier, final org.andengine.c.c_2 pItem) {
		scene.scrolling = true;			
	}

	@Override
	public void b(final e pModifier, final Object pItem) {
		a(pModifier, (org.andengine.c.c_2) pItem);
	}

	public void b(final e pModifier, final org.andengine.c.c_2 pItem) {
		scene.scrolling = false;
	}
}
