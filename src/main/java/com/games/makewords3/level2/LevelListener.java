/*
 * Callbacks LevelWidget uses to report selection, level moves and unlock requests.
 */
package com.games.makewords3.level2;

public interface LevelListener {
    void selectLevel(int level);

    void moveToLevel(int level);

    void unlockLevel(int level);
}
