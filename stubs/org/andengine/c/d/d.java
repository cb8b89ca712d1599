// Stand-in for the engine: a sprite, an entity sized from its texture region; as a touch area it
// contains the scene points over it and consumes no touch.
package org.andengine.c.d;

public class d extends org.andengine.c.a_2 implements org.andengine.c.b.d {
	protected org.andengine.opengl.c.c.b region;

	public d(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e buffers) {
		super(x, y);
		this.region = region;
		width = region.b();
		height = region.c();
	}

	@Override
	public boolean a(float x, float y) {
		float[] local = b(x, y);
		return local[0] >= 0 && local[1] >= 0 && local[0] <= width && local[1] <= height;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}
}
