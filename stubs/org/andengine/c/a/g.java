// Stand-in for the engine: a modifier's listener, b when it starts, a when it ends.
package org.andengine.c.a;

public interface g {
	void a(org.andengine.e.h.e modifier, Object item);

	void b(org.andengine.e.h.e modifier, Object item);
}
