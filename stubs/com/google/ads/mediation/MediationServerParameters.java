// Stand-in for Google's ads SDK (mediation side): the settings a network's adapter gets from the
// host's server; each network's adapter names its own subclass.
package com.google.ads.mediation;

public abstract class MediationServerParameters {
}
