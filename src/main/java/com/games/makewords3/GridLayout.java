/*
 * Maps between screen points and the cells of a columns × rows grid placed inside a rectangle.
 * Cell size comes from dividing the rectangle by a separate unit resolution. The constructor fixes
 * the cell size and the centring offsets once. cellAt turns a point into a GridCell and cellCenter
 * turns a cell back into a point, both measured from origin plus offset, so for cells inside the
 * grid they agree.
 */
package com.games.makewords3;

public class GridLayout {
	public static final String TAG = GridLayout.class.getSimpleName();
    
    private int rows;
    private int columns;
    private int unitRows;
    private int unitColumns;
    
    private float originX;
    private float originY;
    
    private float width;
    private float height;
    private float cellWidth;
    private float cellHeight;
    
    private float offsetX;
    private float offsetY;
    
    /**
     * Constructor of the {@link GridLayout} class.
     */
    public GridLayout(float originX, 
			float originY, 
			float width, 
			float height, 
			int columns, 
			int rows, 
			int resolutionWidth, 
			int resolutionHeight) {
    	this.unitColumns = resolutionWidth;
    	this.unitRows = resolutionHeight;
    	
    	this.originX = originX;
    	this.originY = originY;
	    
    	this.columns = columns;
	    this.rows = rows;
	    this.width = width;
	    this.height = height;
	    // Cell size comes from the resolution counts, not from columns and rows. For example,
	    // width 700 with resolutionWidth 7 gives cellWidth 100.
	    this.cellWidth = this.width / this.unitColumns;
	    this.cellHeight = this.height / this.unitRows;
	    
	    // The offsets centre the columns × rows block. With width 700, cellWidth 100 and 5
	    // columns, offsetX = (700 − 500) / 2 = 100. More columns than resolution units makes the
	    // offset negative.
	    this.offsetX = 0;
	    this.offsetY = 0;
	    
	    // Vertical centering.
	    this.offsetY = (this.height - this.cellHeight * rows) / 2;
	    
	    // Horizontal centering.
	    this.offsetX = (this.width - this.cellWidth * columns) / 2;
    }
    
    public int getColumns() {
    	return columns;
    }
    
	/**
	 * Returns grid cell for the specified screen coordinates, or null if outside the grid.
	 */
	public GridCell cellAt(float screenX, float screenY) {
		GridCell cell = null;
    	float relativeX = screenX - originX;
    	
    	float relativeY = screenY - originY;
    	
    	relativeX = relativeX - offsetX;
    	
    	relativeY = relativeY - offsetY;
    	
    	// The cast truncates toward zero, so a point up to one cell left of or above the grid
    	// still yields column or row 0. The sign checks below reject such points.
    	int column = (int) (relativeX / cellWidth);
    	
    	int row = (int) (relativeY / cellHeight);
    	
    	// Example: originX 0, offsetX 100, cellWidth 100 and screenX 350 give relativeX 250 and
    	// column 2. Each call returns a new GridCell.
    	if (relativeX >= 0 && relativeY >= 0 && column < columns && row < rows) {
    		cell = new GridCell(column, row);
    	}
		
    	
    	return cell;
    }
	
	/**
	 * Returns the center of a grid cell described by the specified column and row.
	 */
	public Point2F cellCenter(int column, int row) {
		// No range check is made, so a column or row outside the grid gives a point outside the
		// rectangle. Example: originX 0, offsetX 100, cellWidth 100 and column 2 give centerX 350.
		float offsetLeft = originX + offsetX;
		float offsetTop = originY + offsetY;
		
		float centerX = offsetLeft + column*cellWidth + cellWidth/2;
		float centerY = offsetTop + row*cellHeight + cellHeight/2;
		
		return new Point2F(centerX, centerY);
	}


	public int getRows() {
		return rows;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getCellWidth() {
		return cellWidth;
	}

	public float getCellHeight() {
		return cellHeight;
	}
	
	public float getOriginX() {
		return originX;
	}
	
	public float getOriginY() {
		return originY;
	}
}
