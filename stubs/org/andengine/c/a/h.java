// Stand-in for the engine: move modifier (x and y).
package org.andengine.c.a;

public class h extends org.andengine.e.h.e {
	private final float fromX, toX, fromY, toY;

	public h(float duration, float fromX, float toX, float fromY, float toY, g listener,
			org.andengine.e.h.a.g ease) {
		super(duration, listener, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float progress) {
		item.c(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
	}
}
