// Stand-in for the engine: alpha modifier.
package org.andengine.c.a;

public class a extends org.andengine.e.h.e {
	private final float from, to;

	public a(float duration, float from, float to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float progress) {
		item.g(from + (to - from) * progress);
	}
}
