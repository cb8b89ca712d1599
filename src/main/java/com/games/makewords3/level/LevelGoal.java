/*
 * Holds one level's target score percent and coin reward, set in the constructor and read through
 * getters, with no setters. LevelProgression creates one per level.
 */
package com.games.makewords3.level;

public class LevelGoal {
  private int coinsForLevel = 0;
  private int extraCount = 0;
  private float targetScorePercent;

  public LevelGoal(float targetScorePercent, int coinsForLevel) {
    this.targetScorePercent = targetScorePercent;
    this.coinsForLevel = coinsForLevel;
  }

  public float getTargetScorePercent() {
    return this.targetScorePercent;
  }

  public int getCoinsForLevel() {
    return this.coinsForLevel;
  }

  public String toString() {
    return "mCoinsForLevel=" + this.coinsForLevel + ", mTargetScorePercent=" + this.targetScorePercent;
  }
}
