/*
 * Builds a per-level list of task groups once per process from fixed tables, and checks whether a
 * given task has been met. The eager singleton runs buildLevels on first use. It pairs each level
 * that LevelData reports with three tasks: T1 with no target, T2 with a percentage from
 * requiredPercents, and T3 with a count and letter from requiredCounts and letters. getStage
 * fetches one task by level and stage. canUnlock tests that task against saved progress: level
 * position for T1, and for T2 and T3 the words GameDataStore has stored for that level's path.
 */
package com.games.makewords3.dialogs;

import android.content.Context;

import com.games.makewords3.LevelData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * The only instance state is levelList, which the constructor fills and later calls only read, so
 * getStage and canUnlock give the same task for the same indices every time.
 */
public class LevelManager {
    // Per-level percentage of found words required by the T2 task
    private static final int[] requiredPercents = {16, 19, 22, 33, 27, 23, 27, 30, 46, 23, 31, 26, 31, 22, 24, 33, 22, 24, 39, 25, 23, 24, 34, 30, 31, 24, 28, 59, 22, 39, 23, 27, 28, 29, 41, 36, 24, 29, 33, 37, 44, 35, 28, 31, 26, 33, 49, 28, 30, 38, 45, 32, 30, 39, 34, 31, 36, 36, 51, 31, 63, 34, 41, 36, 49, 53, 42, 32, 44, 40, 54, 41, 53, 54, 58, 44, 43, 59, 40, 43, 60, 45, 40, 41, 52, 58, 46, 46, 46, 56, 46, 57, 43, 56, 54, 50, 82, 51, 54, 50, 68, 77, 47, 74, 51, 50, 49, 49, 65, 56, 54, 64, 55, 52, 52, 66, 50, 53, 55, 61, 69, 53, 66, 54, 64, 63, 57, 75, 79, 57, 76, 61, 69, 64, 73, 61, 66, 61, 69, 88, 86, 64, 78, 73, 61, 67, 74, 72, 67, 83, 68, 79, 67, 87, 73, 75, 83, 66, 80, 77, 67, 85, 75, 89, 76, 80, 78, 75, 73, 75, 84, 75, 72, 85, 83, 73, 80, 89, 76, 86, 85, 77, 90, 76, 85, 89, 86, 83, 78, 87, 88, 78, 79, 77, 86, 84, 88, 80, 79, 92, 76, 90, 75, 84, 92, 82, 76, 83, 87, 81, 90, 77, 81, 90, 76, 87, 75, 85, 90, 78, 91, 88, 78, 82, 74, 89, 74, 89, 82, 87, 75, 78, 86, 76, 88, 89, 79, 81, 81, 92, 77, 82, 78, 84, 89, 75, 91, 77, 76, 82, 84, 87, 79, 77, 80, 80, 89, 82, 89, 85, 74, 83, 81, 89, 73, 78, 91, 83, 75, 78, 90, 74, 78, 76, 81, 89, 78, 91, 80, 83, 84, 88, 87, 81, 82, 80, 75, 90, 79, 91, 90, 77, 83, 83, 92, 87, 78, 89, 89, 81, 86, 92, 78, 76, 76, 80, 89, 77, 92, 86, 83, 88, 78, 90, 88, 89, 84, 86, 90, 76, 88, 83, 76, 82, 89, 89, 78, 77, 88, 88, 78, 83, 91, 78, 73, 82, 83, 88, 78, 90, 79, 83, 86, 75, 91, 81, 91, 81, 83, 92, 75, 91, 84, 80, 75, 79, 92, 74, 73, 90, 92, 79, 77, 90, 78, 76, 85, 91, 90, 76, 87, 86, 83, 79, 85, 86, 82, 81, 80, 75, 92, 77, 88, 90, 77, 77, 84, 90, 80, 79, 90, 79, 75, 87, 89, 79, 79, 78, 89, 89, 82, 92, 78, 78, 88, 88, 91, 82, 87, 88, 90, 90, 81, 89, 80, 89, 90, 79, 90, 88, 90, 89, 90, 84, 78, 88, 79, 76, 81, 79, 87, 86, 90, 83, 91, 90, 78, 91, 89, 78, 89, 85, 89, 80, 91, 81, 77, 80, 79, 89, 77, 78, 91, 83, 76, 76, 89, 76, 91, 85, 84, 87, 77, 92, 77, 83, 82, 90, 91, 78, 79, 85, 76, 90, 78, 91, 81, 76, 80, 73, 89, 79, 77, 87, 81, 79, 81, 89, 78, 91, 74, 89, 92, 76, 88, 80, 75, 89, 90, 89, 81, 74, 81, 92, 91, 86, 89, 92, 85, 76, 89, 90, 76, 80, 92, 91, 85, 77, 88, 80, 75, 85, 84, 91, 83, 89, 77, 76, 85, 83, 92, 82, 81, 84, 78, 92, 75, 89, 80, 76, 88, 83, 89, 86, 75, 90, 82, 77, 91, 91, 80, 81, 89, 80, 88, 92, 88, 82, 78, 85, 76, 88, 85, 92, 78, 79, 92, 92, 89, 89, 78, 76, 83, 89, 78, 77, 90, 89, 78, 77, 90, 87, 78, 76, 85, 89, 89, 92, 78, 76, 90, 79, 91, 91, 77, 88, 77, 90, 82, 90, 87, 91, 91, 78, 89, 77, 79, 90, 87, 83, 74, 89, 75, 81, 74, 80, 91, 77, 89, 76, 76, 89, 82, 89, 84, 74, 92, 75, 91, 75, 88, 81, 78, 75, 85, 91, 82, 76, 90, 89, 83, 79, 89, 79, 79, 82, 82, 88, 81, 92, 87, 77, 81, 79, 91, 81, 80, 80, 80, 89, 88, 89, 83, 76, 78, 90, 91, 76, 78, 92, 81, 79, 78, 89, 76, 79, 77, 83, 88, 90, 91, 84, 80, 81, 87, 89, 84, 79, 87, 75, 89, 74, 90, 85, 74, 77, 86, 90, 81, 87, 89, 86, 89, 79, 91, 80, 75, 88, 89, 92, 88, 92, 76, 75, 84, 75, 91, 81, 83, 80, 85, 89, 76, 89, 81, 79, 85, 77, 89, 77, 84, 90, 86, 79, 79, 89, 75, 81, 73, 82, 90, 75, 90, 87, 87, 80, 81, 88, 82, 76, 83, 84, 91, 76, 90, 89, 85, 83, 81, 90, 86, 73, 91, 91, 84, 75, 89, 79, 87, 76, 81, 88, 74, 90, 77, 76, 85, 76, 89, 87, 74, 80, 80, 90, 79, 92, 80, 72, 72, 71, 86, 73, 72, 86, 76, 72, 72, 85, 71, 73, 73, 76, 86, 74, 88, 70, 73, 78, 70, 86, 79, 75, 76, 71, 85, 71, 89, 78, 73, 70, 71, 87, 73, 74, 86, 77, 71, 73, 87, 73, 73, 72, 79, 86, 74, 86, 71, 71, 79, 73, 88, 75, 74, 75, 73, 87, 71, 87, 78, 69, 73, 70, 89, 74, 69, 89, 76, 75, 74, 88, 73, 74, 71, 77, 86, 74, 88, 71, 70, 79, 73, 90, 75, 71, 79, 73, 85, 74, 90, 76, 72, 74, 74, 87, 74, 69, 87, 78, 72, 73, 85, 73, 74, 71, 80, 86, 69, 88, 72, 72, 76, 72, 88, 77, 71, 76, 74, 87, 72, 88, 78, 73, 72, 71, 86, 72, 74, 86, 77, 74, 74, 90, 74, 72, 70, 81, 87, 73, 88, 72, 73, 80, 72, 87, 80, 74, 79, 71, 87, 72, 87, 79, 71, 71, 73, 89, 70, 75, 87, 80, 75, 72, 87, 71, 73, 70, 77, 91, 72, 88, 74, 72, 77, 73, 87, 78, 72, 77, 72, 89, 74, 88, 77, 72, 71, 74, 89, 72, 72, 90, 76, 73, 73, 87, 73, 72, 71, 80, 87, 71, 86, 73, 75, 77, 72, 87, 77, 73, 79, 72, 87, 72, 87, 79, 70, 72, 73, 87, 72, 72, 88, 77, 73, 73, 89, 70, 72, 73, 78, 88, 74, 89, 69, 73, 78, 74, 90, 78, 73, 77, 74, 88, 75, 90, 80, 73, 72, 75, 88, 74, 73, 87, 78, 72, 73, 87, 74, 72, 74, 77, 89, 71, 87, 75, 72, 79, 71, 87, 78, 69, 75, 73, 88, 71, 89, 80, 74, 70, 74, 90, 72, 74, 88, 75, 73, 72, 87, 71, 71, 73, 78, 88, 75, 89, 70, 70, 77, 71, 87, 79, 74, 78, 75, 89, 73, 91, 78, 72, 73, 74, 89, 71, 72, 88, 80, 73, 71, 86, 73, 72, 73, 79, 88, 74, 89, 74, 70, 78, 74, 89, 76, 72, 79, 73, 89, 75, 87, 79, 70, 76, 73, 89, 75, 73, 89, 76, 72, 74, 91, 73, 72, 72, 78, 89, 72, 89, 73, 71, 76, 73, 87, 79, 73, 79, 75, 88, 73, 89, 80, 75, 70, 73, 90, 72, 71, 89, 78, 71, 71, 88, 72, 74, 72, 79, 89, 75, 88, 74, 74, 77, 73, 89, 77, 71, 80, 73, 89, 75, 90, 76, 74, 74, 75, 89, 72, 74, 90, 79, 72, 72};

