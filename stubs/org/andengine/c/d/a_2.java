// Stand-in for the engine: a button sprite (normal, pressed and disabled regions). A down then an
// up on it, while enabled, is a click that its listener hears.
package org.andengine.c.d;

public class a_2 extends d {
	private final org.andengine.opengl.c.c.b normal, pressed, disabled;
	private b listener;
	private boolean enabled = true, down;

	public a_2(float x, float y, org.andengine.opengl.c.c.b normal, org.andengine.opengl.c.c.b pressed,
			org.andengine.opengl.c.c.b disabled, org.andengine.opengl.d.e buffers) {
		super(x, y, normal, buffers);
		this.normal = normal;
		this.pressed = pressed;
		this.disabled = disabled;
	}

	public void a(b listener) { this.listener = listener; }
	public boolean a() { return enabled; }

	public void a(boolean enabled) {
		this.enabled = enabled;
		down = false;
		region = enabled ? normal : disabled;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		if (!enabled) {
			return true;
		}
		if (event.f()) {
			down = true;
			region = pressed;
		} else if (event.e() != 2) {
			boolean click = down && event.e() == 1;
			down = false;
			region = normal;
			if (click && listener != null) {
				listener.a(this, localX, localY);
			}
		}
		return true;
	}
}
