// Stand-in for the engine: the camera (its size and its HUD).
package org.andengine.b.a;

public class b {
	private final float width, height;
	/**
	 * Always there in this stub; AndEngine's Camera has no HUD until one is set.
	 */
	private final org.andengine.b.a.a.a hud = new org.andengine.b.a.a.a();

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public org.andengine.b.a.a.a i() { return hud; }
}
