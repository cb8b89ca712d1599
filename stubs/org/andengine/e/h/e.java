// Stand-in for the engine: a modifier that runs over its duration on an entity, telling its
// listener b when it starts and a when it ends.
package org.andengine.e.h;

public abstract class e {
	protected final float duration;
	private final org.andengine.c.a.g listener;
	private final org.andengine.e.h.a.g ease;
	private float elapsed;
	private boolean started;
	protected boolean finished;

	protected e(float duration, org.andengine.c.a.g listener, org.andengine.e.h.a.g ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease;
	}

	public boolean isFinished() { return finished; }

	/** Advances by up to the given seconds; returns the seconds used. */
	public float update(float seconds, org.andengine.c.a_2 item) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.b(this, item);
			}
		}
		float used = Math.min(seconds, duration - elapsed);
		elapsed = used == duration - elapsed ? duration : elapsed + used;
		float progress = duration <= 0 ? 1 : elapsed / duration;
		apply(item, ease == null ? progress : ease.a(progress));
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.a(this, item);
			}
		}
		return used;
	}

	protected void apply(org.andengine.c.a_2 item, float progress) {
	}
}
