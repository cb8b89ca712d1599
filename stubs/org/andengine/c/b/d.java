// Stand-in for the engine: a touch area (contains in scene coordinates, touched, scene to local).
package org.andengine.c.b;

public interface d {
	boolean a(float x, float y);

	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);

	float[] b(float x, float y);
}
