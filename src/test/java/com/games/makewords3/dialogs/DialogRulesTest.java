/*
 * Checks that DialogManager.showDialogForLevel picks the level's dialog by the stored game count
 * and the vote flag. dialogAt raises the count, calls it once and names what appeared: "ad" when
 * AdManager logged a new showAd line, followed by the text of every tip from a fixed list that is
 * on screen. It then closes every dialog, so each call starts from a clear screen.
 */
package com.games.makewords3.dialogs;

import static org.junit.Assert.assertEquals;

import com.games.makewords3.Games;
import com.games.makewords3.R;
import com.games.makewords3.dialog.LevelScene;
import com.games.makewords3.launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The rule the dialogs after a level rest on: DialogManager.showDialogForLevel by the stored game count. */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {
    Screen screen;

    static int adsAsked() {
        int asked = 0;
        // Counts the showAd lines so far. The difference across one call tells whether that call
        // asked for an ad.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdManager.TAG)) {
            if (item.msg.startsWith("showAd")) asked++;
        }
        return asked;
    }

    String tip(int id) {
        return screen.activity.getString(id);
    }

    /** Raises the game count to the given one and tells what the level's dialog is: a tip, "ad" or "" (closed again). */
    String dialogAt(int count) {
        while (GameDataStore.getGameAmount(screen.activity) < count) GameDataStore.incrementGameAmount(screen.activity);
        int ads = adsAsked();
        DialogManager.getInstance().showDialogForLevel(screen.activity, LevelScene.getInstance());
        screen.run(1);
        String shown = adsAsked() > ads ? "ad" : "";
        for (int id : new int[] {R.string.tip_hint, R.string.tip_help, R.string.tip_help_2, R.string.tip_rate, R.string.tip_level_widget}) {
            if (screen.shows(tip(id))) shown += tip(id);
        }
        Games.closeDialogs(screen);
        return shown;
    }

    @Test
    public void aVotedPlayersRatingCountShowsAnAdAndCount20TheSecondHelpTip() {
        screen = Games.toLevel();
        GameDataStore.setVotePressed(screen.activity, true);
        // With the vote pressed, count 16 brings an ad and no tip.
        assertEquals("ad", dialogAt(16));
        GameDataStore.setVotePressed(screen.activity, false);
        // With the flag cleared, count 20 brings the second help tip alone.
        assertEquals(tip(R.string.tip_help_2), dialogAt(20));
    }
}
