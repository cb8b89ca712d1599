/*
 * Shows one lettered tile per character of a word and lets the player spell by tapping tiles. A
 * tap on an unselected tile appends its letter to typed; tapping the most recently selected tile
 * again removes it. selected keeps tile indices in tap order and selectedCount tracks its size, so
 * typed holds those letters in that order. Each change to typed is reported to the WordListener as
 * the previous and current text. A random seed, reshuffled whenever the selection empties, decides
 * the value selected tiles receive through a(seed % S()).
 */
package com.games.makewords3;

import java.util.ArrayList;
import java.util.Random;

import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.dialogs.ResourceManager;

import org.andengine.c.b.d;
import org.andengine.c.d.e;
import org.andengine.d.a.b;
import org.andengine.e.d.a;
import org.andengine.opengl.c.c.c;

// This class manages input letter list.
public class LetterTileRow extends org.andengine.c.a_2 implements d {

	// selected count
    private int selectedCount;
    

    /**
     * Between 1 and 9 from the constructor on, because shuffleSeed runs before anything else.
     * Consecutive shuffles never produce the same value twice.
     */
    private int seed;
    // Word that should be typed.
    private String word;
    private e[] tiles;
    
    // Characters of each tile.
    private org.andengine.c.e.b_2[] tileLabels;
    
    /**
     * Raw list of Integer tile indices in selection order. Its last element decides which tile a
     * repeat tap removes.
     */
    private ArrayList selected;
    
    // Value that is typed.
    private String typed;
    
    // Listener for changes.
    private WordListener listener;
    
    /**
     * Constructor of the {@link LetterTileRow} class.
     */
    public LetterTileRow(b activity, String word) {
    	this.word = word;

    	shuffleSeed();
    	selected = new ArrayList();
    	typed = "";
    	
    	c tileTex = ResourceManager.getInstance().getTiledTexture("gfx/button_tiles.png", 4, 4);

    	tiles = new e[word.length()];
    	tileLabels = new org.andengine.c.e.b_2[word.length()];
    	

		for (int i = 0; i < word.length(); i++) {
    		// Tile i is placed at x = i × b(0) × 1.12. For example, b(0) of 100 puts tile 2 at x
    		// 224.
    		tiles[i] = new e(
    				i*tileTex.b(0)*1.12f, 0f, 
    				tileTex, activity.j());
        	
    		tileLabels[i] = new org.andengine.c.e.b_2(0, 0, 
    				FontManager.getInstance().getWordFont(),
    				word.substring(i, i + 1),
    				FontManager.getFontLibrary().j());
    			
    			tileLabels[i].f(0f, 0f);
    			
    			// The label's e() factor is 0.6 of the tile-to-label d() ratio, so each letter
    			// gets the same share of its tile whatever the glyph's own d().
    			tileLabels[i].e((tiles[i].d()/tileLabels[i].d())*0.6f);
    			
    			// Uses half the difference between the tile's and the label's e() and f() values
    			// on each axis, the same centring formula WordTile uses.
    			tileLabels[i].c(tiles[i].e()/2f - tileLabels[i].e()/2f,
    					tiles[i].f()/2f - tileLabels[i].f()/2f);
    			
    			tileLabels[i].b(a.b_3);
    			
    			super.b(tiles[i]);

    			tiles[i].b(tileLabels[i]);
    	}
    }
    

    /**
     * The do-while redraws until the value differs from the previous one. For example, a previous
     * seed of 4 can become any of 1–3 or 5–9.
     */
    private void shuffleSeed() {

    	int prev = seed;
    	Random random = new Random();
    	do {
    		seed = 1 + random.nextInt(9);  
    	} while (prev == seed);
    }

	/**
	 * Returns the required width of parent when using the list.
	 */
	public float getRowWidth() {
        // The width is n−1 spacings of 1.12 × e() plus one e(), all times s(). Example: 5 tiles
        // with e() 100 and s() 1 give 4 × 112 + 100 = 548. An empty word has no tiles[0], so this
        // throws.
        return ((word.length()-1) * tiles[0].e() * 1.12f + tiles[0].e()) * s();
    }

	public void setListener(WordListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean a(float x, float y) {		
		    	boolean in = false;
		        for (e tile : tiles) {
		        	if (tile.a(x, y)) {
		        		in = true;
		        		break;
		        	}
		        }
				return in;
		    }


	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float pTouchX, float pTouchY) {
		/*
		 * On press event.
		 */
    	boolean ret = false;
		
    	// Only events with f() true are handled, and for those true is returned even when no tile
    	// was hit.
    	if (touchEvent.f()) {
    		float[] localTouch = g(pTouchX, pTouchY);
	        for (int i = 0; i < tiles.length; i++) {
	        	e tile = tiles[i];
	        	if (tile.a(localTouch[0], localTouch[1])) {
		        	// contains compares boxed Integers by value, so an index already in the list
		        	// is not added twice.
		        	if (!selected.contains(i)) {
		        		selectedCount++;
		        		// Example: seed 7 and S() 4 give 3.
		        		tile.a(seed % tile.S());
		        		selected.add(i);
		        		String last = typed;
		        		typed += word.substring(i, i + 1);
		        		if (listener != null) {
		        			listener.onTypedChanged(last, typed);
		        		}
		        	} else if ((Integer)selected.get(selected.size()-1) == i) {
		        		// Only the latest selection can be undone by tapping it; tapping an
		        		// earlier selected tile does nothing.
		        		removeLast();
		        	}

		        }


	        }
			ret = true;
    		
    	}
		
		return ret;
	}
    
	/**
	 * Returns the height of parent when using this list.
	 */
    public float getRowHeight() {
    	// Like getRowWidth, this throws for an empty word.
    	return tiles[0].f() * t();
    }
    
    /**
     * Clear the list.
     */
    public void clear() {
    	selectedCount = 0;
    	shuffleSeed();
    	
		// The listener is notified even when typed was already empty, with both previous and
		// current empty. onCleared is not called here.
		String last = typed;
    	typed = "";
    	selected.clear();
		if (listener != null) {
			listener.onTypedChanged(last, typed);
		}

        for (e tile : tiles) {
        	tile.a(0);
        }
    }
    
    /**
     * Removes the last selected tile if there's any.
     */
    public void removeLast() {
    	// Reshuffles when this removal empties the row, or when the row is already empty, so the
    	// next first selection gets a fresh seed.
    	if (selectedCount <= 1) {
    		shuffleSeed();
    	}
    	if (selectedCount > 0) {
    		selectedCount--;
        	// Pops the index and trims the last character together, keeping selected,
        	// selectedCount and typed aligned. For example, typed CAT becomes CA.
        	int tileIndex = (Integer)selected.remove(selected.size()-1);

        	tiles[tileIndex].a(0);

        	String last = typed;
    		typed = typed.substring(0, typed.length()-1);
    		// On every removal, onTypedChanged is called before onCleared.
    		if (listener != null) {
    			listener.onTypedChanged(last, typed);
    			listener.onCleared();
    		}
        }
    }
}
