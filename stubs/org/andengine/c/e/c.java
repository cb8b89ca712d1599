// Stand-in for the engine: text options (auto-wrap, wrap width, alignment, leading).
package org.andengine.c.e;

public class c {
	final a_2 wrap;
	final float wrapWidth;

	/**
	 * Alignment and leading are dropped here; the engine's text lays out its lines with them.
	 */
	public c(a_2 wrap, float wrapWidth, org.andengine.e.b_2 align, float leading) {
		this.wrap = wrap;
		this.wrapWidth = wrapWidth;
	}
}
