// Stand-in for the engine: a texture region (its texture, width and height).
package org.andengine.opengl.c.c;

public class b {
	private final org.andengine.opengl.c.a.a.a_2 texture;
	private final float width, height;

	public b(org.andengine.opengl.c.a.a.a_2 texture, float width, float height) {
		this.texture = texture;
		this.width = width;
		this.height = height;
	}

	public org.andengine.opengl.c.a.a.a_2 a() { return texture; }
	public float b() { return width; }
	public float c() { return height; }
}
