// Stand-in for Google's ads SDK: a request keeps what its builder was given.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.ads.mediation.NetworkExtras;
import com.google.android.gms.internal.cr;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int GENDER_UNKNOWN = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private Date birthday;
    private int gender = GENDER_UNKNOWN;
    private final Set<String> keywords = new LinkedHashSet<String>();
    private final Set<String> testDevices = new HashSet<String>();
    private final List<NetworkExtras> networkExtras = new ArrayList<NetworkExtras>();
    private Boolean childDirected;

    public Date getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    /** Whether this device is one of the request's test devices. */
    public boolean isTestDevice(Context context) {
        return testDevices.contains(cr.l(context));
    }

    public static final class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setBirthday(Date birthday) {
            request.birthday = birthday;
            return this;
        }

        public Builder setGender(int gender) {
            request.gender = gender;
            return this;
        }

        public Builder addKeyword(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            request.testDevices.add(deviceId);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            request.childDirected = childDirected;
            return this;
        }

        public Builder addNetworkExtras(NetworkExtras extras) {
            request.networkExtras.add(extras);
            return this;
        }

        public AdRequest build() {
            // Returns the builder's own request, so a later builder call still changes it; the
            // SDK's build() makes a new AdRequest each time.
            return request;
        }
    }
}
