/*
 * Each callback casts the item to c_2 and forwards to a typed overload with an empty body. An item
 * that is not a c_2 throws ClassCastException at the cast.
 */
package com.games.makewords3;

import org.andengine.c.a.g;
import org.andengine.e.h.e;

class TouchEventListener implements g {

	final GameActivity activity;


  	TouchEventListener(GameActivity activity) {

		this.activity = activity;

	}


	@Override
	public void a(e pModifier, Object pItem) {
		b(pModifier, (org.andengine.c.c_2) pItem);
	}


	public void a(e pModifier, org.andengine.c.c_2 pItem) {
	}


	@Override
	public void b(e pModifier, Object pItem) {
		a(pModifier, (org.andengine.c.c_2) pItem);
	}


	public void b(e pModifier, org.andengine.c.c_2 pItem) {
	}

}
