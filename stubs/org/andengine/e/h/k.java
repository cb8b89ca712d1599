// Stand-in for the engine: a sequence's listener, b when a step starts, a when it ends, with its index.
package org.andengine.e.h;

public interface k {
	void a(e modifier, Object item, int index);

	void b(e modifier, Object item, int index);
}
