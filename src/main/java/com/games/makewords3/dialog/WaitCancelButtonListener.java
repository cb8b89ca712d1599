/*
 * Forwards a tap to the callback field of the WaitDialog given at construction. The field is read
 * afresh on each tap, so a callback set or replaced after construction is the one called.
 */
package com.games.makewords3.dialog;

import org.andengine.c.d.a_2;

class WaitCancelButtonListener implements org.andengine.c.d.b {

    final WaitDialog dialog;

    WaitCancelButtonListener(WaitDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void a(a_2 pButtonSprite, float pTouchAreaLocalX,
                  float pTouchAreaLocalY) {
        // With no callback set, a tap does nothing. This listener never hides the dialog.
        if (this.dialog.callback != null)
            this.dialog.callback.onCancel();
    }

}
