/*
 * Checks when the interstitial may be shown: only once it has loaded, never twice within 90
 * seconds, and after a failed load a retry either at once or 10 seconds later when the network was
 * down. Each test swaps in a new AdManager instance, so its 90-second count starts at setUp. It
 * then steps the main looper, which is the manager's clock here. shows() asks DialogManager for an
 * interstitial as the game does and detects it as a new latest Dialog.
 */
package com.games.makewords3.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.games.makewords3.GameActivity;
import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** AdManager is instrumented so that its clock is the looper's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.games.makewords3.dialogs")
public class AdManagerTest {
    Activity activity;

    /** A fresh AdManager for each test: its 90 s count starts now. */
    @Before
    public void setUp() throws Exception {
        // The constructor is private, and the singleton lives in a private static field, so both
        // are opened by reflection.
        Constructor<AdManager> create = AdManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, create.newInstance());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper (the engine ticks from it) for the given seconds. */
    static void run(int seconds) {
        // Runs what is already due first. That is how run(0) still delivers a load posted just
        // before it.
        shadowOf(Looper.getMainLooper()).idle();
        for (int ms = 0; ms < seconds * 1000; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Asks for an interstitial as the game does; true when one showed (it is closed again). */
    boolean shows() {
        Dialog before = ShadowDialog.getLatestDialog();
        DialogManager.getInstance().showInterstitial(activity);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The same latest dialog as before means no ad showed.
        if (ad == before) {
            return false;
        }
        // Cancelled at once, so the next call's new dialog can be told apart.
        ad.cancel();
        return true;
    }

    @Test
    public void startLoadsTheInterstitial() {
        // Past the 90-second gap counted from setUp, so only loading decides.
        run(91);
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        run(2);
        assertTrue(shows());
    }

    @Test
    public void showsOnlyWhenLoadedAndOnceIn90Seconds() {
        run(91);
        AdManager.getInstance().loadAd(activity);
        // Asked before the looper ran, the ad is not loaded, so nothing shows.
        assertFalse(shows());
        run(0);
        assertTrue(shows());
        AdManager.getInstance().loadAd(activity);
        run(0);
        // Loaded again, but within 90 s of the last show, so nothing shows.
        assertFalse(shows());
        run(91);
        assertTrue(shows());
    }

    @Test
    public void failedLoadRetriesAtOnceOrAfter10SecondsOnNetworkError() {
        run(91);
        AdManager manager = AdManager.getInstance();
        manager.activity = activity;
        // An internal error retries at once: one idle is enough for an ad to be ready.
        new InterstitialListener(manager).onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        run(0);
        assertTrue(shows());

        run(91);
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the load fails as a network error; the network is back before the
        // retry falls due.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        manager.loadAd(activity);
        run(0);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        run(9);
        // Nothing at 9 s and an ad at 10 s, so the retry waits 10 seconds.
        assertFalse(shows());
        run(1);
        assertTrue(shows());
    }
}
