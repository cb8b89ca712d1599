// Stand-in for Google's ads SDK: what an ad keeps, and its load. Nothing is fetched: while the
// device has a connection the ad loads blank; the listener hears of it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

class Ad {
    final Context context;
    String adUnitId;
    AdListener listener = new AdListener() {
    };
    AdRequest request;
    boolean loaded;

    Ad(Context context) {
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The request of the last load. */
    public AdRequest getAdRequest() {
        return request;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                } else {
                    loaded = true;
                    listener.onAdLoaded();
                }
            }
        });
    }
}
