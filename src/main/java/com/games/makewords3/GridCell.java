package com.games.makewords3;

/**
 * Column and row pair. The default constructor gives (0, 0).
 */
public class GridCell {
	public int column;
	public int row;
	
	/**
	 * Constructor of the {@link GridCell} class.
	 */
	public GridCell() {
		this(0, 0);
	}
	
	/**
	 * Overloaded constructor of the {@link GridCell} class.
	 */
	public GridCell(int column, int row) {
		this.column = column;
		this.row = row;
	}
	
	
	/**
	 * Two cells are equal when column and row both match. The class check is exact, so a subclass
	 * never equals a GridCell.
	 */
	@Override
	public boolean equals(Object o) {
		// Equals if reference is the same.
	    if (this == o) return true;
	    
	    // If the classes aren't equal, can't be the same.
	    if ((o == null) || (getClass() != o.getClass())) return false;
	    
	    // Cast into the correct type so that the next step works.
	    GridCell other = (GridCell) o;
	    
	    // The column and row must be equal to be deemed equal.
	    if (column != other.column) return false;
	    if (row != other.row) return false;
	    return true;
	  }
	
}
