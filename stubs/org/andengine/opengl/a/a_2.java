// Stand-in for the engine: a font; texts measure from its size (a character about half the size
// wide, a line the size high). Loading only sets a flag.
package org.andengine.opengl.a;

public class a_2 {
	private final float size;
	private boolean loaded;

	public a_2(float size) {
		this.size = size;
	}

	public float getSize() { return size; }
	public void a(char[] characters) { }
	public void d() { loaded = true; }
	public void e() { loaded = false; }
}
