package com.games.makewords3.dialog;

/**
 * Set through WaitDialog.setCallback. onCancel runs when the cancel button is tapped.
 */
public interface DialogCallback {
    public void onCancel();
}
