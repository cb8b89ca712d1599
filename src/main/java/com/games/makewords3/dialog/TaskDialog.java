/*
 * Builds a dialog listing the current level's three tasks, plus a title, an option line and a
 * close button. Each task has its own row background holding a two-tile star and a text. Both
 * constructors run buildLayout, which creates and positions every entity, and then attachSprites,
 * which nests them. Each show refreshes the rows from GameState and LevelManager before onShown
 * passes the close button and the touch listener to the scene's `a`. onHidden passes the same two
 * objects to the scene's `b`, and hide also calls ForegroundScene.resetMenu.
 */
package com.games.makewords3.dialog;

import android.os.Bundle;

import com.games.makewords3.ForegroundScene;
import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.LevelManager;
import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.dialogs.TaskItem;
import com.games.makewords3.level2.TextButton;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

public class TaskDialog extends EntityDialog {
    /**
     * These are the camera centre coordinates, which centre the background, title and option text
     * horizontally.
     */
    private static final float halfWidth = GameActivity.cameraWidth * 0.5f;
    private static final float halfHeight = GameActivity.cameraHeight * 0.5f;

    private org.andengine.c.d.d background;
    private org.andengine.c.d.d taskBackground1;
    private org.andengine.c.d.d taskBackground2;
    private org.andengine.c.d.d taskBackground3;
    private b_2 titleText, taskText1, taskText2, taskText3, optionText;
    private TextButton closeButton;

    private org.andengine.c.d.e star1, star2, star3;

    private static final float dialogWidth = halfWidth, dialogHeight = halfWidth;

    // Swallows touches so they do not reach the scene behind the dialog.
    private org.andengine.c.b.d touchListener = new DialogTouchListener(this);

    /**
     * buildLayout must run before attachSprites, because attachSprites nests the entities that
     * buildLayout creates.
     */
    public TaskDialog(float width, float height, float x, float y, org.andengine.c.b.e scene, org.andengine.d.a.b activity) {
        super(scene, activity, width, height);
        this.buildLayout();
        this.attachSprites();
    }

    /**
     * Passes zeros for size and position; the layout itself comes from camera-relative constants
     * in buildLayout.
     */
    public TaskDialog(org.andengine.c.b.e scene, org.andengine.d.a.b activity) {
        this(0, 0, 0, 0, scene, activity);
    }

