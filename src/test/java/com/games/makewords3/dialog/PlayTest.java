/*
 * Plays the game through a Screen from its own start: the start-menu word, typing and the back
 * key, word placement, scoring and saving, board scrolling, word descriptions, paid hint and help,
 * and the back key. Most tests use the level that Games.toLevel opens. The rest first write a
 * saved game with saved(), which goes through GameDataStore as a returning player's storage would.
 * The helpers read the LevelScene and ConfirmDialog singletons, so they only hold once the game
 * has started. press() works out the button positions from the same layout figures the level uses.
 */
package com.games.makewords3.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.games.makewords3.LevelData;
import com.games.makewords3.GameActivity;
import com.games.makewords3.Games;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.launcher.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Played from the game's start: the start menu, play, word descriptions, hint and help, back. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * The Robolectric application context, which holds the saved data that GameDataStore writes
	 * and Games.start then reads.
	 */
	final Context app = RuntimeEnvironment.getApplication();

	/** Saves what a returning player has before the start: level, coins and the found words of one level. */
	void saved(int level, int coins, String key, int words) {
		// A new GameState only fills the saved game; the running singleton is untouched until the
		// game starts and loads it.
		GameState state = new GameState();
		state.setCurrentLevel(level);
		// The last available level is set equal to the current one, so the saved level is open.
		state.setLastAvailableLevel(level);
		state.setCoins(coins);
		GameDataStore.saveGame(app, state);
		// Must run before LevelData.getInstance, which the word list below reads.
		LevelData.load(app);
		List<String> found = new ArrayList<String>();
		// Takes the first `words` words of the level in list order, upper-cased, because found
		// words are stored upper-case; subList throws if `words` is larger than the list.
		for (String word : LevelData.getInstance().getWordsFor(key).subList(0, words)) found.add(word.toUpperCase());
		GameDataStore.saveLevel(app, key, found);
	}

	/** Taps the level's back (0), hint (1) or help (2) button, laid out right to left under the letters. */
	static void press(Screen screen, int button) {
		// The buttons are 0.8 of the letter row high. Each button sits one button width plus 1% of
		// the screen width to the left of the one before. For example, with width 800 and row 100,
		// size is 80, so button 1 is tapped at x = 800 − 76 − 88 = 636 and y = height − 50.
		float row = LevelScene.getInstance().letterBoard.getRowHeight(), size = row * 0.8f;
		screen.tap(GameActivity.screenWidth - size * 0.95f - button * (size + GameActivity.screenWidth * 0.01f),
				GameActivity.screenHeight - row / 2);
		screen.run(1);
	}

	static String typed() {
		return String.valueOf(LevelScene.getInstance().symbolsText.getText());
	}

	static String title() {
		return String.valueOf(ConfirmDialog.getInstance().titleText.getText());
	}

	static String message() {
		return String.valueOf(ConfirmDialog.getInstance().messageText.getText());
	}

	/** The game state as saved. */
	GameState loaded() {
		GameState state = new GameState();
		GameDataStore.loadGame(app, state);
		return state;
	}

	@Test
	public void startMenuTypesTheStartWordThenItsDialogStartsTheCurrentLevel() {
		// Level 1 with none of the words of "flower" found, so the start menu leads into that
		// level.
		saved(1, 0, "flower", 0);
		Screen screen = Games.start();
		Games.type(screen, "ST");
		assertEquals("ST", StartMenuScene.getInstance().wordText.getText().toString());
		Games.type(screen, "T");
		// Typing a second T after "ST" leaves "S": the field does not grow to "STT".
		assertEquals("S", StartMenuScene.getInstance().wordText.getText().toString());
		Games.type(screen, "TAR");
		// "STAR" alone opens no dialog; only the full start word does.
		assertFalse(ConfirmDialog.getInstance().l());
		screen.tapText("T");
		screen.run(1);
		assertFalse(StartMenuScene.getInstance().l());
		assertEquals(app.getString(R.string.dialog_good_job_title), title());
		screen.tapText("OK");
		screen.run(1);
		assertTrue(LevelScene.getInstance().l());
		// "W" shows only on the "flower" level, so the saved current level was the one started.
		assertNotNull(screen.find("W"));
	}

	@Test
	public void aNewWordOfTheLevelIsPlacedScoredAndSavedOthersAreNot() throws Exception {
		Screen screen = Games.toLevel();
		Games.type(screen, "AN");
		assertEquals("AN", typed());
		press(screen, 0);
		// Button 0 removes the last typed letter.
		assertEquals("A", typed());
		Games.type(screen, "ND");
		screen.run(1);
		// A completed word clears the typed text at once, places its tile, adds 3 for three
		// letters and is saved both in the level's word list and in the saved game's score.
		assertEquals("", typed());
		assertNotNull(screen.find("and"));
		assertEquals(3, GameState.getInstance().getScore());
		assertTrue(GameDataStore.loadLevel(app, "garden").contains("AND"));
		assertEquals(3, loaded().getScore());

		// Typed again, the found word's tile flips: highlighted and scaled up, then back.
		org.andengine.c.a_2 tile = (org.andengine.c.a_2) LevelScene.getInstance().wordList.getChild(0).getChild(0);
		float scale = tile.s();
		// The private field is read by reflection, because the test compares its value before and
		// during the animation.
		java.lang.reflect.Field colour = org.andengine.c.a_2.class.getDeclaredField("colour");
		colour.setAccessible(true);
		Games.type(screen, "AND");
		// 0.2 s lands inside the animation; the later run(1) is past its end.
		screen.run(0.2f);
		assertTrue(tile.s() > scale);
		assertEquals(org.andengine.e.d.a.d, colour.get(tile));
		screen.run(1);
		assertEquals(scale, tile.s(), 0.001f);
		assertEquals(org.andengine.e.d.a.a, colour.get(tile));
		// A word already found stays typed instead of being cleared.
		assertEquals("AND", typed());

		// Three presses clear all three letters of "AND".
		for (int i = 0; i < 3; i++) press(screen, 0);
		Games.type(screen, "RAG");
		screen.run(1);
		assertEquals("RAG", typed());
		assertEquals(1, LevelScene.getInstance().wordList.getChild(0).getChildCount());
		// "RAG" is not taken on this level: it stays typed, adds no tile and leaves the score at
		// 3.
		assertEquals(3, GameState.getInstance().getScore());
	}

	@Test
	public void theBoardScrollsOnceItHoldsMoreThan35Words() {
		// Exactly 35 words are found, so the board is at the limit before the one new word.
		saved(2, 0, "dragons", 35);
		Screen screen = Games.toLevel();
		// Three seconds let the loaded words be placed before their positions are read.
		screen.run(3);
		float[] before = screen.find("ado");
		screen.swipe(800, 240, 500, 240);
		screen.run(1);
		// With 35 words the swipe leaves "ado" where it was.
		assertEquals(Arrays.toString(before), Arrays.toString(screen.find("ado")));
		Games.type(screen, "SAG");
		screen.run(3);
		before = screen.find("ado");
		screen.swipe(800, 240, 500, 240);
		screen.run(1);
		// The 36th word makes the same swipe move the board.
		assertNotEquals(Arrays.toString(before), Arrays.toString(screen.find("ado")));
	}

	@Test
	public void aTappedWordShowsItsDescriptionUnlessItHasNone() {
		Screen screen = Games.toLevel();
		Games.type(screen, "AND");
		screen.run(1);
		Games.type(screen, "NERD");
		screen.run(1);
		// Closes any dialog opened by the two found words, so the taps below reach the board.
		Games.closeDialogs(screen);
		screen.tapText("nerd");
		screen.run(1);
		// "nerd" has no description, so tapping it opens nothing.
		assertFalse(ConfirmDialog.getInstance().l());
		screen.tapText("and");
		screen.run(1);
		assertTrue(ConfirmDialog.getInstance().l());
		// The title is the word with its first letter upper-case.
		assertEquals("And", title());
		assertEquals(LevelData.getInstance().getWordDescription("and"), message());
	}

	@Test
	public void hintAndHelpAreConfirmedPaidAndSavedAndNameAWordNotYetFound() {
		Screen screen = Games.toLevel();
		// 11 coins: enough for the 2-coin hint and then 9 for help, leaving 0 for the third press.
		GameState.getInstance().setCoins(11);
		Games.type(screen, "AGE");
		screen.run(1);
		// "and" is not yet found, while "AGE" is. The hint's message must be this description, so
		// the hint names an unfound word.
		String and = LevelData.getInstance().getWordDescription("and");
		press(screen, 1);
		assertEquals(String.format(app.getString(R.string.hint_confirm_message), 2), message());
		screen.tapText("OK");
		screen.run(1);
		assertEquals(app.getString(R.string.dialog_hint_title), title());
		assertEquals(and, message());
		assertEquals(9, GameState.getInstance().getCoins());
		// The 2-coin charge is saved at once, not only held in memory.
		assertEquals(9, loaded().getCoins());
		Games.closeDialogs(screen);

		press(screen, 2);
		assertEquals(String.format(app.getString(R.string.help_confirm_message), 9), message());
		screen.tapText("OK");
		screen.run(1);
		assertEquals(app.getString(R.string.dialog_help_title), title());
		// Help names the word in quotes and ends with its description.
		assertTrue(message().contains("\"and\"") && message().endsWith(and));
		assertEquals(0, loaded().getCoins());
		Games.closeDialogs(screen);

		press(screen, 1);
		// With 0 coins the hint opens no confirm. Either the WaitDialog or the StoreDialog is
		// open, depending on how far the store's setup has come.
		assertTrue(WaitDialog.getInstance().l() || StoreDialog.getInstance().l());
	}

	@Test
	public void unlimitedCoinsNeedNoConfirmAndWithEveryWordFoundTheLevelIsComplete() {
		// A coin count above 100000000, with all 25 words of "garden" found.
		saved(0, 100000001, "garden", 25);
		Screen screen = Games.toLevel();
		press(screen, 1);
		// With no word left to name, hint and help both go straight to a level-complete title,
		// with no cost to confirm.
		assertEquals(app.getString(R.string.level_complete), title());
		Games.closeDialogs(screen);
		press(screen, 2);
		assertEquals(app.getString(R.string.level_complete), title());
	}

	@Test
	public void backClosesTheHubPageThenTheDialogAsItsCancelDoesThenLeaves() {
		Screen screen = Games.toLevel();
		// The point that opens the tasks page.
		screen.tap(44, 374);
		screen.run(1);
		String tasks = app.getString(R.string.dialog_tasks_title);
		assertTrue(screen.shows(tasks));
		screen.back();
		screen.run(1);
		assertFalse(screen.shows(tasks));

		GameState.getInstance().setCoins(5);
		press(screen, 1);
		assertTrue(ConfirmDialog.getInstance().l());
		screen.back();
		screen.run(1);
		assertFalse(ConfirmDialog.getInstance().l());
		// Back closes the hint confirm the way its cancel does, so no coins are taken.
		assertEquals(5, GameState.getInstance().getCoins());
		Games.type(screen, "A");
		assertEquals("A", typed());
		assertFalse(screen.activity.isFinishing());
		screen.back();
		// With no page or dialog open, back finishes the activity.
		assertTrue(screen.activity.isFinishing());
	}
}
