// Stand-in for the engine: a tiled texture region, split in cols x rows tiles (row by row);
// its own width and height are a tile's.
package org.andengine.opengl.c.c;

public class c extends b {
	private final b[] tiles;

	public c(org.andengine.opengl.c.a.a.a_2 texture, float width, float height, int cols, int rows) {
		super(texture, width / cols, height / rows);
		tiles = new b[cols * rows];
		for (int i = 0; i < tiles.length; i++) {
			// Tiles here hold no texture position, unlike the engine's.
			tiles[i] = new b(texture, width / cols, height / rows);
		}
	}

	public b a(int index) { return tiles[index]; }
	public float b(int index) { return tiles[index].b(); }
	public int getTileCount() { return tiles.length; }
}
