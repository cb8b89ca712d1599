package com.games.makewords3;

/**
 * Mutable float pair with public fields.
 */
public class Point2F {
	public float x;
	public float y;
	
	/**
	 * Constructor of the {@link Point2F} class.
	 */
	public Point2F() {
		this(0, 0);
	}
	
	/**
	 * Overloaded constructor of the {@link Point2F} class.
	 */
	public Point2F(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
