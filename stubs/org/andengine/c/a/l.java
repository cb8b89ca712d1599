// Stand-in for the engine: sequence modifier, its modifiers one after another; its e.h.k
// listener hears each step start (b) and end (a) with the step's index.
package org.andengine.c.a;

public class l extends org.andengine.e.h.e {
	private final org.andengine.e.h.e[] steps;
	private org.andengine.e.h.k listener;
	private int index;
	private boolean stepStarted;

	public l(org.andengine.e.h.e... steps) {
		super(0, null, null);
		this.steps = steps;
	}

	public void a(org.andengine.e.h.k listener) {
		this.listener = listener;
	}

	@Override
	public float update(float seconds, org.andengine.c.a_2 item) {
		float used = 0;
		while (index < steps.length) {
			if (!stepStarted) {
				stepStarted = true;
				if (listener != null) {
					listener.b(this, item, index);
				}
			}
			used += steps[index].update(seconds - used, item);
			if (!steps[index].isFinished()) {
				return seconds;
			}
			if (listener != null) {
				listener.a(this, item, index);
			}
			index++;
			stepStarted = false;
		}
		finished = true;
		return used;
	}
}
