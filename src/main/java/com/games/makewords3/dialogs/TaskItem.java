/*
 * Value describing one level task by type, required count and an optional first letter, all fixed
 * at construction with no setters. getDescription turns it into display text through the type's
 * label, and equals and hashCode let items be compared or used as keys.
 */
package com.games.makewords3.dialogs;

import android.content.Context;

public class TaskItem {
    private TaskType type;
    private int count;
    private char firstLetter;
    final LevelManager owner;

    public TaskItem(LevelManager levelManager, TaskType taskType, int taskCount, char firstLetter) {
        this.owner = levelManager;
        this.type = taskType;
        this.count = taskCount;
        this.firstLetter = firstLetter;
    }

    public TaskType getType() {
        return type;
    }

    /**
     * Format arguments follow what is set. A nonzero first letter passes count and the letter, a
     * positive count passes count alone, and otherwise the label is used unformatted. The label's
     * placeholders must match.
     */
    public String getDescription(Context context) {
        String description;
        // Character.MIN_VALUE is the zero char, so any set letter takes this branch.
        if (firstLetter > Character.MIN_VALUE) {
            description = String.format(type.getLabel(context), count, firstLetter);
        } else if (count > 0) {
            description = String.format(type.getLabel(context), count);
        } else {
            description = type.getLabel(context);
        }
        return description;
    }

    public int getCount() {
        return count;
    }

    public char getFirstLetter() {
        return firstLetter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskItem)) return false;

        TaskItem taskItem = (TaskItem) o;

        // Equality covers type, count and letter; the owner is ignored.
        if (count != taskItem.count) return false;
        if (this.type != taskItem.type) return false;
        if (firstLetter != taskItem.firstLetter) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // Equal items always hash alike. For example, count 2 and letter 'a' (97) add 99 to 31
        // times the type hash, which is 0 for a null type.
        result = 31 * result + count + firstLetter;
        return result;
    }

    public String toString() {
        return "" + type + " " + count + " " + firstLetter;
    }
}
