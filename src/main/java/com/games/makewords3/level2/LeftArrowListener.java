/*
 * Handles left-arrow presses: marks the left button as pressed, asks the listener to move down one
 * level unless already at level 0, then always schedules the selection report.
 */
package com.games.makewords3.level2;

import org.andengine.c.d.a_2;

class LeftArrowListener implements org.andengine.c.d.b {
    final LevelWidget owner;

    LeftArrowListener(LevelWidget owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 pButtonSprite, float touchX, float touchY) {
        owner.pressedButton = owner.leftButton;
        if (owner.listener != null && owner.currentLevel > 0) {
            owner.listener.moveToLevel(owner.currentLevel - 1);
        }
        owner.scheduleSelection();
    }
}
