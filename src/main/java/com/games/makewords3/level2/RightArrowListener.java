/*
 * Handles right-arrow presses: with a listener and currentLevel at or beyond maxLevel, it returns
 * without scheduling anything, and below maxLevel it moves up one level. With no listener it only
 * schedules the report.
 */
package com.games.makewords3.level2;

import org.andengine.c.d.a_2;

class RightArrowListener implements org.andengine.c.d.b {
    final LevelWidget owner;

    RightArrowListener(LevelWidget owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 pButtonSprite, float touchX, float touchY) {
        owner.pressedButton = owner.rightButton;
        if (owner.listener != null) {
            if (owner.currentLevel >= owner.maxLevel) {
                return;
            } else if (owner.currentLevel < owner.maxLevel) {
                owner.listener.moveToLevel(owner.currentLevel + 1);
            }
        }
        owner.scheduleSelection();
    }
}
