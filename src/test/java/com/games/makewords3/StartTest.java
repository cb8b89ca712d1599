/*
 * Starts the game once and checks its first screen: the start word's tiles, the root scene on the
 * engine, more than one level loaded, a LevelScene made, and a tip that shows only later.
 */
package com.games.makewords3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.games.makewords3.dialog.LevelScene;
import com.games.makewords3.launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game comes up on its start menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startMenuShowsTheStartWordThenTheTipAfterSixSeconds() {
		Screen screen = Games.start();
		String word = screen.activity.getString(R.string.start);
		for (char letter : word.toCharArray()) {
			assertNotNull("tile " + letter, screen.find(String.valueOf(letter)));
		}
		assertEquals(screen.activity.rootScene, screen.activity.getEngine().getScene());
		assertTrue(LevelData.getInstance().getLevels().size() > 1);
		assertNotNull(LevelScene.getInstance());
		String tip = screen.activity.getString(R.string.tip_start);
		// Counting the 2 run inside Games.start, the tip is still absent at 5 and shown by 6.5.
		screen.run(3);
		assertFalse(screen.shows(tip));
		screen.run(1.5f);
		assertTrue(screen.shows(tip));
	}
}
