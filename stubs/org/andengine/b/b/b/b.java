// Stand-in for the engine: a timer, an update handler that calls its callback once the seconds
// have passed, and again every such interval when it repeats.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	private final float interval;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, a callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean repeat, a callback) {
		this.interval = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	@Override
	public void a(float seconds) {
		if (done) {
			return;
		}
		elapsed += seconds;
		// Fires once per tick at most; AndEngine's repeating TimerHandler fires once per elapsed
		// interval.
		if (elapsed >= interval) {
			elapsed -= interval;
			done = !repeat;
			callback.a(this);
		}
	}
}
