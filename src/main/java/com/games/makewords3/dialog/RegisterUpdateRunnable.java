package com.games.makewords3.dialog;

import android.util.Log;

/**
 * Defers the scene's onShow call to whoever runs this Runnable.
 */
class RegisterUpdateRunnable implements Runnable {
    final LevelScene owner;

    RegisterUpdateRunnable(LevelScene runnable) {
        owner = runnable;
    }

    @Override
    public void run() {
        owner.onShow();
        Log.d("Register. Update", "GameProcess");
    }
}
