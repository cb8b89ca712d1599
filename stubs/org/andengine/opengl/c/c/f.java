// Stand-in for the engine: the tiled texture region that the region factory makes.
package org.andengine.opengl.c.c;

public class f extends c {
	public f(org.andengine.opengl.c.a.a.a_2 texture, float width, float height, int cols, int rows) {
		super(texture, width, height, cols, rows);
	}
}
