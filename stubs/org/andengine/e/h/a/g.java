// Stand-in for the engine: an ease function, from a modifier's progress (0 to 1) to its value's.
package org.andengine.e.h.a;

public interface g {
	float a(float progress);
}
