// Stand-in for the engine: the font manager (fonts keep their own load flags).
package org.andengine.opengl.a;

public class c {
}
