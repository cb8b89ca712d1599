// Stand-in for Google's ads SDK (mediation side): an ad network's interstitial adapter, as the
// host calls it.
package com.google.ads.mediation;

import android.app.Activity;

public interface MediationInterstitialAdapter {

    /** Destroys the adapter's ads. */
    void a();

    void a(MediationInterstitialListener listener, Activity activity,
            MediationServerParameters serverParameters, MediationAdRequest adRequest,
            NetworkExtras networkExtras);

    /** The network's extras type. */
    Class b();

    /** The network's server parameters type. */
    Class c();

    /** Shows the interstitial. */
    void e();
}
