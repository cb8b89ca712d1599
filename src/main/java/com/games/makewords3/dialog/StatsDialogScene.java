/*
 * Shows word statistics for the current level: found count, total count and percentage for words
 * of 3 to 8 letters, plus a totals row. The constructor builds every label once with placeholder
 * text. Each show reloads the saved found words and the level's word list, rewrites every label
 * through updateRow, then passes the close button and a touch listener to scene.a. hide passes
 * null upward and asks ForegroundScene to reset its menu, and onHidden passes the same two objects
 * to scene.b.
 */
package com.games.makewords3.dialog;

import android.os.Bundle;

import com.games.makewords3.LevelData;
import com.games.makewords3.ForegroundScene;
import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.level2.TextButton;
import com.games.makewords3.util.SpriteFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

public class StatsDialogScene extends EntityDialog {

    /**
     * Computed once, when the class is initialized, from GameActivity's screen size at that
     * moment. countColumnX equals centerX, so the columns sit at centerX - 40, centerX + 40 and
     * centerX + 160.
     */
    private static final float centerX = GameActivity.screenWidth * 0.5f;
    private static final float centerY = GameActivity.screenHeight * 0.5f;
    private static final float labelColumnX = centerX;
    private static final float countColumnX = centerX;

    private b_2 titleText;
    private b_2 allFound;
    private b_2 allTotal;
    private b_2 allPercent;
    private b_2 len3Found;
    private b_2 len3Total;
    private b_2 len3Percent;
    private b_2 len4Found;
    private b_2 len4Total;
    private b_2 len4Percent;
    private b_2 len5Found;
    private b_2 len5Total;
    private b_2 len5Percent;
    private b_2 len6Found;
    private b_2 len6Total;
    private b_2 len6Percent;
    private b_2 len7Found;
    private b_2 len7Total;
    private b_2 len7Percent;
    private b_2 len8Found;
    private b_2 len8Total;
    private b_2 len8Percent;
    private org.andengine.c.d.d background;
    private TextButton closeButton;
    private org.andengine.c.b.d touchListener;
    /**
     * Running found (index 0) and total (index 1) sums shared between refreshStats and the totals
     * branch of updateRow. refreshStats must fill them before asking updateRow for the totals row.
     */
    private int[] totals = new int[2];

    public StatsDialogScene(float x, float y, float width, float height,
            org.andengine.c.b.e touchManager, org.andengine.d.a.b activity_) {
        // touchListener is built first so onShown always has a listener to pass. createHeader must
        // run before addHeader, which adds the background, title and close button that
        // createHeader creates.
        super(touchManager, activity_, x, y);
        touchListener = new StatsTouchListener(this);
        createHeader();
        addHeader();
        createRows();
    }

    public StatsDialogScene(org.andengine.c.b.e touchManager, org.andengine.d.a.b activity) {
        // Delegates with zeros for the four position and size arguments.
        this(0, 0, 0, 0, touchManager, activity);
    }

    /**
     * Counts elements whose length equals len, casting each one to String. A null collection
     * throws a NullPointerException, so totalWords must be non-null, while updateRow checks
     * foundWords itself.
     */
    private int countWordsOfLength(Collection foundWords, int len) {
        int result = 0;
        for (String word : (Collection<String>) foundWords) {
            if (word.length() == len)
                result++;
        }
        return result;
    }

