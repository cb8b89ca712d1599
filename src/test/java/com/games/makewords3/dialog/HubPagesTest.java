/*
 * Taps the menu's hub buttons on a level reached through Games, then reads the shown pages back.
 * Texts come from Screen, rows are grouped by position, and task stars are read by comparing each
 * star's region with the lit tile through reflection. The saved words set through Games.found
 * decide the expected counts.
 */
package com.games.makewords3.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.games.makewords3.Games;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.HubPageManager;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.launcher.Screen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's hub pages (ForegroundScene's 80 x 80 buttons at x 0: stats at y 235, tasks at 330, scaled 1.1), and the stats counts. */
@RunWith(RobolectricTestRunner.class)
public class HubPagesTest {
    /**
     * These are the button centres: 0 + 40, 235 + 40 and 330 + 40.
     */
    static final float MENU_X = 40, STATS_Y = 275, TASKS_Y = 370;
    Screen screen;

    String text(int id, Object... args) {
        return String.format(screen.activity.getString(id), args);
    }

    void open(float y) {
        screen.tap(MENU_X, y);
        screen.run(1);
    }

    void close() {
        screen.tapText(text(R.string.close_button));
        screen.run(1);
    }

    /** The stats page's rows, top to bottom (one a slash): each row's texts from left to right. */
    List<String> statsRows() {
        List<String> rows = new ArrayList<String>();
        for (Object[] slash : screen.texts()) {
            // Each "/" text marks one row.
            if (!"/".equals(slash[0])) continue;
            TreeMap<Float, String> row = new TreeMap<Float, String>();
            for (Object[] t : screen.texts()) {
                // A text joins the row when its y is within 3 of the slash's and its x is within
                // 250 of 640; the TreeMap orders the row's texts by x.
                if (Math.abs((Float) t[2] - (Float) slash[2]) < 3 && Math.abs((Float) t[1] - 640) < 250) row.put((Float) t[1], (String) t[0]);
            }
            rows.add(String.join(" ", row.values()));
        }
        return rows;
    }

    /** The tasks page's stars in row order, "*" for one showing its lit tile (gfx/stars.png's second). */
    String stars() throws Exception {
        // The lit star is the second tile of the 2 × 1 gfx/stars.png texture, and stars are
        // compared with it by identity.
        Object lit = ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1).a(1);
        Field region = org.andengine.c.d.d.class.getDeclaredField("region");
        region.setAccessible(true);
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < screen.activity.rootScene.getChildCount(); i++) {
            // Only TaskDialog children of the root scene are searched, and only e children of
            // their rows count as stars.
            if (!(screen.activity.rootScene.getChild(i) instanceof TaskDialog)) continue;
            org.andengine.c.a_2 page = screen.activity.rootScene.getChild(i);
            for (int row = 0; row < page.getChildCount(); row++) {
                for (int j = 0; j < page.getChild(row).getChildCount(); j++) {
                    Object star = page.getChild(row).getChild(j);
                    if (star instanceof org.andengine.c.d.e) stars.append(region.get(star) == lit ? "*" : "-");
                }
            }
        }
        return stars.toString();
    }

    @Test
    public void tasksAndStatsButtonsOpenTheirPagesSocialOpensThroughTheManagerAndCloseResetsTheMenu() throws Exception {
        Games.found(0, "NAG", "GARDEN", "DANGER");
        screen = Games.toLevel();
        open(TASKS_Y);
        assertTrue(screen.shows(text(R.string.dialog_tasks_title)));
        assertNotNull(screen.find(text(R.string.task_1_com)));
        assertNotNull(screen.find(text(R.string.task_2_per, 16)));
        assertNotNull(screen.find(text(R.string.task_3_beg_sym, 1, 'n')));
        // With NAG, GARDEN and DANGER found, only the third task's star shows lit.
        assertEquals("--*", stars());
        close();
        assertFalse(screen.shows(text(R.string.dialog_tasks_title)));
        open(TASKS_Y);
        assertTrue(screen.shows(text(R.string.dialog_tasks_title)));
        close();

        open(STATS_Y);
        // Percentages are truncated: 1 of 7 shows 14, 2 of 3 shows 66, and the total of 3 of 25
        // shows 12.
        assertEquals(Arrays.asList("1 / 7 14 %", "0 / 11 0 %", "0 / 4 0 %", "2 / 3 66 %", "0 / 0 0 %", "0 / 0 0 %",
                "3 / 25 12 %"), statsRows());
        close();
        // Social is opened through the manager directly; the test taps no button for it.
        HubPageManager.getInstance().showDialog(HubPage.Social, 1);
        screen.run(1);
        assertTrue(screen.shows(text(R.string.dialog_social_title)));
        close();
        assertFalse(screen.shows(text(R.string.dialog_social_title)));

        // With 0 to discard, both pages stay stacked, so back pops Stats and shows Tasks again.
        HubPageManager.getInstance().showDialog(HubPage.Tasks, 0);
        HubPageManager.getInstance().showDialog(HubPage.Stats, 0);
        screen.run(1);
        screen.back();
        screen.run(1);
        assertTrue(screen.shows(text(R.string.dialog_tasks_title)));
    }

    @Test
    public void statsCountAfreshOnEachShowForTheCurrentLevelWithNothingFoundAsZero() {
        Games.found(0, "AND", "RANGE");
        screen = Games.toLevel();
        open(STATS_Y);
        close();
        open(STATS_Y);
        // Opening the page a second time still shows 2 of 25 at 8 %, so the counts are not added
        // to on a second show.
        assertEquals("2 / 25 8 %", statsRows().get(6));
        close();
        GameState.getInstance().setCurrentLevel(1);
        open(STATS_Y);
        // Level 1 has no found words saved, so its row reads 0 of 23.
        assertEquals("0 / 23 0 %", statsRows().get(6));
    }
}
