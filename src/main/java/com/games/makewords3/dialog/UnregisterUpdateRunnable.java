/*
 * Runnable that calls the level scene's onHide and then writes a debug log line.
 */
package com.games.makewords3.dialog;

import android.util.Log;

class UnregisterUpdateRunnable implements Runnable {
    final LevelScene owner;

    UnregisterUpdateRunnable(LevelScene runnable) {
        owner = runnable;
    }

    @Override
    public void run() {
        owner.onHide();
        Log.d("Unregister. Update", "GameProcess");
    }
}
