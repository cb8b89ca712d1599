/*
 * Singleton that builds a table of level goals once and answers level and score queries. Target
 * scores come from an array handed in through setTargetScores, which must be set before
 * getTargetScore or getCurrentLevel is called with an index of 0 or more. Both getLevel and
 * getCurrentLevel bound their range by LevelData's level count, not by the size of the built list.
 */
package com.games.makewords3.dialogs;

import java.util.ArrayList;

import com.games.makewords3.LevelData;
import com.games.makewords3.level.LevelGoal;
import com.games.makewords3.util.GraphicsUtil;

public class LevelProgression {
  public static final int[] EMPTY_INDICES = {};

  public static final int[] ZERO_INDICES = {0};
  private static LevelProgression instance;
  private static float[] targetScores;

  public static LevelProgression getInstance() {
    if (instance == null) {
      instance = new LevelProgression();
    }
    return instance;
  }

  private ArrayList<LevelGoal> levels = new ArrayList<LevelGoal>();

  /**
   * Level 0 gets 0.12 and 25 coins and level 1 gets 0.126 and 15 coins. Levels 2 to 1499 get 5
   * coins each, for 1500 goals in all.
   */
  private LevelProgression() { 	
    float addPerLevel = 0.006F;
    float currentTargetScorePercent = 0.12F;

    LevelGoal currentLevel = new LevelGoal(currentTargetScorePercent, 25);
    levels.add(currentLevel);

    currentTargetScorePercent += addPerLevel;
    currentLevel = new LevelGoal(currentTargetScorePercent, 15);
    levels.add(currentLevel);

    currentTargetScorePercent += addPerLevel;
    for (int i = 2; i < 1500; i++) {
      float percent = (float) i / LevelData.getInstance().getLevels().size();
      int coins = 20;
      int maxCoins = 30;
      // ZERO_INDICES holds one element, so the last interpolate argument is always 0. The result
      // is divided by 100 and added to the running percent.
      float levelTargetScorePercent = GraphicsUtil.interpolate(percent, 0.0F, 0F, coins, maxCoins, ZERO_INDICES[(i % ZERO_INDICES.length)]) / 100.0F + currentTargetScorePercent;

      currentLevel = new LevelGoal(levelTargetScorePercent, 5);
      levels.add(currentLevel);

      // The running percent grows by 0.006 per level while it is below 1.2, then stays at the
      // first value not below 1.2.
      currentTargetScorePercent = currentTargetScorePercent < 1.2F ? currentTargetScorePercent + addPerLevel : currentTargetScorePercent;
    }
  }
  
  public LevelGoal getLevel(int level) {
    // Indices at or past LevelData's count return the goal at count minus 1. Negative indices go
    // straight to ArrayList.get, which throws.
    if (level >= getLevelCount()) {
      return levels.get(getLevelCount() - 1);
    }
    return levels.get(level);
  }
  
  public void setTargetScores(float[] targetScores) {
    LevelProgression.targetScores = targetScores;
  }

  public float getTargetScore(int level) {
    switch (level) {
    case -1:
      return 0.0F;
    default:
      return targetScores[level];
    }
  }

  public int getLevelCount() {
    return LevelData.getInstance().getLevels().size();
  }
  
  public int getCurrentLevel() {
    for (int i = 0; i < getLevelCount(); i++) {
      // Returns the first level whose target, truncated to int, exceeds the score. With targets
      // 100, 250 and 500 and a score of 260, the result is 2. A score at or past every target
      // gives the last index.
      if (GameState.getInstance().getScore() < (int)getTargetScore(i)) {
        return i;
      }
    }
    return getLevelCount() - 1;
  }
}
