package com.games.makewords3;

/**
 * LetterTileRow reports each typed-text change; onCleared follows every single-tile removal.
 */
public interface WordListener {
	public void onTypedChanged(String previous, String current);
	public void onCleared();
}
