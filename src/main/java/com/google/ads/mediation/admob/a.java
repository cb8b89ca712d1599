/*
 * Forwards only load success and load failure, with the error code unchanged. Every other
 * AdListener event keeps AdListener's own handling and never reaches the host.
 */
package com.google.ads.mediation.admob;

import com.google.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.AdListener;

/**
 * Passes the banner's load result on to the mediation host.
 */
final class a extends AdListener {
    private final MediationBannerListener listener;

    a(MediationBannerListener listener) {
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
}
