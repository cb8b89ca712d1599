// Stand-in for Google's ads SDK (mediation side): the host hears of an adapter's banner here.
package com.google.ads.mediation;

public interface MediationBannerListener {

    void onReceivedAd();

    void onFailedToReceiveAd(int errorCode);
}
