// Stand-in for the engine: a tiled sprite, a tile's size, showing its own tile index.
package org.andengine.c.d;

public class e extends d {
	private final org.andengine.opengl.c.c.c tiles;

	public e(float x, float y, org.andengine.opengl.c.c.c tiles, org.andengine.opengl.d.e buffers) {
		super(x, y, tiles, buffers);
		this.tiles = tiles;
	}

	public void a(int index) {
		region = tiles.a(index);
	}

	public int S() { return tiles.getTileCount(); }
}
