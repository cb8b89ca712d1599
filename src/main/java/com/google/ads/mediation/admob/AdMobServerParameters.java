/*
 * Plain public fields with no checks, set by whoever builds the object before passing it on; only
 * d has a start value.
 */
package com.google.ads.mediation.admob;

import com.google.ads.mediation.MediationServerParameters;

/**
 * The host server's settings for AdMobAdapter: a is the ad unit id, b a value passed on in the
 * network extras, c a content URL (none when empty), d the child-directed tag (1 yes, 0 no, -1
 * unset).
 */
public final class AdMobServerParameters extends MediationServerParameters {
    public String a;
    public String b;
    public String c;
    public int d = -1;
}
