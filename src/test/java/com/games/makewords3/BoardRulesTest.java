/*
 * Each test builds the piece it checks directly, taking an activity from Games.start where one is
 * needed. It drives that piece through its public methods and its a handler.
 */
package com.games.makewords3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules play rests on: letter selection and undo, grid cell lookup, board placement order. */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {

	@Test
	public void gridFindsCellsOnlyInsideItsCentredCells() {
		// Cells 80 x 80 from the resolution units; 7 x 4 of them centred in 800 x 400: offsets 120 and 40.
		GridLayout grid = new GridLayout(100, 50, 800, 400, 7, 4, 10, 5);
		// The grid starts at 100 + 120 = 220 and 50 + 40 = 90, so that corner is the first point
		// of cell (0, 0).
		assertEquals(new GridCell(0, 0), grid.cellAt(220, 90));
		// Column 6 spans 700 to 780 and row 3 spans 330 to 410; points just short of those far
		// edges still count.
		assertEquals(new GridCell(6, 3), grid.cellAt(779.9f, 409.9f));
		// The far edges are exclusive, so x 780 and y 410 lie outside; the last three points lie
		// left of 220 or above 90.
		assertNull(grid.cellAt(780, 200));
		assertNull(grid.cellAt(300, 410));
		assertNull(grid.cellAt(100, 50));
		assertNull(grid.cellAt(200, 200));
		assertNull(grid.cellAt(300, 80));
		Point2F centre = grid.cellCenter(6, 3);
		// Cell (6, 3) starts at 700 and 330, so its centre is 40 further on along each axis.
		assertEquals(740, centre.x, 0.001f);
		assertEquals(370, centre.y, 0.001f);
		assertEquals(new GridCell(6, 3), grid.cellAt(centre.x, centre.y));
	}

	@Test
	public void lettersAreTypedInTurnAndOnlyTheLastOneUndoes() {
		GameActivity activity = Games.start().activity;
		LetterTileRow row = new LetterTileRow(activity, "ABC");
		final List<String> typed = new ArrayList<String>();
		final int[] cleared = { 0 };
		row.setListener(new WordListener() {
			public void onTypedChanged(String previous, String current) {
				typed.add(current);
			}

			public void onCleared() {
				cleared[0]++;
			}
		});
		// Three tiles with 0.12 of a tile between them span 3.24 tile widths, and each tap hits
		// the centre of tile i at i × 1.12 widths plus half a width.
		float width = row.getRowWidth() / (2 * 1.12f + 1), y = row.getRowHeight() / 2;
		// Tap 3 reuses tile A while B is last and adds nothing; tap 4 hits B, the last letter, and
		// undoes it to "A"; tap 5 adds C.
		for (int tile : new int[] { 0, 1, 0, 1, 2 }) {
			float x = tile * width * 1.12f + width / 2;
			row.a(new org.andengine.input.a.a_2(0, x, y), x, y);
		}
		// An event built with 1 on tile A changes nothing, and a returns false.
		assertFalse(row.a(new org.andengine.input.a.a_2(1, width / 2, y), width / 2, y));
		row.clear();
		// Between them, clear and removeLast add only the empty word and one onCleared.
		row.removeLast();
		assertEquals(Arrays.asList("A", "AB", "A", "AC", ""), typed);
		assertEquals(1, cleared[0]);
	}

	@Test
	public void wordsFillTheMiddleColumnAroundItsMiddleRowThenColumnsAlternateAroundIt() {
		GameActivity activity = Games.start().activity;
		ArrayList<String> words = new ArrayList<String>();
		for (int i = 0; i < 35; i++) words.add("w" + i);
		WordBoardScene board = new WordBoardScene(activity, 0, 0, 500, 350, 5, 7, words, null);
		board.attachTo(new org.andengine.c.b.e());
		for (String word : words) board.placeWord(word);
		int[] columns = { 2, 1, 3, 0, 4 }, rows = { 3, 2, 4, 1, 5, 0, 6 };
		for (int i = 0; i < 35; i++) {
			// Word i goes to column columns[i / 7] and row rows[i % 7], so w9 sits at column 1,
			// row 4.
			assertEquals("w" + i, board.tiles[columns[i / 7]][rows[i % 7]].getWord());
		}
	}
}
