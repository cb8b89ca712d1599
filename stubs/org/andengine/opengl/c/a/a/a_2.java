// Stand-in for the engine: a texture atlas, the texture its regions lie on. Loading only sets a flag.
package org.andengine.opengl.c.a.a;

public class a_2 {
	private boolean loaded;

	public a_2(org.andengine.opengl.c.e textures, int width, int height,
			org.andengine.opengl.c.b.a format, org.andengine.opengl.c.f options) {
	}

	public void f() { loaded = true; }
	public void g() { loaded = false; }
}
