/*
 * Turns command-line arguments into a scripted play session. main joins the arguments into the
 * launcher.steps system property, which the Play test reads back inside the Robolectric sandbox.
 * Play starts GameActivity and splits the property on semicolons. It hands each step to Screen,
 * lets the game run one more second and prints the screen with show. Unknown steps, and texts that
 * are not on screen, are reported and skip that run and print. The exit code reflects whether the
 * JUnit run recorded failures.
 */
package com.games.makewords3.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.games.makewords3.GameActivity;
import com.games.makewords3.dialogs.GameState;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts GameActivity under Robolectric (Android's host here) and plays the steps given on the
 * command line, printing what the screen shows after each one. Steps (camera coordinates, 1280 x
 * 720), separated by ";": "tap X,Y", "text T" (tap the visible text T), "swipe X1,Y1,X2,Y2",
 * "back" (to a showing Android dialog first), "wait N" (seconds), "alert B" (press button B of the
 * shown Android alert: positive, negative), "restart" (the game is destroyed and started again).
 */
public class Launcher {

	public static void main(String[] args) {
		// A system property carries the steps because JUnitCore creates Play itself and gives it
		// no arguments; the args are joined with spaces, so one step such as "tap 10,20" may span
		// several args.
		System.setProperty("launcher.steps", String.join(" ", args));
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = new JUnitCore().run(Play.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The game's package is instrumented, so that its clock (System.currentTimeMillis) is the looper's. */
	@RunWith(RobolectricTestRunner.class)
	@Config(instrumentedPackages = "com.games.makewords3")
	public static class Play {
		/**
		 * Kept so that restart can pause, stop and destroy this activity instance before a new one
		 * is built.
		 */
		ActivityController<GameActivity> controller;
		GameActivity activity;
		Screen screen;

		/**
		 * Builds and resumes a fresh GameActivity and wraps it in a Screen. It then runs two
		 * seconds so the 0.1-second StartupCallback timer that GameActivity registers has time to
		 * fire before anything is read.
		 */
		void start() {
			controller = Robolectric.buildActivity(GameActivity.class).setup();
			activity = controller.get();
			screen = new Screen(activity);
			screen.run(2);
		}

		@Test
		public void play() {
			start();
			show("start");
			String steps = System.getProperty("launcher.steps", "");
			// A blank property gives no steps; splitting "" would give one empty step, which would
			// print as unknown.
			for (String step : steps.trim().isEmpty() ? new String[0] : steps.split(";")) {
				// Splits only at the first run of whitespace, so text arguments keep their spaces:
				// "text New game" gives the command text and the argument "New game".
				String[] parts = step.trim().split("\\s+", 2);
				String arg = parts.length > 1 ? parts[1] : "";
				// Only tap and swipe parse their argument as floats, so the text of a text or
				// alert step is never read as numbers.
				float[] p = parts[0].equals("tap") || parts[0].equals("swipe") ? numbers(arg) : null;
				switch (parts[0]) {
				case "tap":
					screen.tap(p[0], p[1]);
					break;
				case "text":
					if (!screen.tapText(arg)) {
						System.out.println("no visible text \"" + arg + "\"");
						// continue skips the one-second run and the print, so a missing text
						// leaves no "after" block.
						continue;
					}
					break;
				case "swipe":
					screen.swipe(p[0], p[1], p[2], p[3]);
					break;
				case "back":
					screen.back();
					break;
				case "wait":
					screen.run(Float.parseFloat(arg));
					break;
				case "restart":
					// A new start of the app: the saved data is loaded afresh into an empty game state.
					controller.pause().stop().destroy();
					GameState.getInstance().restoreState(activity, new Bundle());
					start();
					break;
				case "alert": {
					AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
					if (alert != null && alert.isShowing()) {
						// Any argument starting with "neg" presses the negative button; every
						// other argument, an empty one included, presses the positive one. Nothing
						// is pressed when no alert is showing.
						alert.getButton(arg.startsWith("neg") ? AlertDialog.BUTTON_NEGATIVE
								: AlertDialog.BUTTON_POSITIVE).performClick();
					}
					break;
				}
				default:
					System.out.println("unknown step: " + step);
					continue;
				}
				// One second after each step lets animations and posted work settle before the
				// screen is printed.
				screen.run(1);
				show(step);
			}
		}

		/**
		 * Splits on commas, whitespace or both, so "100,200", "100 200" and "100, 200" all give
		 * {100, 200}. A part that is not a number throws NumberFormatException and fails the test.
		 */
		static float[] numbers(String arg) {
			String[] s = arg.split("[,\\s]+");
			float[] p = new float[s.length];
			for (int i = 0; i < s.length; i++) {
				p[i] = Float.parseFloat(s[i]);
			}
			return p;
		}

		void show(String step) {
			System.out.println("== after: " + step.trim());
			for (Object[] t : screen.texts()) {
				// Newlines are escaped so each text stays on one output line. Coordinates are
				// rounded to whole units in the root locale, so the output does not change with
				// the machine's locale.
				System.out.println(String.format(Locale.ROOT, "  \"%s\" at %.0f,%.0f",
						((String) t[0]).replace("\n", "\\n"), t[1], t[2]));
			}
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			if (alert != null && alert.isShowing()) {
				// The message is looked up by the framework id android.R.id.message; an alert
				// without that view prints an empty message.
				TextView message = alert.findViewById(android.R.id.message);
				System.out.println("  alert: " + shadowOf(alert).getTitle() + ": "
						+ (message != null ? message.getText() : ""));
			}
			// AlertDialogs were printed above with their title and message, so only other dialog
			// kinds are listed here, by class name.
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog.isShowing() && !(dialog instanceof AlertDialog)) {
					System.out.println("  dialog: " + dialog.getClass().getName() + " showing");
				}
			}
			Intent intent;
			// getNextStartedActivity consumes each recorded intent, so every started intent is
			// printed once, after the step that started it.
			while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
				// A chooser wraps the real intent in EXTRA_INTENT; its action and EXTRA_TEXT are
				// printed so a share shows in the output.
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
