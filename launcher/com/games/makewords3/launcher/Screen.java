/*
 * Drives a running GameActivity the way a person would, all on the test thread. Time advances only
 * when run or touch idles Robolectric's main looper. Touches are scaled from the game's 1280 x 720
 * camera coordinates to the size of the content view. texts() walks the engine's entity trees
 * afresh on every call, and find, tapText and shows all build on it. Launcher uses run, tap,
 * swipe, back and texts to play and print its steps.
 */
package com.games.makewords3.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.games.makewords3.GameActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * What a person does with the running game, under Robolectric: lets the engine's clock run, touches
 * the activity's view at camera coordinates (1280 x 720), presses back, and reads the visible texts.
 */
public class Screen {
	public final GameActivity activity;
	final View view;

	public Screen(GameActivity activity) {
		this.activity = activity;
		// The first child of the content frame receives the touches. It must exist when Screen is
		// built, so construct Screen after the activity's setup().
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Lets the engine's clock run (it ticks from the main looper) for the given seconds. */
	public void run(float seconds) {
		// Advances in 50 ms slices instead of one jump, so the engine is ticked repeatedly. 1.5
		// seconds gives 30 slices, and a remainder rounds up to a whole slice (0.01 s runs one).
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				// A 1 ms real sleep between slices; an interrupt is flagged again instead of being
				// lost.
				Thread.sleep(1);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	public void touch(int action, float x, float y) {
		// Scales camera units to view pixels: on a 640 x 360 view, the camera point (1280, 720)
		// lands at (640, 360). Before layout, when a size is 0, the coordinate is passed unscaled.
		float sx = view.getWidth() > 0 ? view.getWidth() / (float) GameActivity.CAMERA_WIDTH : 1;
		float sy = view.getHeight() > 0 ? view.getHeight() / (float) GameActivity.CAMERA_HEIGHT : 1;
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now; the final 0 is the meta state.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		// The 20 ms idle lets work posted by the touch run before the next event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// One MOVE straight to the end point; no points in between are sent.
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Taps the visible text; false when no such text shows. */
	public boolean tapText(String text) {
		float[] p = find(text);
		if (p != null) {
			tap(p[0], p[1]);
		}
		return p != null;
	}

	/** The back key, to a showing Android dialog (such as an ad) first, as a device does; else to the game. */
	public void back() {
		// Later entries in getShownDialogs replace earlier ones, so the last dialog still showing
		// receives the key; with none showing, the activity does.
		Window.Callback target = activity;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				target = dialog;
			}
		}
		// Down then up, as a key press on a device produces.
		target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Visible texts on the camera, the HUD's first: each its text and its centre. */
	public List<Object[]> texts() {
		List<Object[]> found = new ArrayList<>();
		// Order matters here: find returns the first match, so a text in this first tree wins over
		// the same text in the scene.
		collect(activity.getEngine().e().i(), found);
		collect(activity.getEngine().getScene(), found);
		return found;
	}

	void collect(org.andengine.c.a_2 entity, List<Object[]> found) {
		// A null entity, or one for which l() is false, is skipped together with all its children.
		if (entity == null || !entity.l()) {
			return;
		}
		if (entity instanceof org.andengine.c.e.b_2) {
			String text = String.valueOf(((org.andengine.c.e.b_2) entity).getText());
			// The result of g at half of c() and half of d() is kept as the text's centre. A text
			// counts only if it is not blank and its centre lies inside 0..1280 by 0..720, edges
			// included.
			float[] centre = entity.g(entity.c() / 2, entity.d() / 2);
			if (!text.trim().isEmpty() && centre[0] >= 0 && centre[0] <= GameActivity.CAMERA_WIDTH
					&& centre[1] >= 0 && centre[1] <= GameActivity.CAMERA_HEIGHT) {
				found.add(new Object[] { text, centre[0], centre[1] });
			}
		}
		// Children are visited whether or not the entity is a text itself, so nested texts are
		// found too.
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChild(i), found);
		}
	}

	/** The centre of the first visible text equal to the given one, ignoring case; null if none. */
	public float[] find(String wanted) {
		for (Object[] t : texts()) {
			// Both sides are trimmed and compared ignoring case, so " Play " matches "PLAY"; the
			// first match in texts() order wins.
			if (((String) t[0]).trim().equalsIgnoreCase(wanted.trim())) {
				return new float[] { (Float) t[1], (Float) t[2] };
			}
		}
		return null;
	}

	/** True when a visible text contains the given one. */
	public boolean shows(String part) {
		for (Object[] t : texts()) {
			// Unlike find, this check is case-sensitive and untrimmed, and it matches part of a
			// text.
			if (((String) t[0]).contains(part)) {
				return true;
			}
		}
		return false;
	}
}
