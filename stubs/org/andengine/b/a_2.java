// Stand-in for the engine: the engine. It ticks from the main looper (a Handler that re-posts
// itself about every 16 ms of uptime), running queued tasks, its update handlers, then the scene
// and the HUD; it hands touches to the HUD, then to the scene.
package org.andengine.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

public class a_2 {
	private final org.andengine.b.a.b camera;
	private final org.andengine.opengl.c.e textures = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fonts = new org.andengine.opengl.a.c();
	private final org.andengine.opengl.d.e buffers = new org.andengine.opengl.d.e();
	private final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
	private final ArrayList<Runnable> tasks = new ArrayList<>();
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private org.andengine.c.b.e scene;
	private long last;
	private boolean running;

	public a_2(Context context, float cameraWidth, float cameraHeight) {
		camera = new org.andengine.b.a.b(cameraWidth, cameraHeight);
	}

	public org.andengine.b.a.b e() { return camera; }
	public org.andengine.opengl.c.e h() { return textures; }
	public org.andengine.opengl.a.c i() { return fonts; }
	public org.andengine.opengl.d.e getBuffers() { return buffers; }
	public org.andengine.c.b.e getScene() { return scene; }
	public void a(org.andengine.c.b.e scene) { this.scene = scene; }
	public void a(org.andengine.b.b.c handler) { handlers.add(handler); }
	public boolean b(org.andengine.b.b.c handler) { return handlers.remove(handler); }

	/** Runs the task on the next tick. */
	public void a(Runnable task) { tasks.add(task); }

	public void start() {
		if (!running) {
			running = true;
			last = SystemClock.uptimeMillis();
			looper.postDelayed(tick, 16);
		}
	}

	public void stop() {
		running = false;
		looper.removeCallbacks(tick);
	}

	/**
	 * AndEngine runs its update loop on a thread of its own, while this tick runs on the main
	 * looper, so it never overlaps test or UI code.
	 */
	private void tick() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - last) / 1000f;
		last = now;
		ArrayList<Runnable> due = new ArrayList<>(tasks);
		tasks.clear();
		for (Runnable task : due) {
			task.run();
		}
		for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) {
			if (handlers.contains(handler)) {
				handler.a(seconds);
			}
		}
		if (scene != null) {
			scene.update(seconds);
		}
		camera.i().update(seconds);
		if (running) {
			looper.postDelayed(tick, 16);
		}
	}

	/** A touch on the view, from view pixels to camera coordinates (as is while the view has no size). */
	public boolean onTouch(MotionEvent event, int viewWidth, int viewHeight) {
		float x = viewWidth > 0 ? event.getX() * camera.getWidth() / viewWidth : event.getX();
		float y = viewHeight > 0 ? event.getY() * camera.getHeight() / viewHeight : event.getY();
		org.andengine.input.a.a_2 touch = new org.andengine.input.a.a_2(event.getActionMasked(), x, y);
		return camera.i().onTouch(touch) || scene != null && scene.onTouch(touch);
	}
}
