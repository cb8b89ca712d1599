/*
 * Uses two preference files. game_state holds only what GameState writes to a Bundle, copied key
 * by key as int or long. game_data holds everything else under prefixed keys, such as "words."
 * plus a level key or "complete_time." plus a level number. All writes go through apply, so they
 * return before reaching disk. The score balance is the one derived value: getScoreBalance
 * computes it from LevelData and LevelProgression, and initScoreBalance stores it for later reads
 * to prefer.
 */
package com.games.makewords3.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.games.makewords3.LevelData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The saved game, in SharedPreferences: GameState (through its own Bundle methods) in one file;
 * the words found per level key, counters, flags, times and the score balance in another.
 */
public class GameDataStore {
    private static final String BALANCE = "score_balance";

    private static SharedPreferences data(Context context) {
        return context.getSharedPreferences("game_data", Context.MODE_PRIVATE);
    }

    private static SharedPreferences state(Context context) {
        return context.getSharedPreferences("game_state", Context.MODE_PRIVATE);
    }

    public static void saveGame(Context context, GameState gameState) {
        Bundle bundle = new Bundle();
        gameState.saveState(context, bundle);
        SharedPreferences.Editor editor = state(context).edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Every value that is not a Long is cast to Integer, so GameState.saveState must put
            // only ints and longs; any other type fails with ClassCastException.
            if (value instanceof Long) editor.putLong(key, (Long) value);
            else editor.putInt(key, (Integer) value);
        }
        // Keys absent from this Bundle are not removed, so values saved earlier under other keys
        // stay in the file.
        editor.apply();
    }

    public static void loadGame(Context context, GameState gameState) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : state(context).getAll().entrySet()) {
            // Types come back as saveGame stored them, so a long stays a long; a value of any
            // other type in game_state fails the Integer cast.
            if (entry.getValue() instanceof Long) bundle.putLong(entry.getKey(), (Long) entry.getValue());
            else bundle.putInt(entry.getKey(), (Integer) entry.getValue());
        }
        gameState.restoreState(context, bundle);
    }

    /** The found words of a level, or null when none were saved. */
    public static HashSet<String> loadLevel(Context context, String levelKey) {
        Set<String> words = data(context).getStringSet("words." + levelKey, null);
        // The set is copied because the one SharedPreferences hands out must not be changed;
        // callers may edit this copy.
        return words == null ? null : new HashSet<String>(words);
    }

    public static void saveLevel(Context context, String levelKey, Collection<String> words) {
        // Replaces the level's whole set; repeated words in the collection collapse to one entry.
        data(context).edit().putStringSet("words." + levelKey, new HashSet<String>(words)).apply();
    }

    /**
     * Each level's cumulative score target: the targets of the levels before it plus its goal's
     * share of the letters of its words. The stored balance is kept while it fits the level data.
     */
    public static float[] getScoreBalance(Context context) {
        ArrayList<String> levels = LevelData.getInstance().getLevels();
        // Saved values are used only when their count equals the current number of levels; any
        // other count falls back to the computed totals for every level.
        String[] saved = data(context).getString(BALANCE, "").split(",");
        float[] balance = new float[levels.size()];
        float total = 0;
        for (int i = 0; i < balance.length; i++) {
            int letters = 0;
            for (String word : LevelData.getInstance().getWords(levels.get(i))) {
                letters += word.length();
            }
            // The running total makes the targets cumulative: with percent 0.5 and 20 letters,
            // then 0.4 and 30 letters, the two levels get 10 and 10 + 12 = 22.
            total += LevelProgression.getInstance().getLevel(i).getTargetScorePercent() * letters;
            balance[i] = saved.length == balance.length ? Float.parseFloat(saved[i]) : total;
        }
        return balance;
    }

    public static void initScoreBalance(Context context) {
        StringBuilder saved = new StringBuilder();
        for (float target : getScoreBalance(context)) {
            // The comma goes before every value but the first, so targets 10 and 22 are stored as
            // "10.0,22.0".
            saved.append(saved.length() > 0 ? "," : "").append(target);
        }
        // Because getScoreBalance prefers a saved list of matching length, calling this again
        // rewrites the same values until the number of levels changes.
        data(context).edit().putString(BALANCE, saved.toString()).apply();
    }

    public static boolean isLevelUpdated(Context context, String levelKey) {
        return data(context).getBoolean("updated." + levelKey, false);
    }

    public static void setLevelUpdated(Context context, String levelKey, boolean updated) {
        data(context).edit().putBoolean("updated." + levelKey, updated).apply();
    }

    public static boolean isLevelCoinsAdded(Context context, int level) {
        return data(context).getBoolean("coins_added." + level, false);
    }

    public static void setLevelCoinsAdded(Context context, int level, boolean added) {
        data(context).edit().putBoolean("coins_added." + level, added).apply();
    }

    public static int getHelpShowed(Context context, String levelKey) {
        return data(context).getInt("help." + levelKey, 0);
    }

    public static void setHelpShowed(Context context, String levelKey, int count) {
        data(context).edit().putInt("help." + levelKey, count).apply();
    }

    public static int getHintShowed(Context context, String levelKey) {
        return data(context).getInt("hint." + levelKey, 0);
    }

    public static void setHintShowed(Context context, String levelKey, int count) {
        data(context).edit().putInt("hint." + levelKey, count).apply();
    }

    public static int getGameAmount(Context context) {
        return data(context).getInt("game_amount", 0);
    }

    public static void incrementGameAmount(Context context) {
        // Reads the stored count and writes it plus one, so the first call stores 1.
        data(context).edit().putInt("game_amount", getGameAmount(context) + 1).apply();
    }

    public static void incrementStartNumber(Context context) {
        data(context).edit().putInt("start_number", data(context).getInt("start_number", 0) + 1).apply();
    }

    public static long getLevelCompleteTime(Context context, int level) {
        // 0 means no completion time was saved for that level number.
        return data(context).getLong("complete_time." + level, 0);
    }

    public static void setLevelCompleteTime(Context context, int level, long time) {
        data(context).edit().putLong("complete_time." + level, time).apply();
    }

    public static long getLastStartDay(Context context) {
        return data(context).getLong("last_start_day", 0);
    }

    public static void setLastStartDay(Context context, long day) {
        data(context).edit().putLong("last_start_day", day).apply();
    }

    public static boolean isVotePressed(Context context) {
        return data(context).getBoolean("vote_pressed", false);
    }

    public static void setVotePressed(Context context, boolean pressed) {
        data(context).edit().putBoolean("vote_pressed", pressed).apply();
    }
}
