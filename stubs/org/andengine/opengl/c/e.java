// Stand-in for the engine: the texture manager (textures keep their own load flags).
package org.andengine.opengl.c;

public class e {
}