    // Per-level number of words starting with the level's letter required by the T3 task
    private static final int[] requiredCounts = {1, 2, 4, 2, 4, 4, 5, 3, 2, 2, 3, 8, 1, 1, 8, 10, 1, 1, 5, 11, 3, 4, 3, 1, 2, 2, 9, 4, 5, 6, 2, 3, 1, 4, 2, 2, 2, 9, 1, 8, 3, 20, 5, 3, 3, 3, 2, 10, 11, 12, 2, 6, 10, 9, 2, 3, 2, 11, 6, 18, 2, 9, 2, 2, 5, 10, 6, 16, 4, 5, 2, 6, 6, 5, 1, 2, 2, 6, 6, 7, 4, 2, 6, 1, 16, 5, 6, 5, 5, 4, 4, 9, 6, 4, 10, 2, 3, 8, 4, 3, 4, 3, 7, 2, 15, 5, 13, 11, 10, 8, 2, 3, 2, 6, 13, 16, 16, 6, 3, 6, 13, 10, 3, 3, 2, 11, 15, 9, 3, 5, 5, 2, 18, 4, 17, 6, 6, 12, 2, 3, 2, 7, 7, 2, 11, 10, 3, 6, 14, 2, 13, 15, 2, 5, 8, 6, 5, 3, 7, 6, 4, 8, 4, 4, 2, 5, 6, 10, 4, 13, 5, 2, 14, 7, 4, 7, 5, 9, 8, 4, 5, 8, 3, 8, 21, 3, 2, 6, 3, 5, 2, 8, 6, 10, 8, 8, 10, 5, 19, 3, 4, 3, 6, 4, 13, 11, 4, 4, 24, 4, 2, 7, 10, 10, 3, 20, 13, 7, 6, 11, 5, 4, 2, 8, 8, 11, 11, 3, 18, 11, 15, 13, 24, 10, 3, 4, 11, 8, 4, 4, 5, 3, 4, 9, 10, 5, 8, 2, 8, 9, 6, 7, 20, 19, 6, 10, 8, 6, 6, 8, 3, 4, 5, 3, 10, 12, 6, 2, 8, 4, 9, 4, 3, 7, 16, 4, 4, 5, 2, 2, 3, 3, 22, 5, 5, 6, 2, 8, 6, 13, 4, 2, 4, 2, 7, 6, 7, 12, 5, 10, 5, 11, 10, 2, 9, 8, 3, 2, 3, 8, 2, 9, 6, 14, 9, 2, 7, 7, 23, 8, 18, 3, 2, 10, 3, 9, 2, 11, 10, 4, 7, 4, 11, 7, 9, 4, 13, 8, 5, 8, 7, 11, 3, 4, 6, 9, 3, 21, 4, 11, 8, 12, 4, 2, 5, 2, 11, 14, 3, 28, 6, 8, 4, 7, 4, 17, 5, 10, 14, 16, 14, 5, 6, 9, 11, 5, 6, 7, 4, 9, 8, 7, 14, 8, 8, 15, 5, 12, 4, 4, 4, 6, 7, 4, 20, 2, 6, 2, 4, 8, 5, 9, 6, 3, 2, 3, 6, 2, 5, 9, 2, 7, 3, 14, 3, 2, 6, 6, 15, 7, 2, 9, 2, 4, 10, 5, 5, 5, 7, 6, 14, 5, 14, 8, 2, 12, 3, 9, 5, 2, 4, 3, 6, 7, 14, 5, 4, 9, 5, 7, 3, 5, 5, 9, 4, 12, 14, 9, 4, 4, 6, 4, 2, 4, 2, 3, 2, 3, 9, 8, 7, 9, 5, 18, 7, 4, 7, 18, 2, 2, 3, 5, 11, 4, 7, 5, 2, 10, 6, 2, 14, 6, 3, 2, 16, 4, 3, 6, 4, 7, 4, 8, 10, 4, 19, 5, 14, 4, 2, 5, 3, 10, 7, 11, 3, 5, 4, 3, 23, 6, 4, 4, 4, 3, 4, 13, 5, 5, 7, 7, 17, 10, 2, 6, 5, 10, 5, 5, 21, 7, 2, 2, 11, 5, 11, 5, 4, 12, 6, 3, 3, 3, 3, 10, 4, 5, 11, 2, 9, 2, 4, 12, 6, 2, 2, 4, 5, 4, 12, 6, 8, 3, 13, 3, 2, 3, 8, 3, 6, 8, 7, 11, 10, 15, 4, 18, 2, 3, 19, 7, 4, 4, 7, 3, 4, 8, 8, 5, 4, 3, 6, 4, 4, 2, 11, 8, 14, 9, 4, 5, 7, 4, 10, 13, 10, 14, 5, 7, 17, 7, 5, 2, 9, 9, 10, 6, 6, 8, 4, 2, 18, 11, 10, 5, 8, 8, 7, 12, 10, 4, 4, 7, 3, 13, 11, 10, 6, 4, 4, 5, 9, 11, 12, 2, 14, 4, 8, 11, 7, 17, 4, 12, 2, 13, 8, 4, 5, 3, 14, 5, 3, 9, 10, 4, 7, 2, 5, 12, 5, 7, 18, 7, 8, 15, 5, 19, 10, 10, 5, 2, 3, 5, 4, 9, 5, 2, 2, 11, 4, 4, 10, 10, 4, 4, 4, 2, 13, 5, 6, 5, 2, 9, 17, 2, 11, 9, 12, 3, 9, 9, 5, 10, 7, 6, 3, 2, 7, 11, 5, 10, 3, 3, 7, 5, 6, 12, 4, 2, 11, 7, 7, 12, 3, 2, 2, 19, 7, 4, 10, 9, 6, 7, 5, 3, 23, 8, 5, 3, 3, 7, 6, 18, 5, 2, 7, 8, 5, 6, 5, 13, 7, 3, 8, 3, 2, 2, 4, 5, 8, 4, 7, 7, 10, 9, 7, 9, 4, 10, 13, 17, 14, 14, 8, 21, 23, 3, 4, 23, 10, 8, 16, 15, 5, 12, 16, 10, 4, 14, 10, 4, 10, 5, 6, 2, 5, 11, 4, 3, 7, 12, 4, 25, 16, 8, 23, 3, 9, 4, 8, 13, 3, 20, 14, 8, 10, 14, 10, 10, 2, 7, 4, 9, 7, 15, 5, 21, 8, 7, 16, 5, 4, 14, 14, 7, 29, 11, 14, 16, 15, 18, 4, 4, 16, 21, 5, 22, 8, 7, 9, 11, 10, 6, 31, 14, 10, 22, 37, 7, 12, 30, 24, 11, 32, 27, 10, 19, 5, 12, 22, 4, 8, 13, 14, 25, 4, 11, 16, 17, 11, 6, 4, 17, 9, 30, 5, 17, 15, 14, 15, 34, 2, 3, 8, 14, 39, 5, 10, 6, 21, 4, 14, 3, 3, 9, 4, 6, 8, 13, 23, 7, 10, 13, 11, 18, 7, 4, 18, 13, 18, 7, 13, 4, 17, 25, 4, 6, 5, 4, 4, 12, 4, 8, 9, 6, 2, 4, 17, 5, 2, 13, 4, 13, 27, 2, 14, 9, 28, 18, 4, 17, 17, 14, 5, 5, 12, 5, 5, 12, 7, 5, 35, 6, 4, 3, 8, 6, 11, 3, 6, 8, 21, 10, 2, 4, 5, 4, 6, 2, 20, 11, 15, 13, 8, 16, 21, 8, 14, 21, 11, 14, 13, 21, 2, 4, 11, 5, 7, 4, 3, 18, 16, 6, 10, 16, 13, 15, 6, 15, 4, 20, 5, 5, 6, 31, 11, 7, 6, 12, 9, 10, 5, 18, 4, 20, 15, 39, 16, 14, 2, 21, 6, 19, 16, 4, 10, 16, 7, 6, 9, 8, 13, 4, 12, 10, 24, 6, 3, 8, 4, 39, 5, 7, 18, 21, 13, 10, 10, 7, 19, 4, 5, 5, 17, 21, 14, 11, 3, 3, 20, 11, 6, 12, 2, 6, 11, 3, 13, 10, 15, 9, 31, 18, 9, 9, 4, 5, 10, 23, 22, 16, 4, 3, 9, 5, 11, 5, 17, 9, 3, 12, 20, 8, 3, 13, 5, 8, 22, 9, 5, 13, 2, 5, 3, 10, 21, 4, 9, 9, 19, 13, 14, 2, 10, 14, 9, 33, 14, 8, 25, 3, 20, 12, 4, 12, 4, 32, 7, 12, 5, 13, 4, 11, 23, 7, 13, 16, 11, 20, 5, 18, 3, 20, 11, 4, 16, 10, 6, 3, 4, 7, 4, 7, 8, 3, 9, 2, 25, 5, 4, 15, 7, 5, 4, 21, 19, 14, 8, 6, 3, 14};
    /**
     * Per-level letter for the T3 task, indexed like the two arrays above. countWordsStartingWith
     * lowercases only the word side of the comparison, so an uppercase entry here could never
     * match any word.
     */
    private static final char[] letters = {'n', 'w', 'd', 'o', 'k', 'h', 'f', 'f', 'o', 'e', 'u', 'c', 'a', 'e', 'a', 'l', 'k', 'y', 'd', 's', 'o', 'v', 'r', 'k', 'h', 'o', 'p', 'b', 'l', 'b', 'e', 'g', 'a', 'd', 'e', 'k', 'n', 's', 'y', 't', 'l', 'm', 'n', 'u', 'r', 'g', 'e', 's', 's', 't', 'r', 'a', 'm', 'e', 'e', 'e', 'r', 's', 'b', 'p', 'w', 'a', 'a', 'u', 'c', 'b', 'h', 't', 'o', 'd', 'o', 's', 'h', 't', 'o', 'n', 'o', 'l', 'd', 'h', 'n', 'u', 'a', 'i', 'f', 's', 'c', 'w', 'n', 'a', 'n', 't', 'r', 'h', 'm', 'i', 'c', 's', 't', 'o', 'c', 'p', 'l', 't', 'm', 'h', 'b', 't', 'm', 't', 'j', 'n', 'n', 'a', 'p', 'p', 's', 'w', 'i', 'a', 's', 'c', 'k', 'n', 'n', 's', 's', 'b', 'k', 'a', 'c', 'v', 'd', 'r', 's', 'n', 'h', 's', 'y', 'e', 'r', 'l', 'l', 'e', 'r', 't', 'e', 'l', 'p', 'y', 't', 's', 'o', 'v', 'l', 'c', 'm', 'z', 'g', 'l', 'i', 'c', 'd', 'l', 'o', 'a', 'a', 'm', 'n', 's', 'i', 'e', 'm', 'r', 'e', 'w', 'r', 'r', 'r', 'r', 'l', 'l', 'l', 'l', 'c', 'm', 'e', 'r', 'e', 'h', 'o', 't', 'w', 'm', 'a', 'p', 'r', 'e', 'p', 'h', 'h', 'o', 'm', 'p', 'g', 'm', 'a', 'd', 't', 'l', 'k', 'd', 't', 's', 'r', 'c', 'b', 's', 'd', 's', 'n', 'm', 'e', 'd', 'r', 'm', 's', 'i', 'c', 'p', 's', 'b', 't', 't', 'g', 'e', 'p', 'r', 'l', 'n', 'l', 'n', 'a', 'a', 'r', 'r', 'd', 'o', 'p', 'm', 'l', 'e', 't', 's', 'n', 'p', 'r', 't', 'e', 'h', 'u', 'e', 't', 'a', 'r', 'p', 'w', 'e', 'a', 'n', 't', 'n', 'e', 'r', 't', 'n', 'e', 'i', 'i', 'n', 'i', 'm', 'm', 'b', 'd', 'd', 'e', 'g', 'm', 's', 'c', 'n', 'o', 'd', 'c', 's', 'e', 'f', 'r', 'c', 'r', 'd', 'l', 'y', 'l', 'p', 'o', 'n', 'o', 'l', 'h', 's', 'e', 's', 't', 'a', 's', 's', 'p', 'b', 'd', 'o', 'e', 'p', 'a', 'f', 'q', 'd', 'a', 'c', 'h', 'd', 'l', 'g', 't', 'a', 'b', 'm', 'a', 'n', 'l', 's', 'e', 'o', 'r', 'd', 'g', 't', 'l', 't', 'd', 'l', 'f', 'n', 'n', 'q', 'f', 'c', 'y', 't', 'b', 'm', 'g', 'm', 'l', 'b', 'r', 't', 'm', 'c', 'm', 's', 'd', 'r', 'c', 'o', 'r', 't', 'u', 'w', 'f', 't', 't', 'c', 'r', 's', 'c', 'm', 'i', 'a', 'i', 'r', 'v', 'g', 'f', 'h', 'p', 'u', 'n', 'l', 'a', 'd', 'a', 'u', 'a', 'a', 'g', 'i', 'h', 'r', 'm', 'a', 'n', 'p', 'i', 'k', 'p', 't', 'c', 'c', 'k', 'a', 'k', 's', 'm', 'o', 'm', 'h', 's', 'g', 'b', 'f', 't', 's', 'n', 's', 'e', 'r', 'h', 'a', 'r', 'v', 'e', 't', 't', 't', 'd', 't', 'n', 'a', 'o', 'r', 'r', 'r', 'r', 'p', 'h', 'r', 'n', 'h', 'r', 'e', 'e', 'e', 'r', 'e', 'n', 'a', 'h', 'd', 'l', 'm', 'w', 'b', 'd', 'o', 'v', 't', 'o', 'e', 'i', 'l', 'd', 'y', 't', 'r', 'u', 's', 'w', 'y', 'p', 'm', 'e', 'k', 's', 'h', 'i', 'c', 'p', 'r', 'o', 'c', 'n', 'd', 'd', 'l', 't', 'l', 'n', 't', 'r', 'r', 'd', 'f', 'c', 'r', 'a', 'n', 's', 'c', 'o', 'r', 'l', 'y', 'h', 't', 'h', 'h', 'w', 'h', 'b', 'd', 'o', 's', 'a', 't', 'n', 't', 'c', 'r', 'h', 'i', 'l', 'r', 'r', 'r', 'r', 'c', 'c', 'y', 'i', 'i', 'g', 't', 'n', 'c', 'a', 'a', 's', 'a', 'i', 't', 'w', 'n', 'u', 'r', 'a', 'r', 'd', 'h', 'r', 'e', 's', 'e', 'o', 'n', 'n', 'w', 'd', 'p', 'a', 't', 's', 'p', 'e', 'b', 't', 'i', 'p', 't', 'z', 'w', 'g', 'd', 'f', 'd', 'f', 'h', 'a', 'i', 'l', 'c', 'b', 'h', 'c', 'k', 'c', 'f', 'r', 't', 'v', 'o', 'l', 'c', 'm', 'c', 'a', 'a', 's', 't', 'a', 't', 'c', 'r', 'c', 'v', 's', 'h', 't', 'n', 't', 'r', 't', 'h', 's', 'c', 'h', 'p', 'h', 'r', 'l', 'g', 'e', 's', 's', 'b', 't', 'e', 'c', 'l', 'c', 'b', 'r', 'o', 's', 't', 'f', 'd', 'm', 'r', 'p', 'm', 'o', 'c', 'l', 'b', 'i', 'i', 't', 't', 'n', 'm', 'm', 'i', 'h', 'e', 'h', 'b', 'i', 'm', 'c', 't', 'g', 'm', 'b', 'b', 'm', 'g', 'a', 'k', 'n', 'o', 'e', 't', 'r', 'k', 'o', 'v', 'r', 'g', 't', 's', 'b', 'n', 'o', 'y', 'c', 'b', 'p', 'q', 'r', 'c', 'c', 'e', 'c', 't', 's', 'k', 'b', 'f', 's', 'c', 'p', 'o', 'o', 'u', 'f', 's', 'o', 'c', 'v', 'e', 'f', 'd', 'c', 'd', 'i', 'a', 'l', 'v', 'n', 'c', 'e', 'd', 't', 'p', 'l', 'o', 'r', 'h', 'r', 's', 'n', 'n', 'c', 'l', 'a', 'r', 'e', 't', 't', 'b', 'r', 'e', 's', 'l', 'w', 'd', 'a', 'c', 'g', 'e', 'g', 'a', 'e', 'i', 'h', 'r', 'c', 't', 'n', 'l', 'p', 'a', 'r', 'a', 'h', 'r', 't', 'c', 't', 'c', 'a', 'a', 'b', 'e', 'e', 't', 'r', 'l', 'l', 'd', 'u', 't', 'r', 'a', 'e', 'r', 't', 'e', 'r', 'e', 'n', 'e', 'o', 'r', 'o', 'n', 'a', 'd', 'e', 'c', 's', 'l', 'd', 'e', 'a', 'o', 'a', 'm', 'y', 'p', 'p', 'e', 'r', 't', 'a', 't', 'o', 'a', 'e', 'h', 'v', 't', 'k', 't', 'e', 'n', 's', 'i', 'n', 'b', 'c', 'r', 's', 't', 'r', 'c', 's', 'l', 'e', 'n', 'r', 's', 'o', 'b', 'n', 'h', 'e', 'r', 'e', 'v', 's', 'a', 'g', 's', 'g', 'r', 'a', 'p', 'm', 'd', 't', 's', 'l', 'a', 'i', 's', 'b', 'e', 'n', 'p', 's', 't', 'n', 'r', 's', 'm', 'm', 'a', 'u', 'p', 'a', 's', 'o', 'd', 'c', 'd', 'c', 'p', 'o', 'e', 'a', 's', 's', 'g', 'g', 'y', 'g', 'e', 'd', 'u', 'n', 'd', 'y', 't', 'e', 'w', 't', 'r', 'r', 't', 'w', 't', 'e', 'e', 'c', 'd', 'a', 'a', 'w', 'o', 't', 's', 'u', 'i', 'e', 'o', 'i', 'l', 'e', 't', 'a', 'o', 'n', 'e', 'a', 'o', 'u', 'g', 'a', 'm', 't', 'k', 'a', 'o', 'p', 's', 'n', 'f', 'b', 'l', 'e', 'r', 'c', 'e', 'e', 'g', 'e', 'e', 't', 'n', 'o', 'e', 'g', 'a', 'h', 'e', 'o', 'r', 'a', 's', 'i', 'e', 'n', 'o', 'e', 'i', 'c', 'a', 'c', 'r', 'o', 't', 'c', 't', 'f', 'c', 'm', 'm', 'r', 'p', 'u', 'e', 't', 'i', 'n', 'o', 'n', 'p', 's', 'o', 'a', 'l', 'd', 'b', 'o', 'h', 'o', 's', 'h', 'e', 'a', 's', 'f', 'r', 'a', 'b', 'a', 't', 'a', 'a', 'n', 's', 'c', 's', 'c', 't', 'e', 'm', 'n', 'c', 's', 'e', 'l', 'c', 'a', 'n', 'n', 'n', 'm', 'n', 'e', 'a', 'h', 'e', 'n', 'o', 'n', 'c', 'n', 'e', 's', 't', 'r', 'a', 'a', 'e', 'p', 'u', 'e', 'i', 't', 'l', 'r', 'a', 'i', 'o', 'm', 'g', 'g', 'h', 'o', 'h', 'a', 'i', 'd', 'a', 'c', 'c', 's', 's', 'a', 'o', 'n', 'h', 'r', 'd', 'c', 'r', 'e', 'n', 'o', 'l', 'l', 't', 'a', 't', 'i', 'd', 't', 'a', 'e', 's', 'q', 'r', 'r', 'l', 'o', 'g', 'y', 'o', 'o', 'p', 's', 'e', 'l', 'm', 's', 't', 'd', 'o', 'd', 'a', 'o', 's', 'g', 'l', 's', 'u', 'm', 'c', 'e', 'v', 'i', 'p', 'r', 'a', 'h', 'l', 'e', 'c', 'p', 'e', 'l', 'r', 't', 'p', 'o', 'a', 'n', 't', 'h', 'e', 't', 'm', 'n', 'e', 'e', 'r', 'i', 'e', 'e', 'i', 'l', 'e', 's', 'h', 'k', 'c', 'a', 'o', 'a', 'b', 's', 'm', 'n', 'w', 'o', 'g'};
    /**
     * Static initializers run in textual order, so the three arrays above are assigned before this
     * constructor call reads them. If this field were moved above them, buildLevels would see null
     * arrays and throw NullPointerException.
     */
    private static LevelManager ourInstance = new LevelManager();
    /**
     * Instance fields initialize before the constructor body runs, so this list already exists
     * when buildLevels fills it. LevelData must be able to report its levels when this class
     * first loads.
     */
    private ArrayList<TaskGroup> levelList = new ArrayList<TaskGroup>(LevelData.getInstance().getLevels().size());

