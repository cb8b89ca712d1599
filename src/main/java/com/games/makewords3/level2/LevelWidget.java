/*
 * Draws a level selector of left and right arrow buttons around a wider center button, with title
 * and subtitle texts. The constructor lays these out and attaches LeftArrowListener,
 * RightArrowListener and LevelButtonListener. Each listener records pressedButton and calls the
 * LevelListener. Most paths then call scheduleSelection, which runs SelectionTask 400 ms after the
 * last press to report the settled level. setCurrentLevel switches part settings at level 0 and at
 * maxLevel.
 */
package com.games.makewords3.level2;

import android.os.Handler;

import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.a_2;
import org.andengine.c.e.b_2;

public class LevelWidget extends a_2 implements org.andengine.c.b.d {
    org.andengine.c.d.a_2 pressedButton;
    private b_2 titleText;
    private b_2 subtitleText;
    int currentLevel;
    int selectedLevel = -1;
    int maxLevel;
    LevelListener listener;
    /**
     * Null until CreateHandlerTask runs, and scheduleSelection dereferences it.
     */
    Handler handler;
    private float width, height, centerWidth;
    org.andengine.c.d.a_2 leftButton, centerButton, rightButton;
    private org.andengine.d.a.b context;

    public LevelWidget(org.andengine.d.a.b context, float width, float height, int level, int lastLevel) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.maxLevel = lastLevel;
        // Each button takes 21% of the width and the center 54%, leaving 4% split into two 2%
        // margins. For width 500 that gives 105, 270 and a margin of 10, so the center starts at
        // 115 and the right button at 395, ending exactly at 500.
        float buttonWidth = width * 0.21f;
        centerWidth = width * 0.54f;
        float margin = (width - centerWidth - (2 * buttonWidth)) / 2f;
        leftButton = SpriteFactory.createButton(context, "gfx/level_widget_left.png", 0, 0, buttonWidth, height);
        centerButton = SpriteFactory.createButton(context, "gfx/level_widget_last.png", buttonWidth + margin, 0, centerWidth, height);
        rightButton = SpriteFactory.createButton(context, "gfx/level_widget_right.png", buttonWidth + centerWidth + (2 * margin), 0, buttonWidth, height);
        leftButton.a(new LeftArrowListener(this));
        rightButton.a(new RightArrowListener(this));
        centerButton.a(new LevelButtonListener(this));
        titleText = new b_2(0, 0,
                FontManager.getInstance().getTitleFont(), "", 20,
                new org.andengine.c.e.c(
                        org.andengine.c.e.a_2.NONE, 0f,
                        org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());

        subtitleText = new b_2(0, 0,
                FontManager.getInstance().getTitleFont(), "", 15,
                new org.andengine.c.e.c(
                        org.andengine.c.e.a_2.NONE, 0f,
                        org.andengine.e.b_2.CENTER, 0),
                FontManager.getFontLibrary().j());
        // setCurrentLevel reads the buttons, texts and maxLevel, so it must follow their setup.
        // Copying into selectedLevel afterwards keeps the starting level from being reported as a
        // change.
        setCurrentLevel(level);
        selectedLevel = currentLevel;
        super.b(leftButton);
        super.b(rightButton);
        super.b(centerButton);
        super.b(titleText);
        super.b(subtitleText);
        context.runOnUiThread(new CreateHandlerTask(this));
    }

    // Reports the chosen level after a short delay, restarting the delay on every press
    final void scheduleSelection() {
        // Passing null removes every pending callback on this handler, so a burst of presses
        // leaves a single SelectionTask.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SelectionTask(this), 400L);
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    public void setCurrentLevel(int level) {
        this.currentLevel = level;
        // Equality only: the max-level settings apply exactly at maxLevel, and with maxLevel 0 the
        // level-0 branch below also applies.
        if (currentLevel == maxLevel) {
            centerButton.a(false);
            rightButton.a(false);
            titleText.b(org.andengine.e.d.a.b_3);
            subtitleText.b(org.andengine.e.d.a.b_3);
        } else {
            centerButton.a(true);
            rightButton.a(true);
            titleText.b(org.andengine.e.d.a.a);
            subtitleText.b(org.andengine.e.d.a.a);
        }
        if (currentLevel == 0) {
            leftButton.a(false);
        } else {
            leftButton.a(true);
        }
    }

    public void setListener(LevelListener listener) {
        this.listener = listener;
    }

    public void setTitle(String str) {
        titleText.a(str);
        // Takes the smaller of the two ratios so both limits hold: with height 100, d() 50,
        // centerWidth 270 and c() 300, the scale is min(0.8, 0.81) = 0.8.
        float levelNumberFontScale = Math.min(height / titleText.d() * 0.4f,
                centerWidth / titleText.c() * 0.9f
        );
        titleText.f(0, 0);
        titleText.e(levelNumberFontScale);
        titleText.c(width / 2.0f - titleText.e() / 2.0f, height / 2.0f - titleText
                .f());
    }

    @Override
    public boolean a(float localX, float localY) {
        return leftButton.a(localX, localY) || rightButton.a(localX, localY)
                || centerButton.a(localX, localY);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 event, float touchAreaLocalX, float touchAreaLocalY) {
        float[] coords = g(touchAreaLocalX, touchAreaLocalY);
        // When event.f() holds, only buttons whose a(x, y) test passes for the converted point get
        // the event; otherwise all three get it, and true is returned in every case.
        if (event.f()) {
            if (leftButton.a(coords[0],
                    coords[1])) {
                leftButton.a(event, coords[0], coords[1]);
            }
            if (rightButton.a(coords[0],
                    coords[1])) {
                rightButton.a(event, coords[0], coords[1]);
            }
            if (centerButton.a(coords[0],
                    coords[1])) {
                centerButton.a(event, coords[0], coords[1]);
                // After handling the event, a center press at or beyond maxLevel, with
                // centerButton.a() false and currentLevel equal to selectedLevel, also requests
                // unlocking maxLevel + 1.
                if (currentLevel >= maxLevel && !centerButton.a()) {
                    if (currentLevel == selectedLevel) {
                        listener.unlockLevel(maxLevel + 1);
                    }
                }
            }
        } else {
            leftButton.a(event, coords[0], coords[1]);
            rightButton.a(event, coords[0], coords[1]);
            centerButton.a(event, coords[0], coords[1]);
        }
        return true;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setSubtitle(String str) {
        subtitleText.a(str);
        float levelNumberFontScale = Math.min(height / subtitleText.d() * 0.3f,
                centerWidth / subtitleText.c() * 0.9f
        );
        subtitleText.f(0, 0);
        subtitleText.e(levelNumberFontScale);
        // x and y read titleText's p(), q(), e() and f(), so the subtitle is placed relative to
        // wherever the last setTitle left the title.
        float y = (height + titleText.q() + titleText.f()) / 2 - (
                subtitleText.f() * 0.65f);
        subtitleText.c(titleText.p() + titleText.e() / 2f - subtitleText
                .e() / 2.0f, y);
    }
}
