// Stand-in for the engine: a text's auto-wrap (none, or whole words to the options' width).
package org.andengine.c.e;

public enum a_2 {
	NONE, WORDS
}
