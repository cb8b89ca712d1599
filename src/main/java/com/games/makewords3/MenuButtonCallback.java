package com.games.makewords3;

/**
 * Receives true when a MenuButton touch leaves it in NORMAL2, otherwise false.
 */
interface MenuButtonCallback {
	
	void onToggle(final boolean state);
	
}