    // a length <= 0 fills the row with the accumulated totals
    private int[] updateRow(Collection foundWords, Collection totalWords, b_2 foundlabel,
            b_2 totalLabel, b_2 percentLabel, int length) {
        // The totals branch ignores both collections and reads only the totals field, so it shows
        // whatever refreshStats last accumulated.
        if (length <= 0) {
            int found = totals[0];
            int total = totals[1];
            int percent;
            // A total below 1 gives 0 % instead of dividing by zero. Otherwise the percent is
            // truncated: 3 found of 8 total gives 3 * 100 / 8 = 37.5, cast to 37 and shown as 37
            // %.
            if (total < 1)
                percent = 0;
            else
                percent = (int) (found * 100.0f / total);

            foundlabel.a("" + found);
            totalLabel.a("" + total);
            percentLabel.a(percent + " %");
            return new int[] {found, total};
        } else {

            int found = 0;
            // A null foundWords counts as zero found for this length.
            if (foundWords != null) {
                found = countWordsOfLength(foundWords, length);
            }
            int total = countWordsOfLength(totalWords, length);
            int percent;
            if (total < 1)
                percent = 0;
            else
                percent = (int) (found * 100.0f / total);

            foundlabel.a("" + found);
            totalLabel.a("" + total);
            percentLabel.a(percent + " %");
            // Returns the raw found and total, so refreshStats can add them into totals.
            return new int[] {found, total};
        }
    }

    private void createHeader() {
        // background.c is given centerX minus half of background.e() and centerY minus half of
        // background.f(). Both values are read after e(1.5f) and f(0.5f, 0.5f) have been applied.
        background = new org.andengine.c.d.d(centerX, centerY, ResourceManager.getInstance()
                .getTexture("gfx/new_tasks_dialog_background.png"), activity.j());
        background.e(1.5f);
        background.f(0.5f, 0.5f);
        background.c(centerX - background.e() * 0.5f, centerY - background.f()
                * 0.5f);

        // The text options pass WORDS with 0.9 times background.e(), so the background must
        // already exist. titleText.c then takes centerX minus half of titleText.e(), and a fixed
        // 80.
        titleText =
                new b_2(0.0f, 0.0f, FontManager.getInstance().getTitleFont(), activity
                        .getString(R.string.dialog_stats_title), 200,
                        new org.andengine.c.e.c(a_2.WORDS, background.e()
                                * 0.9f, org.andengine.e.b_2.CENTER, 0.0f), FontManager.getFontLibrary()
                                .j());
        titleText.b(org.andengine.e.d.a.b_3);
        titleText.c(centerX - titleText.e() * 0.5f, 80f);

        // Clicks go to CloseStatsClickListener, which runs HubPageManager's back-press path and
        // then asks DialogManager for an interstitial.
        closeButton =
                SpriteFactory.createSideButton(activity, "gfx/button_green.png", 0.785f, 0.25f, 5, 3);
        closeButton.setText(activity.getString(R.string.close_button));
        closeButton.setTextColor(org.andengine.e.d.a.a);
        closeButton.a(new CloseStatsClickListener(this));
    }

    /**
     * Adds the background, then the title, then the close button. createRows adds every row label
     * after these three.
     */
    private void addHeader() {
        b(background);
        b(titleText);
        b(closeButton);
    }

