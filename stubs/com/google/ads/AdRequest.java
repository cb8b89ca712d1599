// Stand-in for Google's ads SDK (mediation side): the gender a mediation request names.
package com.google.ads;

public final class AdRequest {

    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }
}
