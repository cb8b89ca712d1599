// Stand-in for Google's ads SDK (mediation side): what the host asks of an ad network's adapter.
package com.google.ads.mediation;

import com.google.ads.AdRequest.Gender;

import java.util.Date;
import java.util.Set;

public class MediationAdRequest {
    private final Date birthday;
    private final Gender gender;
    private final Set<String> keywords;
    private final boolean testing;

    public MediationAdRequest(Date birthday, Gender gender, Set<String> keywords, boolean testing) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.testing = testing;
    }

    public Date a() {
        return birthday;
    }

    public Gender b() {
        return gender;
    }

    public Set<String> c() {
        return keywords;
    }

    /** Whether this is a test request. */
    public boolean d() {
        return testing;
    }
}