    private void createRows() {
        // Indexes 0 to 5 match word lengths 3 to 8 at 240 + index * 41, which runs from 240 up to
        // 445. Index 7 lands at 240 + 7 * 41 = 527, the same value the totals labels use.
        for (int index = 0; index < 8; index++) {
            // row 6 stays empty as a gap above the totals row
            if (index == 6)
                continue;

            b_2 slash =
                    new b_2(countColumnX, 240 + index * 41, FontManager.getInstance()
                            .getMessageBoldFont(), "/", activity.j());
            slash.b(org.andengine.e.d.a.b_3);
            b(slash);
        }
        // Each length row puts found at countColumnX - 40, total at countColumnX + 40 and percent
        // at countColumnX + 160. The row value is 240 + (length - 3) * 41, matching the slashes
        // from the loop above.
        len3Found =
                new b_2(countColumnX - 40, 240, FontManager.getInstance().getMessageBoldFont(),
                        "0", 5, activity.j());
        len3Found.b(org.andengine.e.d.a.b_3);
        b(len3Found);
        len3Total =
                new b_2(countColumnX + 40, 240, FontManager.getInstance().getMessageBoldFont(),
                        "0", 5, activity.j());
        len3Total.b(org.andengine.e.d.a.b_3);
        b(len3Total);
        len3Percent =
                new b_2(countColumnX + 160, 240, FontManager.getInstance().getMessageBoldFont(),
                        "0%", 5, activity.j());
        len3Percent.b(org.andengine.e.d.a.b_3);
        b(len3Percent);

        len4Found =
                new b_2(countColumnX - 40, 240 + 41, FontManager.getInstance().getMessageBoldFont(),
                        "0", 5, activity.j());
        len4Found.b(org.andengine.e.d.a.b_3);
        b(len4Found);
        len4Total =
                new b_2(countColumnX + 40, 240 + 41, FontManager.getInstance().getMessageBoldFont(),
                        "0", 5, activity.j());
        len4Total.b(org.andengine.e.d.a.b_3);
        b(len4Total);
        len4Percent =
                new b_2(countColumnX + 160, 240 + 41, FontManager.getInstance()
                        .getMessageBoldFont(), "0%", 5, activity.j());
        len4Percent.b(org.andengine.e.d.a.b_3);
        b(len4Percent);

        len5Found =
                new b_2(countColumnX - 40, 240 + 41 * 2, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len5Found.b(org.andengine.e.d.a.b_3);
        b(len5Found);
        len5Total =
                new b_2(countColumnX + 40, 240 + 41 * 2, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len5Total.b(org.andengine.e.d.a.b_3);
        b(len5Total);
        len5Percent =
                new b_2(countColumnX + 160, 240 + 41 * 2, FontManager.getInstance()
                        .getMessageBoldFont(), "0%", 5, activity.j());
        len5Percent.b(org.andengine.e.d.a.b_3);
        b(len5Percent);

        len6Found =
                new b_2(countColumnX - 40, 240 + 41 * 3, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len6Found.b(org.andengine.e.d.a.b_3);
        b(len6Found);
        len6Total =
                new b_2(countColumnX + 40, 240 + 41 * 3, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len6Total.b(org.andengine.e.d.a.b_3);
        b(len6Total);
        len6Percent =
                new b_2(countColumnX + 160, 240 + 41 * 3, FontManager.getInstance()
                        .getMessageBoldFont(), "0%", 5, activity.j());
        len6Percent.b(org.andengine.e.d.a.b_3);
        b(len6Percent);

        len7Found =
                new b_2(countColumnX - 40, 240 + 41 * 4, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len7Found.b(org.andengine.e.d.a.b_3);
        b(len7Found);
        len7Total =
                new b_2(countColumnX + 40, 240 + 41 * 4, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len7Total.b(org.andengine.e.d.a.b_3);
        b(len7Total);
        len7Percent =
                new b_2(countColumnX + 160, 240 + 41 * 4, FontManager.getInstance()
                        .getMessageBoldFont(), "0%", 5, activity.j());
        len7Percent.b(org.andengine.e.d.a.b_3);
        b(len7Percent);

        len8Found =
                new b_2(countColumnX - 40, 240 + 41 * 5, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len8Found.b(org.andengine.e.d.a.b_3);
        b(len8Found);
        len8Total =
                new b_2(countColumnX + 40, 240 + 41 * 5, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        len8Total.b(org.andengine.e.d.a.b_3);
        b(len8Total);
        len8Percent =
                new b_2(countColumnX + 160, 240 + 41 * 5, FontManager.getInstance()
                        .getMessageBoldFont(), "0%", 5, activity.j());
        len8Percent.b(org.andengine.e.d.a.b_3);
        b(len8Percent);

        // The totals row uses the literal 527, which matches the slash at index 7. Changing the
        // row spacing of 41 means changing this value too.
        allFound =
                new b_2(countColumnX - 40, 527, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        allFound.b(org.andengine.e.d.a.b_3);
        b(allFound);
        allTotal =
                new b_2(countColumnX + 40, 527, FontManager.getInstance()
                        .getMessageBoldFont(), "0", 5, activity.j());
        allTotal.b(org.andengine.e.d.a.b_3);
        b(allTotal);
        allPercent =
                new b_2(countColumnX + 160, 527, FontManager.getInstance()
                        .getMessageBoldFont(), "0%", 5, activity.j());
        allPercent.b(org.andengine.e.d.a.b_3);
        b(allPercent);

    }

    /**
     * Reads the current level from GameState, then loads its saved found words from GameDataStore
     * and its full word list from LevelData.
     */
    private void refreshStats() {
        int level = GameState.getInstance().getCurrentLevel();
        String levelName = LevelData.getInstance().getLevelName(level);
        HashSet foundWords = GameDataStore.loadLevel(activity, LevelData.getInstance().getLevelName(level));
        ArrayList totalWords = LevelData.getInstance().getWords(levelName);

        // Reset on every refresh; without this, each show would add onto the previous counts.
        totals[0] = 0;
        totals[1] = 0;

        int[] result;
        // Each length row adds its found and total into totals, so the totals row must come after
        // all six. Words shorter than 3 or longer than 8 letters are counted in no row, totals
        // included. Example: rows of 2 of 4 and 1 of 6 leave totals at 3 and 10, shown as 30 %.
        result = updateRow(foundWords, totalWords, len3Found, len3Total, len3Percent, 3);
        totals[0] += result[0];
        totals[1] += result[1];
        result = updateRow(foundWords, totalWords, len4Found, len4Total, len4Percent, 4);
        totals[0] += result[0];
        totals[1] += result[1];
        result = updateRow(foundWords, totalWords, len5Found, len5Total, len5Percent, 5);
        totals[0] += result[0];
        totals[1] += result[1];
        result = updateRow(foundWords, totalWords, len6Found, len6Total, len6Percent, 6);
        totals[0] += result[0];
        totals[1] += result[1];
        result = updateRow(foundWords, totalWords, len7Found, len7Total, len7Percent, 7);
        totals[0] += result[0];
        totals[1] += result[1];
        result = updateRow(foundWords, totalWords, len8Found, len8Total, len8Percent, 8);
        totals[0] += result[0];
        totals[1] += result[1];

        // Length 0 selects the totals branch, and its returned array is not used.
        updateRow(foundWords, totalWords, allFound, allTotal, allPercent, 0);

        // Each found and percent label gets its column base (countColumnX - 40 or countColumnX +
        // 160), minus its own e(), plus 16. This runs after the text is set, so e() is read for
        // the new text. The total labels keep their constructor values.
        len3Found.b(countColumnX - 40 - len3Found.e() + 16f);
        len4Found.b(countColumnX - 40 - len4Found.e() + 16f);
        len5Found.b(countColumnX - 40 - len5Found.e() + 16f);
        len6Found.b(countColumnX - 40 - len6Found.e() + 16f);
        len7Found.b(countColumnX - 40 - len7Found.e() + 16f);
        len8Found.b(countColumnX - 40 - len8Found.e() + 16f);
        allFound.b(countColumnX - 40 - allFound.e() + 16f);
        len3Percent.b(countColumnX + 160 - len3Percent.e() + 16f);
        len4Percent.b(countColumnX + 160 - len4Percent.e() + 16f);
        len5Percent.b(countColumnX + 160 - len5Percent.e() + 16f);
        len6Percent.b(countColumnX + 160 - len6Percent.e() + 16f);
        len7Percent.b(countColumnX + 160 - len7Percent.e() + 16f);
        len8Percent.b(countColumnX + 160 - len8Percent.e() + 16f);
        allPercent.b(countColumnX + 160 - allPercent.e() + 16f);

    }

    @Override
    public void onShown() {
        // Paired with onHidden, which passes the same two objects to scene.b.
        scene.a((org.andengine.c.b.d) closeButton);
        scene.a(touchListener);

    }

    @Override
    public void hide(Bundle extras) {
        // extras is not forwarded; null is passed upward instead.
        super.hide(null);
        ForegroundScene.getInstance().resetMenu();
    }

    @Override
    public void onHidden() {
        scene.b((org.andengine.c.b.d) closeButton);
        scene.b(touchListener);
    }

    @Override
    public void show(Bundle extras_) {
        // refreshStats runs on every show and before onShown, so the labels hold current numbers
        // each time the dialog opens.
        super.show(extras_);
        refreshStats();
        onShown();
    }
}
