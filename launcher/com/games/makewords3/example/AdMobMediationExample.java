/*
 * Runs the Host test through JUnitCore from a plain main method, so that Robolectric supplies an
 * activity and a main looper for AdMobAdapter off a device. Host builds one activity, one set of
 * server parameters and one mediation request, and passes them to the adapter with a separate
 * Printer for each ad kind. Printer echoes every listener callback to standard output. The main
 * looper is idled after the adapter calls, so tasks posted to it run before anything is read back.
 */
package com.games.makewords3.example;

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

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mediation host's part for AdMobAdapter, under Robolectric: asks for a banner and an
 * interstitial with server parameters and a mediation request, prints what the ad got and the
 * events the host hears, shows the interstitial and destroys the adapter. Run:
 * mvn -q process-test-classes exec:java -Dexec.mainClass=com.games.makewords3.example.AdMobMediationExample
 */
public class AdMobMediationExample {

    public static void main(String[] args) {
        // Set before the runner is created, because Robolectric reads it when it builds its
        // sandbox.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnitCore runs Host like any JUnit test, so its RunWith annotation brings in
        // Robolectric; failures are collected in the Result instead of being thrown here.
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code tells a calling script whether the run passed: 0 on success, 1 if any
        // failure was recorded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Prints each event an adapter reports to the host. */
    static class Printer implements MediationBannerListener, MediationInterstitialListener {
        /**
         * Prefix for every printed line, so banner and interstitial events can be told apart when
         * both print to the same stream.
         */
        final String ad;

        Printer(String ad) {
            this.ad = ad;
        }

        public void onReceivedAd() {
            System.out.println(ad + " listener: received ad");
        }

        public void onFailedToReceiveAd(int errorCode) {
            System.out.println(ad + " listener: failed to receive ad, error " + errorCode);
        }

        public void onPresentScreen() {
            System.out.println(ad + " listener: present screen");
        }

        public void onDismissScreen() {
            System.out.println(ad + " listener: dismiss screen");
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class Host {

        @Test
        public void run() {
            // setup() takes the activity through create, start and resume, so the adapter is given
            // a resumed activity.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdMobServerParameters parameters = new AdMobServerParameters();
            // The banner's getAdUnitId() printed below can be compared with this value.
            parameters.a = "example-ad-unit";
            // Both ads share one request. The birthday, gender, keyword set and final flag go in
            // here and come out below as the banner's AdRequest, so each can be checked against
            // its input. The final true is set against isTestDevice in the output, and
            // LinkedHashSet keeps the keywords in insertion order.
            MediationAdRequest request = new MediationAdRequest(
                    new GregorianCalendar(1990, 4, 17).getTime(), Gender.FEMALE,
                    new LinkedHashSet<String>(Arrays.asList("words", "puzzle")), true);
            AdMobAdapter adapter = new AdMobAdapter();
            // The two overloads differ by the AdSize argument, and each is given its own labelled
            // Printer so its callbacks can be told apart.
            adapter.a(new Printer("banner"), activity, parameters,
                    new AdSize(320, 50), request, null);
            adapter.a(new Printer("interstitial"), activity,
                    parameters, request, null);
            // Runs the work the two calls above queued on the main looper, so listener lines print
            // here, before the banner is read.
            shadowOf(Looper.getMainLooper()).idle();

            // The cast expects d() to return an AdView; anything else throws ClassCastException
            // and fails the test.
            AdView banner = (AdView) adapter.d();
            AdRequest got = banner.getAdRequest();
            // AdRequest.GENDER_FEMALE is printed beside the banner's gender, so the mapping from
            // the mediation Gender.FEMALE can be checked by eye.
            System.out.println("banner ad: unit id " + banner.getAdUnitId() + ", birthday "
                    + got.getBirthday() + ", gender " + got.getGender() + " (female "
                    + AdRequest.GENDER_FEMALE + "), keywords " + got.getKeywords() + ", test "
                    + got.isTestDevice(activity));

            System.out.println("showing the interstitial");
            adapter.e();
            // Reads the latest dialog that Robolectric recorded as shown.
            System.out.println("interstitial on screen: " + ShadowDialog.getLatestDialog().isShowing());
            // The dialog is cancelled and the looper idled, so any callbacks the cancel posts run
            // before adapter.a() below.
            ShadowDialog.getLatestDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();

            adapter.a();
            // Printing d() again after a() shows what the adapter holds for its banner view
            // afterwards.
            System.out.println("destroyed: banner view " + adapter.d());
        }
    }
}
