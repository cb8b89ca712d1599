/*
 * Drives one saved game through the dialogs that follow each level change. Every change goes
 * through the WidgetBlockListener's selectLevel, as a commit on the level widget would, and then
 * one second of ticks lets the dialog appear. The game count that picks each dialog grows across
 * the steps, so the order of the changes matters: start tips, record and share, coin award, hint
 * tip, help tip, rating, level-widget tip. The final word typed checks that the level still plays
 * once they are all closed.
 */
package com.games.makewords3.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.games.makewords3.Games;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dialogs after a level change, entered where the level widget commits it (its listener's selectLevel). */
@RunWith(RobolectricTestRunner.class)
public class LevelDialogsTest {
    /**
     * Set by Games.start in the test and read by every helper, so no helper may run before it.
     */
    Screen screen;

    boolean shows(int id) {
        return screen.shows(screen.activity.getString(id));
    }

    void change(int level) {
        // A fresh listener on the LevelScene singleton, so each change commits as the widget would
        // and counts toward the next dialog.
        new WidgetBlockListener(LevelScene.getInstance()).selectLevel(level);
        screen.run(1);
    }

    void tap(String text) {
        screen.tapText(text);
        screen.run(1);
    }

    static int coins() {
        return GameState.getInstance().getCoins();
    }

    @Test
    public void tipsByGameCountTheRecordAndItsShareCoinsOncePerLevelAndTheRatingEachClosingBackToTheLevel() {
        // Seeds the saved progress, and the found "NAG" below, before start so the game opens on
        // this state.
        Games.progress(30, 2, 0);
        Games.found(0, "NAG");
        screen = Games.start();
        Games.type(screen, "START");
        screen.run(1);
        tap("OK");
        assertTrue(shows(R.string.tip_tutorial));
        tap("OK");
        assertTrue(shows(R.string.tip_back));
        tap("OK");
        // After the start tips are closed, no ConfirmDialog is left: the run of start tips ends
        // here.
        assertFalse(ConfirmDialog.getInstance().l());

        change(1);
        assertTrue(shows(R.string.new_record_title));
        // Tapped without run(1): the share intent is read from the activity at once, before the
        // dialog moves on.
        screen.tapText(screen.activity.getString(R.string.share_button));
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text names the record word, here "GARDEN".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("GARDEN"));
        tap("OK");
        assertTrue(shows(R.string.dialog_award_title));
        // The award credits 25 coins on the first change that records a level.
        assertEquals(25, coins());
        tap("OK");
        assertFalse(ConfirmDialog.getInstance().l());

        change(2);
        // The next level's award brings the total to 40, so 15 more.
        assertEquals(40, coins());
        tap("OK");
        assertTrue(shows(R.string.tip_hint));
        tap("OK");
        change(1);
        // Going back to level 1 here shows no dialog.
        assertFalse(ConfirmDialog.getInstance().l());
        change(2);
        assertTrue(shows(R.string.tip_help));
        // Still 40: returning to level 2 pays no second award, because coins are given once per
        // level.
        assertEquals(40, coins());
        tap("OK");

        change(1);
        assertTrue(shows(R.string.tip_rate));
        screen.tapText(screen.activity.getString(R.string.rate_button));
        Intent store = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.activity.getPackageName(), store.getDataString());
        // Pressing rate also stores the vote flag, which DialogRulesTest shows changes what a
        // later game count brings.
        assertTrue(GameDataStore.isVotePressed(screen.activity));
        tap("OK");
        change(2);
        assertTrue(shows(R.string.tip_level_widget));
        tap("OK");

        int score = GameState.getInstance().getScore();
        Games.type(screen, "rag");
        // A three-letter word adds 3 to the score, so the level still takes input after all the
        // dialogs.
        assertEquals(score + 3, GameState.getInstance().getScore());
    }
}
