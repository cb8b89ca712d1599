/*
 * Passes one of two constants of org.andengine.e.d.a to b() of a board tile during a flip.
 * revealWord attaches one listener per flipped cell. Each callback looks up scene.tiles at the
 * stored column and row, so it acts on whichever tile holds that cell at that moment.
 */
package com.games.makewords3;

import org.andengine.e.d.a;
import org.andengine.e.h.e;
import org.andengine.e.h.k;

class TileFlipListener implements k {

	final WordBoardScene scene;

	final int column;
	final int row;
	
	TileFlipListener(WordBoardScene scene, int column, int row) {
		
		this.scene = scene;
		this.column = column;
		this.row = row;
		
	}
	
	
	/**
	 * The Object-typed a leads to the typed b, which applies a.a; the Object-typed b leads to the
	 * typed a, which applies a.d.
	 */
	@Override
	public void a(e pModifier, Object pItem, int pMatchId) {
		b(pModifier, (org.andengine.c.c_2) pItem, pMatchId);
	}


	public void a(e pModifier, org.andengine.c.c_2 pItem, int pMatchId) {
		scene.tiles[column][row].b(a.d);
	}


	@Override
	public void b(e pModifier, Object pItem, int pMatchId) {
		a(pModifier, (org.andengine.c.c_2) pItem, pMatchId);
	}


	public void b(e pModifier, org.andengine.c.c_2 pItem, int pMatchId) {
		scene.tiles[column][row].b(a.a);
	}
}
