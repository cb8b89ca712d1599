// Stand-in for the engine: scale modifier.
package org.andengine.c.a;

public class k extends org.andengine.e.h.e {
	private final float from, to;

	public k(float duration, float from, float to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float progress) {
		item.e(from + (to - from) * progress);
	}
}
