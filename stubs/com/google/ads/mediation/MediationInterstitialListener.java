// Stand-in for Google's ads SDK (mediation side): the host hears of an adapter's interstitial here.
package com.google.ads.mediation;

public interface MediationInterstitialListener {

    void onReceivedAd();

    void onFailedToReceiveAd(int errorCode);

    void onPresentScreen();

    void onDismissScreen();
}
