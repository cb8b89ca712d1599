/*
 * Tests drive the real GameActivity through Screen. start and toLevel play it as a person would.
 * progress and found write saved data through GameState and GameDataStore before a start, so the
 * game loads that data on startup.
 */
package com.games.makewords3;

import com.games.makewords3.dialog.ConfirmDialog;
import com.games.makewords3.launcher.Screen;

import org.robolectric.Robolectric;

/** Starts the game under Robolectric and plays it through its screen, as a person would. */
public class Games {

	/** The game from its start, with its startup run. */
	public static Screen start() {
		Screen screen = new Screen(Robolectric.buildActivity(GameActivity.class).setup().get());
		screen.run(2);
		return screen;
	}

	/** Taps the shown dialog's OK until no dialog shows. */
	public static void closeDialogs(Screen screen) {
		// The loop runs at most 10 rounds, so a dialog that keeps l() true cannot hang the test.
		for (int i = 0; i < 10 && ConfirmDialog.getInstance().l(); i++) {
			screen.tapText("OK");
			screen.run(1);
		}
	}

	/** From the start: types the start word and closes the dialogs in front of the level. */
	public static Screen toLevel() {
		Screen screen = start();
		type(screen, "START");
		screen.run(1);
		closeDialogs(screen);
		return screen;
	}

	/**
	 * Taps the letter tiles of the word; a repeated letter takes the next tile that shows it. The
	 * typed word shows above the tiles, so the tiles are the last texts that show a letter.
	 */
	public static void type(Screen screen, String word) {
		java.util.Set<String> used = new java.util.HashSet<>();
		for (char letter : word.toCharArray()) {
			float[] tile = null;
			for (Object[] text : screen.texts()) {
				// Tiles are told apart by position, so two tiles showing the same letter count as
				// separate tiles.
				String key = text[1] + "," + text[2];
				// tile keeps being overwritten, so the last unused match in texts() order wins;
				// for a word with two Ts, the first T takes the last T tile and the second T the
				// one before it.
				if (((String) text[0]).equalsIgnoreCase(String.valueOf(letter)) && !used.contains(key)) {
					tile = new float[] { (Float) text[1], (Float) text[2] };
				}
			}
			if (tile == null) {
				// When no tile is left for a letter, the test fails with that letter named.
				throw new AssertionError("no letter tile " + letter);
			}
			used.add(tile[0] + "," + tile[1]);
			screen.tap(tile[0], tile[1]);
		}
	}

	/** A returning player's saved game, set before the start: score, last open level, current level. */
	public static void progress(int score, int lastOpen, int level) {
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		android.os.Bundle saved = new android.os.Bundle();
		saved.putInt("CURRENT_SCORE", score);
		saved.putInt("LAST_AVAILABLE_LEVEL", lastOpen);
		saved.putInt("CURRENT_LEVEL", level);
		// restoreState sets the live GameState, and saveGame then writes it to game_state for the
		// started game to load.
		com.games.makewords3.dialogs.GameState.getInstance().restoreState(app, saved);
		com.games.makewords3.dialogs.GameDataStore.saveGame(app, com.games.makewords3.dialogs.GameState.getInstance());
	}

	/** Words found in a level before the start, saved as a found word leaves them (its level updated). */
	public static void found(int level, String... words) {
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		// LevelData must be loaded before getLevelKey can map the level number to its key.
		LevelData.load(app);
		String key = LevelData.getInstance().getLevelKey(level);
		com.games.makewords3.dialogs.GameDataStore.saveLevel(app, key, java.util.Arrays.asList(words));
		com.games.makewords3.dialogs.GameDataStore.setLevelUpdated(app, key, true);
	}
}
