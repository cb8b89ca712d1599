/*
 * Timer callback that places one unfound bonus word from scene.bonusWords per tick. Once every
 * word is already found, or the list is already null, it hands the timer handler to scene.b and
 * clears the list, so any later tick takes the null branch.
 */
package com.games.makewords3;

import java.util.Iterator;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

/**
 * Places the first bonus word not yet found, one per call. When none remain it hands the handler
 * to scene.b and nulls bonusWords.
 */
class BonusWordsCallback implements a {

	final WordBoardScene scene;

	
	BonusWordsCallback(WordBoardScene scene) {
		
		this.scene = scene;
		
	}
	
	
	@Override
	public void a(b pTimerHandler) {
		if (scene.bonusWords != null) {
			for (Iterator it = scene.bonusWords.iterator(); it.hasNext();) {
				String word = (String)it.next();
				
				if (scene.isWordFound(word)) {
					// Already found, search continues.
				} else {
					scene.placeWord(word);
					
					return;
				}
				
			}
			
			scene.b(pTimerHandler);
			// Placed bonus words stay in foundWords, so isWordKnown still finds them.
			scene.bonusWords = null;
		} else {
			scene.b(pTimerHandler);
			scene.bonusWords = null;			
		}
	}
}
