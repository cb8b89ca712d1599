/*
 * Singleton that owns one interstitial ad. loadAd builds and requests a new ad only when none is
 * loaded, and remembers the activity so InterstitialListener and RetryAdRunnable can reload later.
 * showAd displays a loaded ad subject to a time limit, and DialogManager reaches it through
 * ShowAdRunnable on the UI thread.
 */
package com.games.makewords3.dialogs;

import android.app.Activity;
import android.util.Log;

import com.games.makewords3.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    final static String TAG = AdManager.class.getSimpleName();
    Activity activity;
    private InterstitialAd interstitialAd;
    private static AdManager instance = new AdManager();
    /**
     * Set when the class is loaded, so no ad can show until more than 90 seconds after that; each
     * successful show resets it.
     */
    private long lastShownTime = System.currentTimeMillis();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void loadAd(Activity activity) {
        // A loaded ad is kept as it is; a missing or unloaded one is replaced by a fresh instance
        // and a new request.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            Log.v(TAG, "loadAd start");
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(activity.getString(R.string.ad_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            this.activity = activity;
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialListener(this));
        }
    }


    public void showAd() {
        long showTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            Log.v(TAG, "showAd " + interstitialAd.isLoaded() + " " + (showTime - lastShownTime));
        }
        // Shows at most one interstitial every 90 seconds
        if (interstitialAd != null && interstitialAd.isLoaded() && (showTime - lastShownTime) > 3 * 30 * 1000L) {
            lastShownTime = showTime;
            interstitialAd.show();
        }
    }
}
