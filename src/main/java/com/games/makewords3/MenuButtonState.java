/*
 * Each constant's value is the int that MenuButton.setState passes to the sprite's a().
 */
package com.games.makewords3;

enum MenuButtonState {
	NORMAL1(0), NORMAL2(1), DISABLED1(2);
	
	private final int value;
	
	MenuButtonState(final int pValue) {
		this.value = pValue;
	}
	
	public int getValue() {
		return value;
	}
}
