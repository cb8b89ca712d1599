package com.games.makewords3.dialog;

/**
 * Set through WaitDialog.setCallback. onConfirm runs when the cancel button is tapped.
 */
public interface DialogCallback {
    public void onConfirm();
}
