// Stand-in for Google's ads SDK (mediation side): extra values for one ad network.
package com.google.ads.mediation;

public interface NetworkExtras {
}
