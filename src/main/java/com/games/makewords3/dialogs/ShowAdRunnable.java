/*
 * Posted by DialogManager.showInterstitial via runOnUiThread, so AdManager.showAd runs on the UI
 * thread.
 */
package com.games.makewords3.dialogs;

class ShowAdRunnable implements Runnable {
    final DialogManager owner;

    ShowAdRunnable(DialogManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdManager.getInstance().showAd();
    }
}
