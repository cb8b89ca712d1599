/*
 * Adapts the mediation banner and interstitial interfaces to the gms AdView and InterstitialAd.
 * The interface-typed load methods cast their server parameters and extras to the AdMob types and
 * delegate to typed overloads. Those overloads create the ad object, store it in a field and load
 * it with a request built by the static helper. d() hands out the stored banner view, e() shows
 * the stored interstitial, and a() tears both down.
 */
package com.google.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.ads.AdRequest.Gender;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.MediationServerParameters;
import com.google.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.internal.bg;
import com.google.android.gms.internal.cr;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public final class AdMobAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {

    private AdView a;
    private InterstitialAd b;

    /**
     * Copies each set field of the mediation request into a new builder, then adds the server
     * parameters through the network extras bundle; null fields and a null keyword set are
     * skipped.
     */
    private static AdRequest a(Context context, MediationAdRequest adRequest, AdMobExtras extras, AdMobServerParameters serverParameters) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Date birthday = adRequest.a();
        if (birthday != null) {
            builder.setBirthday(birthday);
        }

        Gender gender = adRequest.b();
        if (gender != null) {
            builder.setGender(bg.a(gender));
        }

        Set<String> keywords = adRequest.c();
        if (keywords != null) {
            Iterator iterator = keywords.iterator();

            while (iterator.hasNext()) {
                String keyword = (String) iterator.next();
                builder.addKeyword(keyword);
            }
        }

        if (adRequest.d()) {
            builder.addTestDevice(cr.l(context));
        }

        // -1 leaves child-directed treatment unset; 1 tags it true, and any other value tags it
        // false.
        if (serverParameters.d != -1) {
            boolean tagForChildDirectedTreatment = serverParameters.d == 1;
            builder.tagForChildDirectedTreatment(tagForChildDirectedTreatment);
        }

        // A null extras gets an empty bundle so the puts below always have a target, and every
        // built request carries _noRefresh = true.
        if (extras == null) {
            extras = new AdMobExtras(new Bundle());
        }

        Bundle networkExtrasBundle = extras.getExtras();
        networkExtrasBundle.putInt("", 1);
        networkExtrasBundle.putString("", serverParameters.b);
        String contentUri;
        if (!TextUtils.isEmpty(serverParameters.c)) {
            contentUri = serverParameters.c;
            networkExtrasBundle.putString("", contentUri);
        }

        networkExtrasBundle.putBoolean("_noRefresh", true);
        builder.addNetworkExtras(extras);
        return builder.build();
    }

    @Override
    public void a() {
        if (a != null) {
            a.destroy();
            a = null;
        }

        if (b != null) {
            b = null;
        }
    }

    @Override
    public void a(MediationBannerListener listener, Activity activity, MediationServerParameters serverParameters, AdSize size, MediationAdRequest adRequest, NetworkExtras networkExtras) {
        // The casts throw ClassCastException for parameter or extras objects of other types; b()
        // and c() return the classes they expect.
        a(listener, activity, (AdMobServerParameters) serverParameters, size, adRequest, (AdMobExtras) networkExtras);
    }

    public void a(MediationBannerListener listener, Activity activity, AdMobServerParameters serverParameters, AdSize size, MediationAdRequest adRequest, AdMobExtras networkExtras) {
        // Each call replaces the stored view, so d() returns the banner from the latest request,
        // or null before any request or after a().
        a = new AdView(activity);
        a.setAdSize(new com.google.android.gms.ads.AdSize(size.a(), size.b()));
        a.setAdUnitId(serverParameters.a);
        a.setAdListener(new a(listener));
        a.loadAd(a(activity, adRequest, networkExtras, serverParameters));
    }

    @Override
    public void a(MediationInterstitialListener listener, Activity activity, MediationServerParameters serverParameters, MediationAdRequest adRequest, NetworkExtras networkExtras) {
        a(listener, activity, (AdMobServerParameters) serverParameters, adRequest, (AdMobExtras) networkExtras);
    }

    public void a(MediationInterstitialListener listener, Activity activity, AdMobServerParameters serverParameters, MediationAdRequest adRequest, AdMobExtras networkExtras) {
        // Replaces any stored interstitial, so e() shows the one from the latest request.
        b = new InterstitialAd(activity);
        b.setAdUnitId(serverParameters.a);
        b.setAdListener(new b(listener));
        b.loadAd(a(activity, adRequest, networkExtras, serverParameters));
    }

    @Override
    public Class b() {
        return AdMobExtras.class;
    }

    @Override
    public Class c() {
        return AdMobServerParameters.class;
    }

    @Override
    public View d() {
        return a;
    }

    @Override
    public void e() {
        // Needs a prior interstitial load call with no a() since, as it dereferences b.
        b.show();
    }
}
