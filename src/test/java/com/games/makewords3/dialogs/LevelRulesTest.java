/*
 * Checks the rules under level progress with no screen at all. The current level is derived from
 * the score against cumulative target scores. The last open level is restored from a bundle. The
 * three level tasks are judged by LevelManager.canUnlock against saved found words. The score
 * balance is built from the level data. Each test restores GameState from a bundle carrying only a
 * score and an optional last open level. setUp sets six fixed targets, so the level numbers in the
 * asserts follow from those values.
 */
package com.games.makewords3.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.games.makewords3.LevelData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that level progress rests on: current level, last open level and the level tasks. */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {
    Context context;
    LevelProgression progression;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        LevelData.load(context);
        progression = LevelProgression.getInstance();
        // Targets 10, 20.5, 30, 40, 50 and 60. The 20.5 makes a score of 20 fall short of the
        // second target.
        progression.setTargetScores(new float[] {10, 20.5f, 30, 40, 50, 60});
    }

    void state(int score, Integer lastAvailable) {
        Bundle bundle = new Bundle();
        bundle.putInt("CURRENT_SCORE", score);
        // A null leaves the key out, which is the case restore must fill in itself.
        if (lastAvailable != null) bundle.putInt("LAST_AVAILABLE_LEVEL", lastAvailable);
        GameState.getInstance().restoreState(context, bundle);
    }

    @Test
    public void currentLevelIsTheFirstWhoseTargetIsNotReached() {
        // 9 is below 10, so level 0. 10 reaches the first target, so level 1. 20 is below 20.5, so
        // level 2. 1000 passes all six, but the level stays at 5, the last index.
        int[] scores = {9, 10, 20, 1000};
        int[] levels = {0, 1, 2, 5};
        for (int i = 0; i < scores.length; i++) {
            state(scores[i], 0);
            assertEquals("score " + scores[i], levels[i], progression.getCurrentLevel());
        }
    }

    @Test
    public void restoreFallsBackToTheCurrentLevelForTheLastOpenLevel() {
        state(30, null);
        // A score of 30 reaches 10, 20.5 and 30, so with no key the last open level falls back to
        // current level 3.
        assertEquals(3, GameState.getInstance().getLastAvailableLevel());
        state(30, 1);
        // A stored key wins over the derived level.
        assertEquals(1, GameState.getInstance().getLastAvailableLevel());
    }

    @Test
    public void firstTaskNeedsBothCurrentAndLastOpenLevelPastIt() {
        LevelManager manager = LevelManager.getInstance();
        TaskItem task = manager.getStage(1, 0);
        state(20, 2);
        // Score 20 makes the current level 2, and the last open level is 2: both are past level 1.
        assertTrue(manager.canUnlock(context, task, 1));
        state(20, 1);
        assertFalse(manager.canUnlock(context, task, 1));
        state(10, 5);
        // Score 10 makes the current level only 1, so a last open level of 5 alone does not
        // unlock.
        assertFalse(manager.canUnlock(context, task, 1));
    }

    @Test
    public void secondTaskNeedsThePercentOfTheLevelsWordsFound() {
        LevelManager manager = LevelManager.getInstance();
        TaskItem task = manager.getStage(0, 1);
        String key = LevelData.getInstance().getLevelKey(0);
        ArrayList<String> words = LevelData.getInstance().getWords(key);
        assertFalse(manager.canUnlock(context, task, 0));
        // Rounds the task's percent of the word count up. For example, 50% of 25 words gives
        // (1250+99)/100 = 13.
        int needed = (task.getCount() * words.size() + 99) / 100;
        // One word short of the rounded count still fails; the exact count passes.
        GameDataStore.saveLevel(context, key, words.subList(0, needed - 1));
        assertFalse(manager.canUnlock(context, task, 0));
        GameDataStore.saveLevel(context, key, words.subList(0, needed));
        assertTrue(manager.canUnlock(context, task, 0));
    }

    @Test
    public void thirdTaskCountsFoundWordsStartingWithTheLevelsLetter() {
        LevelManager manager = LevelManager.getInstance();
        TaskItem task = manager.getStage(0, 2);
        String key = LevelData.getInstance().getLevelKey(0);
        assertFalse(manager.canUnlock(context, task, 0));
        ArrayList<String> found = new ArrayList<String>();
        for (String word : LevelData.getInstance().getWords(key)) {
            // Every word that does not start with the task's letter, which must not count toward
            // it.
            if (word.charAt(0) != task.getFirstLetter()) found.add(word.toUpperCase());
        }
        GameDataStore.saveLevel(context, key, found);
        assertFalse(manager.canUnlock(context, task, 0));
        int letterWords = 0;
        for (String word : LevelData.getInstance().getWords(key)) {
            // Adds exactly task.getCount() words with the letter, or every one if there are fewer:
            // the post-increment stops the adding at the count.
            if (word.charAt(0) == task.getFirstLetter() && letterWords++ < task.getCount()) found.add(word.toUpperCase());
        }
        GameDataStore.saveLevel(context, key, found);
        assertTrue(manager.canUnlock(context, task, 0));
    }

    @Test
    public void scoreBalanceGivesCumulativeTargetsFromTheLevelDataAndKeepsThem() {
        float[] balance = GameDataStore.getScoreBalance(context);
        assertEquals(LevelData.getInstance().getLevels().size(), balance.length);
        int letters = 0;
        for (String word : LevelData.getInstance().getWords(LevelData.getInstance().getLevelKey(0))) {
            letters += word.length();
        }
        // The first target is 0.12 per letter over all of level 0's words.
        assertEquals(0.12f * letters, balance[0], 0.01f);
        for (int i = 1; i < balance.length; i++) {
            // Each target is above the one before, so the targets are cumulative.
            assertTrue(Arrays.toString(balance), balance[i] > balance[i - 1]);
        }
        GameDataStore.initScoreBalance(context);
        // Calling init again leaves the stored balance exactly as it was.
        assertArrayEquals(balance, GameDataStore.getScoreBalance(context), 0f);
    }
}
