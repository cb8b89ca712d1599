/*
 * Singleton that applies the entry and exit transitions to dialog scenes, using the easing
 * constants declared here. Callers may pass a callback, but DialogManager passes null every time
 * and always animates ConfirmDialog.
 */
package com.games.makewords3.dialogs;

import android.util.Log;

import com.games.makewords3.GameActivity;

import org.andengine.c.a_2;

public class DialogEffects {
    private DialogEffects() {
    }

    private static DialogEffects instance = new DialogEffects();

    public static DialogEffects getInstance() {
        return instance;
    }

    public final static org.andengine.e.h.a.g easeIn = org.andengine.e.h.a.c.a();
    public final static org.andengine.e.h.a.g easeShow = org.andengine.e.h.a.b.a();
    public final static org.andengine.e.h.a.g easeOut = org.andengine.e.h.a.c.a();
    public final static org.andengine.e.h.a.g easeHide = org.andengine.e.h.a.a.a();
    public final static org.andengine.e.h.a.g easeLinear = org.andengine.e.h.a.d.a();

    /**
     * Convenience form that passes clear as false, so scene.B() is skipped.
     */
    public void showDialog(a_2 scene, org.andengine.c.a.g onFinished) {
        showDialog(scene, onFinished, false);
    }

    // Slides the scene in from the right edge of the screen
    public void showDialog(a_2 scene, org.andengine.c.a.g onFinished,
            boolean clear) {
        // With clear set, scene.B() runs before the new transition is attached.
        if (clear) {
            scene.B();
        }
        scene.a(new org.andengine.c.a.h(0.5f, GameActivity.CAMERA_WIDTH, 0, 0, 0, onFinished, easeShow));
        Log.d("ShowDialog", scene.getClass().getCanonicalName() + "effect");
    }

    public void hideDialog(a_2 scene, org.andengine.c.a.g onFinished) {
        hideDialog(scene, onFinished, false);
    }

    // Slides the scene out past the left edge of the screen
    public void hideDialog(a_2 scene, org.andengine.c.a.g onFinished,
            boolean clear) {
        if (clear) {
            scene.B();
        }
        // Passes 0 and minus CAMERA_WIDTH where showDialog passes CAMERA_WIDTH and 0, and easeHide
        // in place of easeShow.
        scene.a(new org.andengine.c.a.h(0.5f, 0, -GameActivity.CAMERA_WIDTH, 0, 0, onFinished, easeHide));
        Log.d("HideDialog", scene.getClass().getCanonicalName() + "effect");
    }
}
