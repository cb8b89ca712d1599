// Stand-in for the engine: texture options (values only).
package org.andengine.opengl.c;

public class f {
	public static final f e = new f();
	public static final f f = new f();
}
