/*
 * Handles center-button presses: at or beyond maxLevel it requests unlocking maxLevel + 1 and
 * returns without scheduling a report, and below it moves to maxLevel. A null listener only
 * schedules the report.
 */
package com.games.makewords3.level2;

import org.andengine.c.d.a_2;

class LevelButtonListener implements org.andengine.c.d.b {
    final LevelWidget owner;

    LevelButtonListener(LevelWidget owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 pButtonSprite, float touchX, float touchY) {
        owner.pressedButton = owner.centerButton;
        if (owner.listener != null) {
            if (owner.currentLevel >= owner.maxLevel) {
                owner.listener.unlockLevel(owner.maxLevel + 1);
                return;
            }
            owner.listener.moveToLevel(owner.maxLevel);
        }
        owner.scheduleSelection();
    }
}
