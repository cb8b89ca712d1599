// Stand-in for the engine: a texture's pixel format (a value only).
package org.andengine.opengl.c.b;

public enum a {
	RGBA_8888, RGBA_4444
}
