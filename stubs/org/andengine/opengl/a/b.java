// Stand-in for the engine: the font factory.
package org.andengine.opengl.a;

public class b {
	public static a_2 a(c fonts, org.andengine.opengl.c.e textures, int textureWidth, int textureHeight,
			org.andengine.opengl.c.f options, android.graphics.Typeface typeface, float size,
			boolean antiAlias, int colour) {
		// Only size is used here; the engine's factory builds the font's glyph texture from the
		// typeface and other arguments.
		return new a_2(size);
	}
}
