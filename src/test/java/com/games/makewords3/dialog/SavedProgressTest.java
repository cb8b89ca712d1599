/*
 * Covers state that must outlive a process restart: found words, score, coins and levels, when the
 * next level opens and what the level panel says, and the once-a-day install report. The tests
 * drive a real GameActivity through an ActivityController and step the main looper in 50 ms
 * slices. Letters are entered by sending touches to the letter board's tiles rather than through
 * Screen. restart() destroys the activity and empties the GameState singleton, so anything seen
 * afterwards must have come from storage.
 */
package com.games.makewords3.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.games.makewords3.LevelData;
import com.games.makewords3.GameActivity;
import com.games.makewords3.LetterTileRow;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.LevelProgression;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Played from the game's start: saved progress, level progress, the install-day report. */
@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {
    /**
     * One day in milliseconds, used to set the install time.
     */
    static final long DAY = 1000 * 60 * 60 * 24;
    ActivityController<GameActivity> controller;
    GameActivity activity;

    void start() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // One second of ticks so the first scene is built before the tests read LevelScene.
        run(1);
    }

    /** A new process: the old activity is gone and the game state starts empty before loading. */
    void restart() {
        controller.pause().stop().destroy();
        // An empty bundle resets the singleton, so the asserts below fail unless start() loads the
        // saved game.
        GameState.getInstance().restoreState(activity, new Bundle());
        start();
    }

    static void run(float seconds) {
        // Runs the looper in 50 ms steps up to the given time. For example, run(1) makes 20 steps.
        for (int ms = 0; ms < seconds * 1000; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Presses the letter board's tiles for the word, as the engine hands a touch to the board. */
    static void type(String word) {
        LetterTileRow board = LevelScene.getInstance().letterBoard;
        String letters = LevelData.getInstance().getLevelLetters(GameState.getInstance().getCurrentLevel()).toUpperCase();
        // n tiles take (n−1)×1.12+1 tile widths, so w is one tile's width. For example, 6 letters
        // give 6.6 widths; 660 wide gives w = 100, and tile i is centred at i×112 + 50.
        float w = board.getRowWidth() / board.s() / ((letters.length() - 1) * 1.12f + 1);
        float h = board.getRowHeight() / board.t();
        boolean[] used = new boolean[letters.length()];
        for (char c : word.toUpperCase().toCharArray()) {
            int i = 0;
            while (used[i] || letters.charAt(i) != c) i++;
            used[i] = true;
            float[] scene = board.g(i * w * 1.12f + w / 2, h / 2);
            // The result of board.g and the local point are both handed to board.a with a new
            // event.
            board.a(new org.andengine.input.a.a_2(0, scene[0], scene[1]), i * w * 1.12f + w / 2, h / 2);
        }
    }

    static List<String> panelTexts() {
        List<String> texts = new ArrayList<String>();
        collect(LevelScene.getInstance().levelPanel, texts);
        return texts;
    }

    static void collect(org.andengine.c.a_2 entity, List<String> texts) {
        // Collects the text of every b_2 in the panel's tree, depth first.
        if (entity instanceof org.andengine.c.e.b_2) texts.add(String.valueOf(((org.andengine.c.e.b_2) entity).getText()));
        for (int i = 0; i < entity.getChildCount(); i++) collect(entity.getChild(i), texts);
    }

    @Test
    public void foundWordsScoreCoinsAndLevelsSurviveARestart() {
        start();
        LevelScene.getInstance().startLevel(0);
        type("garden");
        GameState.getInstance().addCoins(50);
        type("danger");
        // Commits level 1 as the widget would, so the current level is saved before the restart.
        new WidgetBlockListener(LevelScene.getInstance()).selectLevel(1);

        restart();
        GameState state = GameState.getInstance();
        // 12 is two six-letter words.
        assertEquals(12, state.getScore());
        assertEquals(50, state.getCoins());
        assertEquals(1, state.getCurrentLevel());
        assertEquals(1, state.getLastAvailableLevel());
        LevelScene.getInstance().startLevel(0);
        // Right after startLevel the loaded words are not yet marked found; the marks appear only
        // after a second of ticks.
        assertFalse(LevelScene.getInstance().wordList.isWordFound("GARDEN"));
        run(1);
        assertTrue(LevelScene.getInstance().wordList.isWordFound("GARDEN"));
        assertTrue(LevelScene.getInstance().wordList.isWordFound("DANGER"));
    }

    @Test
    public void theNextLevelOpensOnceWithEnoughScoreAndWordsAndThePanelSaysWhatIsNeeded() {
        start();
        // An earlier completion time is set first, so the test can see whether completing the
        // level writes it again.
        GameDataStore.setLevelCompleteTime(activity, 0, 100000);
        LevelScene.getInstance().startLevel(0);
        // The panel states the level's target score as a whole number.
        int symbols = (int) LevelProgression.getInstance().getTargetScore(0);
        assertTrue(panelTexts().contains(String.format(activity.getString(R.string.block_message_symbols), symbols)));
        type("garden");
        type("danger");
        GameState state = GameState.getInstance();
        // Two six-letter words are enough to open level 1.
        assertEquals(1, state.getLastAvailableLevel());
        long time = GameDataStore.getLevelCompleteTime(activity, 0);
        assertTrue(time >= 100000);
        LevelScene.getInstance().startLevel(0);
        assertEquals(1, state.getLastAvailableLevel());
        // Starting level 0 again neither changes the open level nor rewrites its completion time.
        assertEquals(time, GameDataStore.getLevelCompleteTime(activity, 0));

        type("gander");
        type("grade");
        LevelScene.getInstance().startLevel(1);
        assertEquals(1, state.getLastAvailableLevel());
        // Even after more words are found on level 0, level 1 is the last open one, and its panel
        // asks for 1 more word.
        assertTrue(panelTexts().contains(String.format(activity.getString(R.string.block_message_words), 1)));
        LevelScene.getInstance().startLevel(LevelData.getInstance().getLevels().size() - 1);
        // The last level's panel shows the end text instead of a requirement.
        assertTrue(panelTexts().contains(activity.getString(R.string.the_end)));
    }

    @Test
    public void theInstallDayIsReportedOncePerNewDay() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Installed three and a half days ago.
        info.firstInstallTime = System.currentTimeMillis() - 3 * DAY - DAY / 2;
        start();
        restart();
        int reports = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.equals("install_days 3")) reports++;
        }
        // The start and the restart each come on day 3, but it is reported once, because the
        // stored last start day already holds 3 at the second start.
        assertEquals(1, reports);
        assertEquals(3, GameDataStore.getLastStartDay(activity));
    }
}