    /**
     * Private, so the instance in ourInstance is the only one, and buildLevels runs exactly once.
     */
    private LevelManager() {
        buildLevels();
    }

    /**
     * Counts the words whose first character, lowercased, equals firstLetter. For example,
     * {"Nest", "net", "pan"} with 'n' gives 2. An empty string in the collection makes
     * substring(0, 1) throw StringIndexOutOfBoundsException, and an empty collection gives 0.
     */
    private int countWordsStartingWith(Collection<String> words, char firstLetter) {
        int count = 0;
        for (String s : words) {
            // Only the word's first character is lowercased, so firstLetter must already be
            // lowercase to match.
            if (s.substring(0, 1).toLowerCase().charAt(0) == firstLetter) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the instance built when the class loaded, so any call here has already triggered
     * LevelData loading and buildLevels.
     */
    public static LevelManager getInstance() {
        return ourInstance;
    }

    private void buildLevels() {
        // Each iteration reads the level count again through loader, so the list gets one group
        // per level that LevelData reports at construction time.
        LevelData loader = LevelData.getInstance();
        // The loop bound comes from LevelData, not from the arrays. So requiredPercents,
        // requiredCounts and letters must each hold at least that many entries, or this throws
        // ArrayIndexOutOfBoundsException. Extra entries are ignored. The loop index becomes the
        // levelId that getStage and canUnlock use.
        for (int i = 0; i < loader.getLevels().size(); i++) {
            // T1 gets a count of 0 and T2 gets '\0' as its letter, because canUnlock never reads
            // the count for T1 or the letter for T2. Only T3 uses both values.
            TaskGroup group = new TaskGroup(this,
                    TaskType.T1, 0, '\0',
                    TaskType.T2, requiredPercents[i], '\0',
                    TaskType.T3, requiredCounts[i], letters[i]) ;
            // Groups are appended in loop order, so a group's position in levelList is its
            // levelId.
            levelList.add(group);
        }
    }

    /**
     * Returns one task from a level's group. Choosing the task from stage is left to
     * TaskGroup.getTask, which also decides what an out-of-range stage does.
     */
    public TaskItem getStage(int levelId, int stage) throws IllegalArgumentException {
        // Only the upper bound is checked. For example, with 3 levels, levelId 3 throws "Must be
        // less 3". A negative levelId passes this check, and ArrayList.get then throws
        // IndexOutOfBoundsException.
        if (levelId >= levelList.size()) {
            throw new IllegalArgumentException("Wrong level index. Must be less " + levelList.size());
        }
        return levelList.get(levelId).getTask(stage);
    }

    /**
     * Decides from the task's type whether the task at level index has been met. Each branch
     * returns false when the required progress is missing, so a level with no saved words never
     * unlocks through T2 or T3.
     */
    public boolean canUnlock(Context context, TaskItem task, int index) {
        switch (task.getType()) {
            case T1:
                // Both counters must be past index. For index 4, a current level of 5 and a last
                // available level of 5 give true, while a current level of 4 gives false whatever
                // the other value is.
                return LevelProgression.getInstance().getCurrentLevel() > index
                        && GameState.getInstance().getLastAvailableLevel() > index;
            case T2:
                // The level path is the key for both the player's saved words and the level's full
                // word list, so both lookups below use the same string.
                String t2PathToDict = LevelData.getInstance().getLevelPath(index);
                HashSet words = GameDataStore.loadLevel(context, t2PathToDict);
                // A null result means no words are saved for this level, which is treated as not
                // yet met. It is not an error.
                if (words == null) {
                    return false;
                }
                //loading all words in a level
                ArrayList l = LevelData.getInstance().getLevelWords(t2PathToDict);
                // Integer division truncates. With 27 saved words out of 120, 2700 / 120 gives 22,
                // so a required 22 passes and a required 23 fails. An empty word list would divide
                // by zero and throw ArithmeticException.
                int percent = words.size() * 100 / l.size();
                // The count stored for a T2 task is the percentage taken from requiredPercents in
                // buildLevels.
                if (percent < task.getCount()) {
                    return false;
                }
                return true;
            case T3:
                // Looks up the same saved-word set as the T2 branch, but measures it by first
                // letter instead of by share of the level's words.
                String t3PathToDict = LevelData.getInstance().getLevelPath(index);
                HashSet words2 = GameDataStore.loadLevel(context, t3PathToDict);
                // As in T2, no saved words for the level means the task is not met.
                if (words2 == null) {
                    return false;
                }
                // Compares how many saved words begin with this task's letter against its required
                // count. For example, a required count of 3 with two matching words returns false.
                if (countWordsStartingWith(words2,task.getFirstLetter()) < task.getCount()) {
                    return false;
                }
                return true;
            // Any type other than T1, T2 or T3 reports the task as not met.
            default:
                return false;
        }
    }
}
