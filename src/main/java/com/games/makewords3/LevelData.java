/*
 * Singleton that holds the level keys in file order, each level's word list, and one description
 * table shared by all levels. load builds a new instance and swaps it in only after the whole file
 * is read, so getInstance returns the previous data until then, or if reading throws. The five
 * level getters all return the same key, and the three word getters the same list.
 */
package com.games.makewords3;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Level and word data, read from the plain asset levels.txt. A line "[word]" starts a level whose
 * key is that level word; each following line is one of its words, lowercase, with an optional
 * " = description". Level methods take the level's index, word methods the level's key.
 */
public class LevelData {
    /**
     * Starts as an empty instance, so a caller before load finds no levels; load replaces it.
     */
    private static LevelData instance = new LevelData();
    private final ArrayList<String> levels = new ArrayList<String>();
    private final HashMap<String, ArrayList<String>> words = new HashMap<String, ArrayList<String>>();
    /**
     * Keyed by the lowercase word alone, so a word that appears in two levels keeps the
     * description from the later line.
     */
    private final HashMap<String, String> descriptions = new HashMap<String, String>();
    private String noDescription;
    /**
     * Left open after load; release closes it.
     */
    private BufferedReader reader;

    public static LevelData getInstance() {
        return instance;
    }

    public static void load(Context context) {
        LevelData loader = new LevelData();
        loader.noDescription = context.getString(R.string.description_error_message);
        ArrayList<String> list = null;
        try {
            loader.reader = new BufferedReader(new InputStreamReader(context.getAssets().open("levels.txt"), "UTF-8"));
            for (String line = loader.reader.readLine(); line != null; line = loader.reader.readLine()) {
                line = line.trim();
                if (line.startsWith("[")) {
                    // The first and last characters are dropped, whatever they are: "[Planet]"
                    // gives the key "planet".
                    String key = line.substring(1, line.length() - 1).toLowerCase();
                    loader.levels.add(key);
                    list = new ArrayList<String>();
                    loader.words.put(key, list);
                } else if (line.length() > 0) {
                    int split = line.indexOf('=');
                    // The word is the text before the first '=': "Plan = a scheme" gives the word
                    // "plan" and the description "a scheme". Word lines must follow a level line,
                    // since list stays null until the first one.
                    String word = (split < 0 ? line : line.substring(0, split)).trim().toLowerCase();
                    list.add(word);
                    // A line without '=' adds no description, so getWordDescription falls back to
                    // noDescription for that word.
                    if (split >= 0) loader.descriptions.put(word, line.substring(split + 1).trim());
                }
            }
        } catch (IOException e) {
            // A read failure is fatal, and instance keeps its previous data because the swap below
            // is never reached.
            throw new IllegalStateException("Level data cannot be read", e);
        }
        instance = loader;
    }

    /** Closes the level asset that load read. */
    public static void release() {
        try {
            // Closes only the current instance's reader, and does nothing once it is closed.
            if (instance.reader != null) instance.reader.close();
        } catch (IOException ignored) {
        }
        instance.reader = null;
    }

    public ArrayList<String> getLevels() {
        return levels;
    }

    public String getLevelKey(int level) {
        // Index from 0 in file order; an index out of range throws IndexOutOfBoundsException.
        return levels.get(level);
    }

    public String getLevelLetters(int level) {
        return getLevelKey(level);
    }

    public String getLevelName(int level) {
        return getLevelKey(level);
    }

    public String getLevelPath(int level) {
        return getLevelKey(level);
    }

    public String getLevel(int level) {
        return getLevelKey(level);
    }

    public ArrayList<String> getWordsFor(String levelKey) {
        // Returns null for a key that is not in the file; stored keys are lowercase, as
        // getLevelKey gives them.
        return words.get(levelKey);
    }

    public ArrayList<String> getWords(String levelKey) {
        return getWordsFor(levelKey);
    }

    public ArrayList<String> getLevelWords(String levelKey) {
        return getWordsFor(levelKey);
    }

    public boolean isValidWord(String levelKey, String word) {
        // Only the word is lowercased here, so levelKey must already match a stored key exactly.
        return getWordsFor(levelKey).contains(word.toLowerCase());
    }

    public String getWordDescription(String word) {
        // Looked up by the lowercase word, without trimming.
        String description = descriptions.get(word.toLowerCase());
        return description != null ? description : noDescription;
    }
}
