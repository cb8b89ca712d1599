/*
 * Static helpers that all end in log, which writes one info-level line: the event name followed by
 * its values.
 */
package com.games.makewords3.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Game events, written to the log under the tag "Analytics": the game has no analytics server.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    /**
     * Values are appended as StringBuilder does for objects, so a null prints "null": log("event",
     * 3L, null) gives "event 3 null".
     */
    private static void log(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        Log.i(TAG, line.toString());
    }

    public static void logEvent(Context context, String name) {
        log(name);
    }

    public static void logEvent(Context context, Long level, Long value) {
        log("event", level, value);
    }

    public static void logLevelStart(Context context, long level) {
        log("level_start", level);
    }

    public static void logLevelComplete(Context context, long level, long time) {
        log("level_complete", level, time);
    }

    public static void logPurchase(Context context, Object purchase, String item, double price) {
        // The item and price come first, and the purchase's toString is appended last.
        log("purchase", item, price, purchase);
    }

    public static void trackInstallDays(Context context, long days) {
        log("install_days", days);
    }
}
