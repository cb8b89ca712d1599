/*
 * Both `a` overloads return true for any coordinates or event, and `b` returns a new two-element
 * array holding zeros. TaskDialog passes its instance to the scene's `a` in onShown and to `b` in
 * onHidden.
 */
package com.games.makewords3.dialog;

import org.andengine.input.a.a_2;

class DialogTouchListener implements org.andengine.c.b.d {

    final TaskDialog dialog;

    DialogTouchListener(TaskDialog _dialog) {
        this.dialog = _dialog;
    }

    @Override
    public boolean a(float pX, float pY) {
        return true;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                               float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return true;
    }

    @Override
    public float[] b(float pSceneX, float pSceneY) {
        return new float[2];
    }
}
