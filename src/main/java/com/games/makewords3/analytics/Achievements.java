/*
 * Singleton stopwatch on the wall clock: recordLevel resets the start, and getElapsedTime
 * subtracts that start from now. Before any recordLevel, the start is the moment the class was
 * loaded.
 */
package com.games.makewords3.analytics;

/**
 * Measures the time spent on a level: the time since the last recordLevel.
 */
public class Achievements {
    private static final Achievements instance = new Achievements();
    private long levelStart = System.currentTimeMillis();

    public static Achievements getInstance() {
        return instance;
    }

    public void recordLevel() {
        levelStart = System.currentTimeMillis();
    }

    /** Milliseconds since the last recordLevel. */
    public long getElapsedTime() {
        return System.currentTimeMillis() - levelStart;
    }
}
