package com.games.makewords3.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.games.makewords3.GameActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts GameActivity under Robolectric (Android's host here) and plays the steps given on the
 * command line, printing what the screen shows after each one. Steps (camera coordinates, 1280 x
 * 720), separated by ";": "tap X,Y", "text T" (tap the visible text T), "swipe X1,Y1,X2,Y2",
 * "back", "wait N" (seconds), "alert B" (press button B of the shown Android alert: positive,
 * negative).
 */
public class Launcher {

	public static void main(String[] args) {
		System.setProperty("launcher.steps", String.join(" ", args));
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = new JUnitCore().run(Play.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Play {
		GameActivity activity;
		View view;

		@Test
		public void play() {
			activity = Robolectric.buildActivity(GameActivity.class).setup().get();
			view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			run(2);
			show("start");
			String steps = System.getProperty("launcher.steps", "");
			for (String step : steps.trim().isEmpty() ? new String[0] : steps.split(";")) {
				String[] parts = step.trim().split("\\s+", 2);
				String arg = parts.length > 1 ? parts[1] : "";
				switch (parts[0]) {
				case "tap": {
					float[] p = numbers(arg);
					touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
					touch(MotionEvent.ACTION_UP, p[0], p[1]);
					break;
				}
				case "text": {
					float[] p = findText(arg);
					if (p == null) {
						System.out.println("no visible text \"" + arg + "\"");
						continue;
					}
					touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
					touch(MotionEvent.ACTION_UP, p[0], p[1]);
					break;
				}
				case "swipe": {
					float[] p = numbers(arg);
					touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
					touch(MotionEvent.ACTION_MOVE, p[2], p[3]);
					touch(MotionEvent.ACTION_UP, p[2], p[3]);
					break;
				}
				case "back":
					activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
					break;
				case "wait":
					run(Float.parseFloat(arg));
					break;
				case "alert": {
					AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
					if (alert != null && alert.isShowing()) {
						alert.getButton(arg.startsWith("neg") ? AlertDialog.BUTTON_NEGATIVE
								: AlertDialog.BUTTON_POSITIVE).performClick();
					}
					break;
				}
				default:
					System.out.println("unknown step: " + step);
					continue;
				}
				run(1);
				show(step);
			}
		}

		/** Lets the engine's clock run (it ticks from the main looper) for the given seconds. */
		void run(float seconds) {
			for (int ms = 0; ms < seconds * 1000; ms += 50) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}

		void touch(int action, float x, float y) {
			float sx = view.getWidth() > 0 ? view.getWidth() / (float) GameActivity.CAMERA_WIDTH : 1;
			float sy = view.getHeight() > 0 ? view.getHeight() / (float) GameActivity.CAMERA_HEIGHT : 1;
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}

		static float[] numbers(String arg) {
			String[] s = arg.split("[,\\s]+");
			float[] p = new float[s.length];
			for (int i = 0; i < s.length; i++) {
				p[i] = Float.parseFloat(s[i]);
			}
			return p;
		}

		/** Visible texts on the camera, the HUD's first: each its text and its centre. */
		List<Object[]> texts() {
			List<Object[]> found = new ArrayList<>();
			collect(activity.getEngine().e().i(), found);
			collect(activity.getEngine().getScene(), found);
			return found;
		}

		void collect(org.andengine.c.a_2 entity, List<Object[]> found) {
			if (entity == null || !entity.l()) {
				return;
			}
			if (entity instanceof org.andengine.c.e.b_2) {
				String text = String.valueOf(((org.andengine.c.e.b_2) entity).getText());
				float[] centre = entity.g(entity.c() / 2, entity.d() / 2);
				if (!text.trim().isEmpty() && centre[0] >= 0 && centre[0] <= GameActivity.CAMERA_WIDTH
						&& centre[1] >= 0 && centre[1] <= GameActivity.CAMERA_HEIGHT) {
					found.add(new Object[] { text, centre[0], centre[1] });
				}
			}
			for (int i = 0; i < entity.getChildCount(); i++) {
				collect((org.andengine.c.a_2) entity.getChild(i), found);
			}
		}

		float[] findText(String wanted) {
			for (Object[] t : texts()) {
				if (((String) t[0]).trim().equalsIgnoreCase(wanted.trim())) {
					return new float[] { (Float) t[1], (Float) t[2] };
				}
			}
			return null;
		}

		void show(String step) {
			System.out.println("== after: " + step);
			for (Object[] t : texts()) {
				System.out.println(String.format(Locale.ROOT, "  \"%s\" at %.0f,%.0f",
						((String) t[0]).replace("\n", "\\n"), t[1], t[2]));
			}
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			if (alert != null && alert.isShowing()) {
				TextView message = alert.findViewById(android.R.id.message);
				System.out.println("  alert: " + shadowOf(alert).getTitle() + ": "
						+ (message != null ? message.getText() : ""));
			}
			Intent intent;
			while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
				Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
				System.out.println("  started intent: " + intent.getAction() + " " + intent.getDataString()
						+ (inner != null ? " (chooser of " + inner.getAction() + ": "
								+ inner.getStringExtra(Intent.EXTRA_TEXT) + ")" : ""));
			}
			if (activity.isFinishing()) {
				System.out.println("  the game has left (activity finishing)");
			}
		}
	}
}
