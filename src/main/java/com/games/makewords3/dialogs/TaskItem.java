package com.games.makewords3.dialogs;

import android.content.Context;

public class TaskItem {
    private TaskType type;
    private int count;
    private char suffix;
    final LevelManager owner;

    public TaskItem(LevelManager levelManager, TaskType taskType, int taskCount, char starEnding) {
        this.owner = levelManager;
        this.type = taskType;
        this.count = taskCount;
        this.suffix = starEnding;
    }

    public TaskType getType() {
        return type;
    }

    /**
     * Format arguments follow what is set. A nonzero suffix passes count and suffix, a positive
     * count passes count alone, and otherwise the label is used unformatted. The label's
     * placeholders must match.
     */
    public String getDescription(Context context) {
        String description;
        if (suffix > Character.MIN_VALUE) {
            description = String.format(type.getLabel(context), count, suffix);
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

    public char getSuffix() {
        return suffix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskItem)) return false;

        TaskItem taskItem = (TaskItem) o;

        if (count != taskItem.count) return false;
        if (this.type != taskItem.type) return false;
        if (suffix != taskItem.suffix) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + count + suffix;
        return result;
    }

    public String toString() {
        return "" + type + " " + count + " " + suffix;
    }
}
