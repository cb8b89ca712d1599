package com.games.makewords3;

/**
 * Receives the lowercased word of the WordBoardScene tile the player tapped.
 */
public interface WordFoundListener {
	void onWordFound(String word);
}
