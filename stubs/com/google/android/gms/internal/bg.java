// Stand-in for Google's ads SDK: the mediation request's gender as an AdRequest gender.
package com.google.android.gms.internal;

import com.google.ads.AdRequest.Gender;
import com.google.android.gms.ads.AdRequest;

public final class bg {

    public static int a(Gender gender) {
        return gender == Gender.MALE ? AdRequest.GENDER_MALE
                : gender == Gender.FEMALE ? AdRequest.GENDER_FEMALE : AdRequest.GENDER_UNKNOWN;
    }
}
