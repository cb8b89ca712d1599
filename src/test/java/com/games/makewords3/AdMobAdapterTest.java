/*
 * Runs one banner request and one interstitial request through AdMobAdapter under Robolectric,
 * recording each host callback, tagged with its ad, in one shared list. It checks what the
 * banner's AdRequest carries over from the mediation request. It then shows and cancels the
 * interstitial and checks the full callback order.
 */
package com.games.makewords3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.ads.AdRequest.Gender;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.admob.AdMobServerParameters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {
    /**
     * Both hosts write to this list, so it shows the order across the two ads, not just within
     * each one.
     */
    final List<String> events = new ArrayList<>();

    class Host implements MediationBannerListener, MediationInterstitialListener {
        final String ad;

        Host(String ad) {
            this.ad = ad;
        }

        public void onReceivedAd() {
            events.add(ad + " received");
        }

        public void onFailedToReceiveAd(int errorCode) {
            events.add(ad + " failed " + errorCode);
        }

        public void onPresentScreen() {
            events.add(ad + " present");
        }

        public void onDismissScreen() {
            events.add(ad + " dismiss");
        }
    }

    @Test
    public void mediationRequestReachesTheAdAndItsEventsTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMobServerParameters parameters = new AdMobServerParameters();
        // Only a is set; b, c and d keep their defaults.
        parameters.a = "unit";
        Date birthday = new Date(0);
        MediationAdRequest request = new MediationAdRequest(birthday, Gender.MALE,
                new HashSet<>(Arrays.asList("word")), true);
        AdMobAdapter adapter = new AdMobAdapter();
        adapter.a(new Host("banner"), activity, parameters, new AdSize(320, 50), request, null);
        adapter.a(new Host("interstitial"), activity, parameters, request, null);
        // Idling the main looper runs the posted work, so both loads have reported before any
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        // The test expects d() to hand back the banner as an AdView.
        AdView banner = (AdView) adapter.d();
        AdRequest got = banner.getAdRequest();
        assertEquals("unit", banner.getAdUnitId());
        assertEquals(birthday, got.getBirthday());
        assertEquals(AdRequest.GENDER_MALE, got.getGender());
        // The keywords are compared with what request.c() returns, not with the set passed in.
        assertEquals(request.c(), got.getKeywords());
        // The request was built with true as its last argument, and the test expects the activity
        // to count as a test device.
        assertTrue(got.isTestDevice(activity));
        adapter.e();
        // Cancelling the latest dialog after e() is what produces the interstitial's dismiss event
        // once the looper idles.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("banner received", "interstitial received",
                "interstitial present", "interstitial dismiss"), events);
        adapter.a();
        // After a() is called with no arguments, d() is expected to return null.
        assertNull(adapter.d());
    }
}
