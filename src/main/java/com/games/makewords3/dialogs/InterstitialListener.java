/*
 * Ad callbacks registered by AdManager.loadAd. Closing and opening only log, while a failed load
 * starts another load through the same manager and the activity it last stored.
 */
package com.games.makewords3.dialogs;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialListener extends AdListener {
    final AdManager manager;

    InterstitialListener(AdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        Log.v(AdManager.TAG, "onDismissScreen");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.v(AdManager.TAG, "onFailedToReceiveAd");
        // On network errors the reload is delayed, otherwise it is retried at once
        if (errorCode != AdRequest.ERROR_CODE_NETWORK_ERROR) {
            manager.loadAd(manager.activity);
        } else {
            // 10000 ms is 10 seconds; the no-argument Handler posts to the calling thread's
            // Looper, and RetryAdRunnable then calls loadAd.
            new Handler().postDelayed(new RetryAdRunnable(this), 10000L);
        }
    }

    @Override
    public void onAdOpened() {
        Log.v(AdManager.TAG, "onPresentScreen");
    }
}
