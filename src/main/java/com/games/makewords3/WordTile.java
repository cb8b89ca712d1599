/*
 * Word label on a textured background for the board. The label's e() factor is 0.9 of the smaller
 * of the background-to-label c() and d() ratios. The tile's own factor is the smaller of
 * maxWidth/c() and maxHeight/d().
 */
package com.games.makewords3;

import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.dialogs.GameTextures;
import com.games.makewords3.util.GraphicsUtil;

import org.andengine.c.d.d;
import org.andengine.d.a.b;

class WordTile extends d {
	final WordBoardScene board;
	
	private String word;
	private org.andengine.c.e.b_2 label;	

	public WordTile(WordBoardScene board, b activity, String word, float maxWidth, float maxHeight) { 
		super(0, 0, 
				GameTextures.getBoardWordBackground(), activity.j());
		
		this.board = board;
		this.word = word;
		
		label = new org.andengine.c.e.b_2(0, 0, 
				FontManager.getInstance().getTitleItalicFont(),
				word,
				FontManager.getFontLibrary().j());
		
		label.f(0f, 0f);
		
		label.e(
				Math.min(c()/label.c(), d()/label.d())*0.9f
				);
		
		label.c(e()/2f - label.e()/2f,
				f()/2f - label.f()/2f);
		
		label.b(GraphicsUtil.toColor(board.activity.getResources().getColor(R.color.board_word)));

		// Example: c() 200, d() 100 and a 94 × 94 box give min(0.47, 0.94) = 0.47.
		e(Math.min(maxWidth/c(), maxHeight/d()));

		super.b(label);
	}
	
	public String getWord() {
		return word;
	}
}
