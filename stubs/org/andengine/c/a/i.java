// Stand-in for the engine: move-x modifier.
package org.andengine.c.a;

public class i extends org.andengine.e.h.e {
	private final float from, to;

	public i(float duration, float from, float to, g listener, org.andengine.e.h.a.g ease) {
		super(duration, listener, ease);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float progress) {
		item.b(from + (to - from) * progress);
	}
}
