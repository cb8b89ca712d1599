/*
 * Lazily created singleton holding the player's progress: level, score, coins, points and timing
 * values. saveState writes every field into a Bundle under fixed keys and restoreState reads them
 * back under the same keys, so both lists must change together when a field is added. Coin changes
 * keep the prior value in previousCoins.
 */
package com.games.makewords3.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class GameState {
    private long currentStep;
    private int currentScore;
    private long currentTime;
    private int currentLevel;
    private long durationTime;
    private int lastAvailableLevel = 0;

    private int currentPoints;
    private int currentCoins;

    /**
     * previousPoints and previousLevel are only carried through the Bundle; previousCoins is also
     * set by addCoins and setCoins.
     */
    private int previousPoints;
    private int previousCoins;
    private int previousLevel;
    private static final String TAG = GameState.class.getCanonicalName();
    private static GameState instance;

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public void addCoins(int coins) {
        // Example: with 10 coins, addCoins(5) leaves previousCoins at 10 and currentCoins at 15; a
        // negative argument subtracts.
        previousCoins = currentCoins;
        this.currentCoins += coins;
    }

    public void restoreState(Context context, Bundle bundle) {
        this.currentLevel = bundle.getInt("CURRENT_LEVEL", 0);
        this.previousLevel = bundle.getInt("PREVIOUS_LEVEL", 0);
        this.currentPoints = bundle.getInt("CURRENT_POINTS", 0);
        this.currentCoins = bundle.getInt("CURRENT_COINS", 0);
        this.previousPoints = bundle.getInt("PREVIOUS_POINTS", 0);
        this.previousCoins = bundle.getInt("PREVIOUS_COINS", 0);
        this.currentScore = bundle.getInt("CURRENT_SCORE", 0);
        this.currentTime = bundle.getLong("CURRENT_TIME", 0);
        this.durationTime = bundle.getLong("DURATION_TIME", 0);
        this.currentStep = bundle.getLong("CURRENT_STEP", 0);
        // Unlike the other keys, a missing LAST_AVAILABLE_LEVEL falls back to LevelProgression's
        // current level rather than 0, so an empty Bundle zeroes every other field.
        this.lastAvailableLevel = bundle.getInt("LAST_AVAILABLE_LEVEL",
                LevelProgression.getInstance().getCurrentLevel());

        Log.d(TAG, "Restored " + toString());
    }

    public int getCoins() {
        return currentCoins;
    }

    public void setCoins(int coins) {
        this.previousCoins = this.currentCoins;
        this.currentCoins = coins;
    }

    public void saveState(Context context, Bundle bundle) {
        bundle.putInt("CURRENT_LEVEL", this.currentLevel);
        bundle.putInt("PREVIOUS_LEVEL", this.previousLevel);
        bundle.putInt("CURRENT_POINTS", this.currentPoints);
        bundle.putInt("CURRENT_COINS", this.currentCoins);
        bundle.putInt("PREVIOUS_POINTS", this.previousPoints);
        bundle.putInt("PREVIOUS_COINS", this.previousCoins);
        bundle.putInt("CURRENT_SCORE", this.currentScore);
        bundle.putLong("CURRENT_TIME", this.currentTime);
        bundle.putLong("DURATION_TIME", this.durationTime);
        bundle.putLong("CURRENT_STEP", this.currentStep);
        bundle.putInt("LAST_AVAILABLE_LEVEL", this.lastAvailableLevel);

        Log.d(TAG, "Saved " + toString());
    }

    public int getLastAvailableLevel() {
        return lastAvailableLevel;
    }

    public void setLastAvailableLevel(int availableLevelId) {
        this.lastAvailableLevel = availableLevelId;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getScore() {
        return currentScore;
    }

    public void addScore(int score) {
        // Accumulates without recording a previous value, unlike the coin methods.
        currentScore += score;
    }

    public String toString() {
        // Logs level, step, score and both times only; coins and points are left out.
        return "mCurrentLevelNumber=" + currentLevel
                + ", mCurrentStep=" + currentStep
                + ", mCurrentScore=" + currentScore
                + ", mCurrentTime=" + currentTime
                + ", mDurationTime=" + durationTime;
    }

}
