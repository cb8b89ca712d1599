/*
 * Static helpers for blending two value ranges and for turning a packed Android color int into
 * three 0–1 channel floats, dropping alpha.
 */
package com.games.makewords3.util;

import android.graphics.Color;

import org.andengine.e.d.a;

public class GraphicsUtil {
    public static int interpolate(float fraction, float light, float strong, float light2,
                                  float strong2, int drawMode) {
        // Only the top is clamped, so a negative fraction extrapolates below light. For example,
        // fraction 0.5 with ranges 10→20 and 0→10 gives s1 15 and s2 5, and mode 1 returns
        // round(15 + 0.35·5) = 17.
        fraction = Math.min(fraction, 1);
        float s1 = light + fraction * (strong - light);
        float s2 = light2 + fraction * (strong2 - light2);
        // Weight of the second interpolated value depends on the mode
        float weight;
        switch (drawMode) {
            case 0:
                weight = 0;
                break;
            case 1:
                weight = 0.35f;
                break;
            default:
                weight = 1;
        }
        return Math.round(s1 + (weight * s2));
    }

    public static String transformText(String original) {
        return XorStringDecoder.xorWithKey(XorStringDecoder.xorWithKey(original,
                XorStringDecoder.xorWithKey("",
                        "")),
                "");
    }

    public static a toColor(int c) {
        return new a((float) Color.red(c) / 255, (float) Color.green(c) / 255,
                (float) Color.blue(c) / 255);
    }
}