    private void buildLayout() {
        this.background = new org.andengine.c.d.d(halfWidth, halfHeight, ResourceManager.getInstance().getTexture(
                "gfx/new_dialog_background.png"), this.activity.j());
        this.background.e(1.5f);
        this.background.f(0.5f, 0.5f);
        // Sets x to halfWidth minus half the background's `e()` and y to halfHeight minus half its
        // `f()`. For example, a camera width of 800 and an `e()` of 600 give x = 400 - 300 = 100.
        this.background.c(halfWidth - this.background.e() * 0.5f, halfHeight - this.background.f() * 0.5f);

        // The title wraps at 90% of the background's `e()` value and is placed later at y 80.
        titleText = new b_2(0, 0, FontManager.getInstance().getTitleFont(), activity
                .getString(R.string.dialog_tasks_title), 200, new org.andengine.c.e.c(a_2.WORDS, this.background.e() * 0.90f,
                org.andengine.e.b_2.CENTER, 0), FontManager.getFontLibrary().j());
        titleText.b(org.andengine.e.d.a.b_3);
        // Centred on the camera horizontally: halfWidth minus half the title's own `e()`.
        titleText.c(halfWidth - titleText.e() * 0.5f, 80);

        closeButton = SpriteFactory.createSideButton(activity, "gfx/button_green.png", 0.785f, 0.25f, 5, 3);
        closeButton.setText(activity.getString(R.string.close_button));
        closeButton.setTextColor(org.andengine.e.d.a.a);
        // The listener is given this dialog, so it can act on it when the button is tapped.
        closeButton.a(new CloseTasksClickListener(this));

        // There are three separate sprites from the same texture path, one per task row; each row
        // later gets its own star and text.
        taskBackground1 = new org.andengine.c.d.d(0, 0, ResourceManager.getInstance().getTexture("gfx/task_background.png"), this.activity
                .j());
        taskBackground2 = new org.andengine.c.d.d(0, 0, ResourceManager.getInstance().getTexture("gfx/task_background.png"), this.activity
                .j());
        taskBackground3 = new org.andengine.c.d.d(0, 0, ResourceManager.getInstance().getTexture("gfx/task_background.png"), this.activity
                .j());
        // Each row is centred at half the camera width minus half its `e()`, and rows sit 105
        // apart at y 155, 260 and 365. For example, a width of 800 and a row `e()` of 500 give x =
        // 150.
        taskBackground1.c(GameActivity.cameraWidth / 2.0f - taskBackground1.e() / 2, 155);
        taskBackground2.c(GameActivity.cameraWidth / 2.0f - taskBackground2.e() / 2, 260);
        taskBackground3.c(GameActivity.cameraWidth / 2.0f - taskBackground3.e() / 2, 365);

        // Each star uses a tiled texture requested with 2 and 1; updateTaskRows later picks tile 0
        // or 1 for it.
        star1 = new org.andengine.c.d.e(0, 0, ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1), this.activity.j());
        star2 = new org.andengine.c.d.e(0, 0, ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1), this.activity.j());
        star3 = new org.andengine.c.d.e(0, 0, ResourceManager.getInstance().getTiledTexture("gfx/stars.png", 2, 1), this.activity.j());
        // Each star sits at x 30, and its y is half its row's `f()` minus half its own `f()`.
        star1.c(30, (taskBackground1.f() / 2) - (star1.f() / 2));
        star2.c(30, (taskBackground2.f() / 2) - (star2.f() / 2));
        star3.c(30, (taskBackground3.f() / 2) - (star3.f() / 2));

        // The task texts start empty and wrap at half the background's `e()`; updateTaskRows fills
        // them and places them on every show.
        taskText1 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), "", 100, new org.andengine.c.e.c(
                a_2.WORDS, this.background.e() * 0.5f, org.andengine.e.b_2.LEFT, 0), FontManager.getFontLibrary().j());
        taskText1.b(org.andengine.e.d.a.b_3);
        taskText2 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), "", 100, new org.andengine.c.e.c(
                a_2.WORDS, this.background.e() * 0.5f, org.andengine.e.b_2.LEFT, 0), FontManager.getFontLibrary().j());
        taskText2.b(org.andengine.e.d.a.b_3);
        taskText3 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), "", 100, new org.andengine.c.e.c(
                a_2.WORDS, this.background.e() * 0.5f, org.andengine.e.b_2.LEFT, 0), FontManager.getFontLibrary().j());
        taskText3.b(org.andengine.e.d.a.b_3);

        optionText = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), activity
                .getString(R.string.task_option), new org.andengine.c.e.c(a_2.WORDS, this.background.e() * 0.85f,
                org.andengine.e.b_2.CENTER, 0), FontManager.getFontLibrary().j());
        // The colour components are 75, 180 and 173 each divided by 255, which is about 0.294,
        // 0.706 and 0.678.
        optionText.b(new org.andengine.e.d.a(75.0f / 255.0f, 180.0f / 255.0f, 173.0f / 255.0f));
        // Centred like the title, at y 490, which is below the third row at 365.
        optionText.c(halfWidth - optionText.e() * 0.5f, 490);
    }

    /**
     * The background is passed to the dialog's `b` first and the close button last. Stars and task
     * texts go to their own row's `b` instead of the dialog's, so each row carries its star and
     * text.
     */
    private void attachSprites() {
        this.b(background);
        this.b(taskBackground1);
        this.b(taskBackground2);
        this.b(taskBackground3);
        taskBackground1.b(star1);
        taskBackground2.b(star2);
        taskBackground3.b(star3);
        taskBackground1.b(taskText1);
        taskBackground2.b(taskText2);
        taskBackground3.b(taskText3);
        this.b(optionText);
        this.b(titleText);
        this.b(closeButton);
    }

    /**
     * Reads the level once. Row i (0 to 2) uses getStage(level, i) for both its star tile and its
     * description, so row order matches stage index.
     */
    private void updateTaskRows() {
        int level = GameState.getInstance().getCurrentLevel();
        LevelManager lm = LevelManager.getInstance();
        // Tile 1 of the star sprite marks a completed task.
        star1.a(lm.canUnlock(super.activity, lm.getStage(level, 0), level) ? 1 : 0);
        star2.a(lm.canUnlock(super.activity, lm.getStage(level, 1), level) ? 1 : 0);
        star3.a(lm.canUnlock(super.activity, lm.getStage(level, 2), level) ? 1 : 0);

        // The stages are fetched again here for the descriptions, so getStage runs six times per
        // refresh.
        TaskItem task1 = LevelManager.getInstance().getStage(level, 0);
        TaskItem task2 = LevelManager.getInstance().getStage(level, 1);
        TaskItem task3 = LevelManager.getInstance().getStage(level, 2);
        // The descriptions are set before the placement calls below, because those calls read each
        // text's `f()`.
        taskText1.a(task1.getDescription(super.activity));
        taskText2.a(task2.getDescription(super.activity));
        taskText3.a(task3.getDescription(super.activity));
        // Puts each text 55 past its star's `p()` and centres it on the star: star `q()` plus half
        // the star's `f()` minus half the text's `f()`. For example, a `q` of 20, a star `f` of 40
        // and a text `f` of 30 give 20 + 20 - 15 = 25.
        taskText1.c(star1.p() + 55.0f, star1.q() + star1.f() / 2 - taskText1.f() / 2);
        taskText2.c(star2.p() + 55.0f, star2.q() + star2.f() / 2 - taskText2.f() / 2);
        taskText3.c(star3.p() + 55.0f, star3.q() + star3.f() / 2 - taskText3.f() / 2);
    }

    @Override
    public void onShown() {
        // The cast passes the TextButton to the scene under the `org.andengine.c.b.d` type that
        // the touch listener also has.
        this.scene.a((org.andengine.c.b.d) closeButton);
        this.scene.a(touchListener);
    }

    @Override
    public void hide(Bundle result) {
        // Passes null to the base class, so the Bundle given here is not forwarded.
        super.hide(null);
        // This runs only after `super.hide` has returned.
        ForegroundScene.getInstance().resetMenu();
    }

    @Override
    public void onHidden() {
        // Mirrors onShown, passing the same close button and listener objects to the scene's `b`.
        this.scene.b((org.andengine.c.b.d) closeButton);
        this.scene.b(touchListener);
    }

    @Override
    public void show(Bundle parameters) {
        // `super.show` runs first, then the rows are rebuilt from current state on every show, and
        // then onShown is called directly from here.
        super.show(parameters);
        this.updateTaskRows();
        this.onShown();
    }
}
