// Stand-in for Google's ads SDK: extra values a request carries for the AdMob network.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

import com.google.ads.mediation.NetworkExtras;

public final class AdMobExtras implements NetworkExtras {
    private final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
