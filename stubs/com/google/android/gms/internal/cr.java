// Stand-in for Google's ads SDK: the id under which this device is named a test device.
package com.google.android.gms.internal;

import android.content.Context;
import android.provider.Settings;

public final class cr {

    public static String l(Context context) {
        // Raw ANDROID_ID here, while the SDK names test devices by its MD5 hash.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
