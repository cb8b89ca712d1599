/*
 * Both methods build one Intent and start it from the given activity without waiting for a result.
 */
package com.games.makewords3.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the game's page in the app store, and shares a text through the system's share chooser.
 */
public class ShareHelper {

  public static void openStore(Activity activity) {
    // The store page is chosen by the running app's own package name, so it follows whatever
    // package the game is installed under.
    Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + activity.getPackageName()));
    activity.startActivity(intent);
  }

  public static void shareText(Activity activity, String subject, String text) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, text);
    // A chooser with a null title shows the system's default title, and it asks the user even when
    // only one app could take the text.
    activity.startActivity(Intent.createChooser(intent, null));
  }
}
