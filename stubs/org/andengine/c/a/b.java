// Stand-in for the engine: delay modifier.
package org.andengine.c.a;

public class b extends org.andengine.e.h.e {
	public b(float duration) {
		super(duration, null, null);
	}
}
