// Stand-in for the engine: a scene, an entity whose touch areas get the touches, in the order
// they were registered, until one of them returns true.
package org.andengine.c.b;

import java.util.ArrayList;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<d> areas = new ArrayList<>();
	private boolean background = true;

	public void a(d area) { areas.add(area); }
	public boolean b(d area) { return areas.remove(area); }
	/**
	 * Stored only here; the engine's scene uses it to decide whether to draw its background.
	 */
	public void e(boolean on) { background = on; }

	public boolean onTouch(org.andengine.input.a.a_2 event) {
		for (d area : new ArrayList<>(areas)) {
			if (area.a(event.b(), event.c())) {
				float[] local = area.b(event.b(), event.c());
				if (area.a(event, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
