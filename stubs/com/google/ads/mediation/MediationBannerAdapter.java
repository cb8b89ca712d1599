// Stand-in for Google's ads SDK (mediation side): an ad network's banner adapter, as the host
// calls it.
package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdSize;

public interface MediationBannerAdapter {

    /** Destroys the adapter's ads. */
    void a();

    void a(MediationBannerListener listener, Activity activity, MediationServerParameters serverParameters,
            AdSize size, MediationAdRequest adRequest, NetworkExtras networkExtras);

    /** The network's extras type. */
    Class b();

    /** The network's server parameters type. */
    Class c();

    /** The banner's view. */
    View d();
}
