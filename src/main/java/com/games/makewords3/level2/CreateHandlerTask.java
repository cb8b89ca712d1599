/*
 * Gives its LevelWidget a new Handler when run, which scheduleSelection uses for delayed selection
 * reports.
 */
package com.games.makewords3.level2;

import android.os.Handler;

class CreateHandlerTask implements Runnable {
    final LevelWidget owner;

    CreateHandlerTask(LevelWidget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler = new Handler();
    }
}
