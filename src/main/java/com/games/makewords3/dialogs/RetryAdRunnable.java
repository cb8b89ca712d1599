/*
 * Delayed retry posted after a network failure; reloads with the activity AdManager stored last.
 */
package com.games.makewords3.dialogs;

class RetryAdRunnable implements Runnable {
    final InterstitialListener listener;

    RetryAdRunnable(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadAd(listener.manager.activity);
    }
}
