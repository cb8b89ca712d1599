/*
 * Builds a sequence of two org.andengine.c.a.k steps with the same duration, the second with
 * fromScale and toScale swapped, so the tile ends at the scale it started from.
 */
package com.games.makewords3;

/**
 * Flip of a word tile that is typed again: scales the tile up, then back, as two steps of one
 * sequence, so that TileFlipListener sees each step start and end.
 */
class TileFlipModifier extends org.andengine.c.a.l {

	TileFlipModifier(WordBoardScene scene, float duration, float fromScale, float toScale) {
		super(new org.andengine.c.a.k(duration, fromScale, toScale),
				new org.andengine.c.a.k(duration, toScale, fromScale));
	}

}
