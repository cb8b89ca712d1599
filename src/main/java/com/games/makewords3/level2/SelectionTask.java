/*
 * Runs on the widget's handler 400 ms after the last button press and reports a level only if
 * currentLevel differs from selectedLevel. It reports the current level for the left or right
 * arrow and maxLevel for the center button.
 */
package com.games.makewords3.level2;

class SelectionTask implements Runnable {
    final LevelWidget owner;

    SelectionTask(LevelWidget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.selectedLevel != owner.currentLevel) {
            if (owner.leftButton == owner.pressedButton) {
                if (owner.listener != null) {
                    if (owner.currentLevel >= 0) {
                        owner.listener.selectLevel(owner.currentLevel);
                    }
                }
            } else if (owner.rightButton == owner.pressedButton) {
                if (owner.listener != null) {
                    if (owner.currentLevel <= owner.maxLevel) {
                        owner.listener.selectLevel(owner.currentLevel);
                    }
                }
            } else if (owner.centerButton == owner.pressedButton) {
                if (owner.listener != null) {
                    owner.listener.selectLevel(owner.maxLevel);
                }
            }
            // Updated even when no listener is set or no button matches, so the same level is not
            // reported on a later run.
            owner.selectedLevel = owner.currentLevel;
        }
    }
}
