// Stand-in for the engine: an update handler, called each tick with the seconds since the last.
package org.andengine.b.b;

public interface c {
	void a(float seconds);
}
