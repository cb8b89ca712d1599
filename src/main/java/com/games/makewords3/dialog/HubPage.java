/*
 * Fixed set of hub page identifiers, whose ordinals follow declaration order.
 */
package com.games.makewords3.dialog;

public enum HubPage {
	Social, Stats, Tasks
}
