/*
 * On each `a` call, adds 100 times the elapsed seconds to the owning WaitDialog's spinner value.
 * For example, 0.02 seconds adds 2.
 */
package com.games.makewords3.dialog;

class SpinnerUpdateHandler implements org.andengine.b.b.c {
    final WaitDialog dialog;

    SpinnerUpdateHandler(WaitDialog _waitDialog) {
        this.dialog = _waitDialog;
    }

    // Rotates the spinner by 100 degrees per second.
    @Override
    public void a(float pSecondsElapsed) {
        this.dialog.spinner.d(this.dialog.spinner.r()
                + 100.0f * pSecondsElapsed);
    }

}
