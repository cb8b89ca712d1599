// Stand-in for the engine: parallel modifier, its modifiers run together until all have ended.
package org.andengine.c.a;

public class j extends org.andengine.e.h.e {
	private final org.andengine.e.h.e[] modifiers;

	public j(org.andengine.e.h.e... modifiers) {
		super(0, null, null);
		this.modifiers = modifiers;
	}

	@Override
	public float update(float seconds, org.andengine.c.a_2 item) {
		float used = 0;
		finished = true;
		for (org.andengine.e.h.e modifier : modifiers) {
			used = Math.max(used, modifier.update(seconds, item));
			finished &= modifier.isFinished();
		}
		return finished ? used : seconds;
	}
}
