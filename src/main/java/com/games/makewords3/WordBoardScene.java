/*
 * Holds the board of found words. WordTiles sit in a grid inside wordLayer, which the player can
 * swipe sideways in steps of five cells once enough words are found. Tapping a tile reports its
 * word to the WordFoundListener. attachTo creates wordLayer and must run before placeWord or any
 * touch, since both use it. placeWord fills cells outward from the grid centre in columns of
 * seven, and revealWord flips a tile with TileFlipModifier and TileFlipListener. The scrolling
 * flag, written in the shown code only by BusyStateListener, makes the touch handler ignore input
 * while it is true.
 */
package com.games.makewords3;

import java.util.ArrayList;
import java.util.HashSet;

import org.andengine.c.a.a;
import org.andengine.c.b.d;
import org.andengine.d.a.b;
import org.andengine.e.h.a.e;
import org.andengine.e.h.a.g;

public class WordBoardScene extends org.andengine.c.a_2 implements d {
	private static final String TAG = WordBoardScene.class.getCanonicalName();

	private int rows;
	private int columns;
	private GridLayout grid;


	private org.andengine.c.a_2 wordLayer;
	private org.andengine.c.b.e scene;

	/**
	 * Indexed [column][row]; null in cells that hold no word.
	 */
	WordTile[][] tiles;

	private ArrayList words;
	/**
	 * Holds words exactly as they were passed to placeWord, so lookups in it are case-sensitive.
	 */
	private HashSet foundWords = new HashSet();

	HashSet bonusWords = new HashSet();

	private int placedCount;

	private WordFoundListener listener;

	/**
	 * Signed count of scroll steps taken. The layer's target x is this count times five cell
	 * widths.
	 */
	private int scrollSteps = 0;
	
	public static final g INTERPOLATOR = e.a();
	
	boolean scrolling = false;

	/**
	 * Set by an e() == 0 event and cleared after each scroll step or refused swipe, so one gesture
	 * moves the layer at most one step.
	 */
	private Point2F lastTouch;
	
	b activity;
	

	public WordBoardScene(b activity, float x, float y, float width,
			float height, 
			int columns,
			int rows, 
			ArrayList words, HashSet bonusWords) {
		super();
		
		this.activity = activity;
		
		// createGridSize returns the requested dimensions unchanged. The grid's unit resolution
		// therefore equals its column and row counts, and its centring offsets are zero.
		GridCell size = createGridSize(columns, rows, words.size());
		this.grid = new GridLayout(x, y, width, height, size.column, size.row, columns, rows);
		tiles = new WordTile[size.column][size.row];
		this.columns = size.column;
		this.rows = size.row;
		this.words = words;
		// A null argument keeps the empty set created at the field.
		if (bonusWords != null) {
			this.bonusWords = bonusWords;
		}
	}

	// Create grid size depending on number of words and the cell size.
	private GridCell createGridSize(int columns, int rows, int words) {
		return new GridCell(columns, rows);
	}

	public HashSet getFoundWords() {
		HashSet ret;
		// With bonus words the result is a fresh union copy. Otherwise the live foundWords set
		// itself is returned.
		if (bonusWords != null) {
			ret = new HashSet();
			ret.addAll(foundWords);
			ret.addAll(bonusWords);
		} else {
			ret = foundWords;
		}
		
		return ret;
	}

	public void setListener(WordFoundListener l) {
		listener = l;
	}

	/*
	 * Check if the given word belongs on the board and place it if possible.
	 */
	public void placeWord(String word) {
		// Available tile size.
		float availWidth = grid.getCellWidth() * 0.94f;
		float availHeight = grid.getCellHeight() * 0.94f;

		// Each board word that matches case-insensitively places a tile. Duplicates in words, or
		// repeated calls with the same word, each take a new cell.
		for (String boardWord : (ArrayList<String>) words) {
			if (boardWord.equalsIgnoreCase(word)) {
				int n = placedCount++;
				
				// First square start column.
				int startColumn = grid.getColumns() / 2;
				
				int startRow = grid.getRows() / 2;

				int row;
				int column;

				// n / 7 picks the column and n % 7 the row, each alternating outward from the
				// centre. Blocks go startColumn, one lower, one higher, two lower, and so on;
				// within a block rows go centre, −1, +1, −2, +2, −3, +3. Example: 7 rows (startRow
				// 3) and n 9 give block 1 and offset 2, so column startColumn − 1 and row 4. With
				// fewer than 7 rows, or more words than the columns can hold, the index falls
				// outside tiles and throws.
				if ((n / 7) % 2 == 0) {
					column = startColumn + n / 7 / 2;
				} else {
					column = startColumn - (n / 7 / 2 + 1);
				}

				if ((n % 7) % 2 == 0) {
					row = startRow + (n % 7) / 2;
				} else {
					row = startRow - ((n % 7) / 2 + 1);
				}


				Point2F center = grid.cellCenter(column, row);
				
				// The tile stores the lowercased argument, while foundWords keeps the argument's
				// original case.
				tiles[column][row] = new WordTile(this, activity, word.toLowerCase(), availWidth, availHeight);
				// The tile is offset from the cell centre by half of its own c() and d().
				tiles[column][row].c(center.x - tiles[column][row].c() / 2, center.y
						- tiles[column][row].d() / 2);
				tiles[column][row].c(true);
				wordLayer.b(tiles[column][row]);
				
				float s = tiles[column][row].s();
                // The l sequence first runs a(0.15f, 0→1) alongside k(0.15f, s→1.15s), then
                // k(0.15f, 1.15s→s), so it ends on the tile's own s(). For example, s 0.8 goes 0.8
                // → 0.92 → 0.8.
                org.andengine.c.a.l modifier = new org.andengine.c.a.l(
                		new org.andengine.c.a.j(new a(0.15f, 0f, 1f), new org.andengine.c.a.k(0.15f, s, s * 1.15f)), 
                		new org.andengine.c.a.k(0.15f, s * 1.15f, s));

				tiles[column][row].a(modifier);
				
				foundWords.add(word);
			}
		}
	}

