// Stand-in for the engine: the vertex buffer manager; nothing is drawn, so it holds nothing.
package org.andengine.opengl.d;

public class e {
}
