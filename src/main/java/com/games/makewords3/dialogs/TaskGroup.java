/*
 * Holds the three tasks of a level, built from three sets of type, count and letter and looked up
 * by star number.
 */
package com.games.makewords3.dialogs;

class TaskGroup {
    private TaskItem first;
    private TaskItem second;
    private TaskItem third;
    final LevelManager owner;

    public TaskGroup(LevelManager levelManager, TaskType taskType1, int task1, char letter1,
            TaskType taskType2, int task2, char letter2,
            TaskType taskType3, int task3, char letter3) {
        this.owner = levelManager;
        this.first = new TaskItem(levelManager, taskType1, task1, letter1);
        this.second = new TaskItem(levelManager, taskType2, task2, letter2);
        this.third = new TaskItem(levelManager, taskType3, task3, letter3);
    }

    /**
     * Star numbers 0, 1 and 2 map to the first, second and third task; any other value, such as 3
     * or -1, returns null.
     */
    final TaskItem getTask(int starNumber) {
        switch (starNumber) {
            case 0:
                return first;
            case 1:
                return second;
            case 2:
                return third;
        }
        return null;
    }

    public String toString() {
        return "" + first + "; " + second + "; " + third;
    }
}
