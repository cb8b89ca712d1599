// Stand-in for Google's ads SDK: the events an ad reports; each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Has no onAdLeftApplication, which the SDK's AdListener also has.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
