/*
 * Task kinds, each mapped by getLabel to its own string resource, which TaskItem formats with its
 * count and letter. Every constant has a case, so the empty default is never returned.
 */
package com.games.makewords3.dialogs;

import android.content.Context;

import com.games.makewords3.R;

public enum TaskType {
    T1, T2, T3;

    public String getLabel(Context context) {
        String label = "";
        switch (this) {
            case T1:
                label = context.getString(R.string.task_1_com);
                break;
            case T2:
                label = context.getString(R.string.task_2_per);
                break;
            case T3:
                label = context.getString(R.string.task_3_beg_sym);
                break;
        }
        return label;
    }

}