	public void attachTo(org.andengine.c.b.e pScene) { 
		this.scene = pScene;
		
		// placeWord and the touch handler both use wordLayer, so calling either before attachTo
		// meets a null layer.
		wordLayer = new org.andengine.c.a_2();

		if (foundWords != null) {
			scheduleBonusWords();
		}

		this.b(wordLayer);
	}

	@Override
	public boolean a(float x, float y) {

		// Inclusive bounds of the grid rectangle in unscrolled coordinates; the layer's offset is
		// not applied here.
		return x >= grid.getOriginX()
				&& y >= grid.getOriginY()
				&& x <= grid.getOriginX() + grid.getWidth()
				&& y <= grid.getOriginY() + grid.getHeight();
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, float x, float y) {
		int limit = 1;
		
		// Returns false immediately while scrolling is true; every other path also returns false.
		if (!scrolling) {
			// Action down.
		    if (pSceneTouchEvent.e() == 0) {
				lastTouch = new Point2F(pSceneTouchEvent.b(), pSceneTouchEvent.c());
		    }
	
			Point2F currTouch = new Point2F(pSceneTouchEvent.b(), pSceneTouchEvent.c());
	
			if (lastTouch != null) {
				// A horizontal move of more than 5% of the screen width since lastTouch counts as
				// a swipe. For example, a screenWidth of 720 needs a move of over 36.
				if (Math
						.abs(currTouch.x - lastTouch.x) > GameActivity.screenWidth * 0.05f) {
	
					float currX = wordLayer.p();
					
					// Scroll limit by found count: up to 35 gives 0 (no scrolling), 36–105 gives
					// 1, 106–175 gives 2 and above 175 gives 3. For example, 120 found words allow
					// scrollSteps from −2 to 2.
					if (foundWords.size() <= 35) {
						limit = 0;
					}
					if (foundWords.size() > 105) {
						limit = 2;
					}
	
					if (foundWords.size() > 175) {
						limit = 3;
					}
	
					if ((scrollSteps >= limit && currTouch.x > lastTouch.x)
							|| (scrollSteps <= -limit && currTouch.x <= lastTouch.x)) {
						// Scrolling further in this direction is not permitted.
						lastTouch = null;
	
						return false;
					}
	
					if (currTouch.x > lastTouch.x) {
						scrollSteps++;
					} else {
						scrollSteps--;
					}
					
					// Example: cellWidth 80 gives STEP 400, so scrollSteps 2 targets x 800. The
					// modifier runs for 0.7 from the layer's current p(), using the shared
					// INTERPOLATOR.
					final float STEP = grid.getCellWidth() * 5; 
					final float nextX = STEP*scrollSteps;
	
					/* Translation Modifier */
                    org.andengine.c.a.i m = new org.andengine.c.a.i(0.7f, currX, nextX, new BusyStateListener(this), 
                    		INTERPOLATOR);
  
                    wordLayer.a(m);
                    
					lastTouch = null;
				} else {
					// Action up.
					if (pSceneTouchEvent.e() == 1 &&
						Math.abs(currTouch.x - lastTouch.x) < GameActivity.screenWidth * 0.02f) {
						// Only an e() == 1 event that moved less than 2% of the screen width
						// counts as a tap; moves between 2% and 5% do nothing. Adding −p() maps x
						// back into the unscrolled grid.
						GridCell cell = grid.cellAt(-wordLayer.p() + x, y);
						
						if (cell != null) {
							WordTile tile = tiles[cell.column][cell.row];
							if (tile != null) {
								if (listener != null) {
									listener.onWordFound(tile.getWord());
								}
							}
						}
					}
				}
			} 
		}

		return false;
	}

	public boolean isWordKnown(String word) {
		// Both lookups are case-sensitive, and placeWord stores each word in the case it was
		// given.
		return foundWords.contains(word) || (bonusWords != null && bonusWords.contains(word));
	}

	public boolean isWordFound(String word) {
		return foundWords.contains(word);
	}

	public void revealWord(String word) {
		for (int c = 0; c < columns; c++) {
			for (int r = 0; r < rows; r++) {
				// Matches case-insensitively, since the tile holds a lowercased word.
				if (tiles[c][r] != null && tiles[c][r].getWord().equalsIgnoreCase(word)) {
					// The return leaves the whole scan, so no later matching tile is flipped
					// either.
					if (tiles[c][r].A() > 0) {
						// Already flipping.
						return;
					}
					
					tiles[c][r].B();
					
					// A 0.25 flip between s() and 1.2 × s(). The listener reads tiles at (c, r)
					// again when it fires.
					TileFlipModifier flip = new TileFlipModifier(this, 0.25f, tiles[c][r].s(),
							tiles[c][r].s() * 1.2f);
					
					flip.a(new TileFlipListener(this, c, r));
					
					tiles[c][r].a(flip);
				}
			}
		}
	}

	private void scheduleBonusWords() {
		// Passes to the scene's a() a b built with 0.06f, true and a BonusWordsCallback on this
		// board. attachTo is the only caller.
		a(
				new org.andengine.b.b.b.b(0.06f, true, new BonusWordsCallback(this)));
	}

}
