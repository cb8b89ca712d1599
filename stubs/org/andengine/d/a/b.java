// Stand-in for the engine: the game activity base. It makes the engine and camera, shows a plain
// view whose touches go to the engine, calls the game's hooks, and ticks while resumed.
package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class b extends Activity {
	public org.andengine.b.a_2 d;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d = new org.andengine.b.a_2(this, getCameraWidth(), getCameraHeight());
		View view = new View(this);
		view.setOnTouchListener((v, event) -> {
			d.onTouch(event, v.getWidth(), v.getHeight());
			return true;
		});
		setContentView(view);
		// Runs both hooks at once inside onCreate; the engine's activity calls them later, once
		// its GL surface exists.
		onCreateResources();
		d.a(onCreateScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		d.start();
	}

	@Override
	protected void onPause() {
		d.stop();
		super.onPause();
	}

	public org.andengine.b.a_2 i() { return d; }
	public org.andengine.b.a_2 getEngine() { return d; }
	public org.andengine.opengl.d.e j() { return d.getBuffers(); }
	public org.andengine.opengl.d.e getVertexBufferObjectManager() { return d.getBuffers(); }
	public void a(Runnable task) { d.a(task); }
	public void runOnUpdateThread(Runnable task) { d.a(task); }

	protected abstract float getCameraWidth();

	protected abstract float getCameraHeight();

	protected abstract void onCreateResources();

	protected abstract org.andengine.c.b.e onCreateScene();
}
