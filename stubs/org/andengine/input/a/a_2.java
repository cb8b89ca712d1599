// Stand-in for the engine: a touch event in camera coordinates (action 0 down, 1 up, 2 move).
package org.andengine.input.a;

public class a_2 {
	private final int action;
	private final float x, y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public float b() { return x; }
	public float c() { return y; }
	public int e() { return action; }
	public boolean f() { return action == 0; }
}
