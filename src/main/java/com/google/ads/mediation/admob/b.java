/*
 * Maps four AdListener events one to one onto the host: loaded to received, failed to failed with
 * the same code, opened to present screen, and closed to dismiss screen. Other events are not
 * forwarded.
 */
package com.google.ads.mediation.admob;

import com.google.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.AdListener;

/**
 * Passes the interstitial's events on to the mediation host.
 */
final class b extends AdListener {
    private final MediationInterstitialListener listener;

    b(MediationInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onReceivedAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        listener.onFailedToReceiveAd(errorCode);
    }

    @Override
    public void onAdOpened() {
        listener.onPresentScreen();
    }

    @Override
    public void onAdClosed() {
        listener.onDismissScreen();
    }
}
