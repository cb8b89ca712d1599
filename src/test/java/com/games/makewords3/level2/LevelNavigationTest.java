/*
 * Drives the level screen by tapping the level widget's three buttons at fixed points and
 * advancing the engine clock with screen.run. Each test then reads the current level from the
 * GameState singleton, looks for letters on screen and checks which dialogs show. Each test sets
 * its start with Games.progress (or keeps the default) before Games.toLevel opens the screen, and
 * the asserts depend on that start. Expected texts are built from string resources, so the checks
 * follow the app's own wording.
 */
package com.games.makewords3.level2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.games.makewords3.Games;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level widget at the top right (LevelScene.createHud places it, LevelWidget its three buttons). */
@RunWith(RobolectricTestRunner.class)
public class LevelNavigationTest {
    /**
     * Tap points in the coordinates screen.tap takes: one shared row Y, and the x of the left
     * arrow, the centre button and the right arrow.
     */
    static final float Y = 54, LEFT = 941, CENTRE = 1083, RIGHT = 1224;
    /**
     * Set by each test from Games.toLevel, and text() reads its activity, so text() works only
     * after that call.
     */
    Screen screen;

    static int level() {
        return GameState.getInstance().getCurrentLevel();
    }

    String text(int id, Object... args) {
        return String.format(screen.activity.getString(id), args);
    }

    @Test
    public void arrowsShowTheNeighbourAtOnceAndCommitIt400msLaterTheCentreGoesToTheLastOpenLevel() {
        Games.progress(50, 2, 0);
        Games.found(0, "NAG");
        screen = Games.toLevel();
        int games = GameDataStore.getGameAmount(screen.activity);

        screen.tap(RIGHT, Y);
        // GameState counts levels from 0 and the title counts from 1, so moving right from level 0
        // must show the title with " 2" before any time has passed.
        assertNotNull(screen.find(text(R.string.level_title) + " 2"));
        // Level 0 is still current after 0.3 s; 0.2 s more (0.5 s in all) commits level 1, so the
        // commit falls between these two runs.
        screen.run(0.3f);
        assertEquals(0, level());
        screen.run(0.2f);
        assertEquals(1, level());
        // The commit counts exactly one more game, measured against the count taken before the
        // tap.
        assertEquals(games + 1, GameDataStore.getGameAmount(screen.activity));
        assertNotNull(screen.find("F"));
        screen.run(1);
        assertTrue(screen.shows(text(R.string.new_record_title)));
        Games.closeDialogs(screen);

        // Here the centre button moves from level 1 straight to level 2, the last open level for
        // this progress.
        screen.tap(CENTRE, Y);
        screen.run(0.5f);
        assertEquals(2, level());
        assertNotNull(screen.find("S"));
        Games.closeDialogs(screen);
        // At the last open level the centre button shows the block dialog instead, asking here for
        // 3 words.
        screen.tap(CENTRE, Y);
        screen.run(1);
        assertTrue(screen.shows(text(R.string.dialog_block_message_words, "3 words")));
        Games.closeDialogs(screen);

        screen.tap(LEFT, Y);
        screen.run(0.5f);
        assertEquals(1, level());
        assertNotNull(screen.find("F"));
    }

    @Test
    public void theLockedLevelAsksForLettersWhileTheScoreIsShortAndPastTheLastLevelForAnUpdate() {
        // The score is too short for the next level, so the centre button names the letters still
        // missing.
        Games.progress(15, 1, 1);
        screen = Games.toLevel();
        screen.tap(CENTRE, Y);
        screen.run(1);
        assertTrue(screen.shows(text(R.string.dialog_block_message_symbols, "23 letters")));
        Games.closeDialogs(screen);

        // With this progress there is no further level, so the centre button shows only the update
        // message.
        Games.progress(200, 5, 5);
        screen = Games.toLevel();
        screen.tap(CENTRE, Y);
        screen.run(1);
        assertTrue(screen.shows(text(R.string.more_words_in_update)));
    }

    @Test
    public void comingBackToTheSelectedLevelWithin400msLeavesItsLettersTyping() {
        Games.progress(0, 1, 0);
        screen = Games.toLevel();
        // LEFT comes 0.2 s after RIGHT, before the commit, so level 0 stays current and its
        // letters keep taking input.
        screen.tap(RIGHT, Y);
        screen.run(0.2f);
        screen.tap(LEFT, Y);
        screen.run(0.5f);
        assertEquals(0, level());
        Games.type(screen, "AND");
        // AND gives 3, one point a letter, which shows the input reached level 0.
        assertEquals(3, GameState.getInstance().getScore());
    }

    @Test
    public void afterWordsAndTipsOnlyTheLevelShownTakesTouchesAndNoneWhileADialogShows() {
        screen = Games.toLevel();
        Games.type(screen, "AND");
        screen.run(1);
        screen.tapText("and");
        screen.run(1);
        screen.tapText("OK");
        screen.run(1);
        assertTrue(screen.shows(text(R.string.tip_hint)));
        // DARE typed while the tip dialog shows must not score, so the score stays at 3 from AND.
        Games.type(screen, "DARE");
        assertEquals(3, GameState.getInstance().getScore());
        Games.closeDialogs(screen);
        // Once the dialog is closed, DARE and GARDEN add 4 and 6, taking the score to 13.
        Games.type(screen, "DARE");
        Games.type(screen, "GARDEN");
        screen.run(1);
        Games.closeDialogs(screen);

        screen.tap(CENTRE, Y);
        screen.run(1);
        assertEquals(1, level());
        assertTrue(screen.shows(text(R.string.new_record_title)));
        Games.closeDialogs(screen);
        Games.type(screen, "FLOW");
        // 17 = 3 + 4 + 6 + 4 (AND, DARE, GARDEN, FLOW), so the new level took FLOW and the DARE
        // typed under the dialog scored nothing.
        assertEquals(17, GameState.getInstance().getScore());
    }
}
