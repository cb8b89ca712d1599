/*
 * Base for dialogs drawn as scene entities. The constructor and hide pass false to c and show
 * passes true; show and hide then call their subclass hook and log the concrete class name.
 */
package com.games.makewords3.dialog;

import android.util.Log;

import org.andengine.c.a_2;

/**
 * Base class for dialogs drawn as scene entities; hidden until shown.
 */
public class BaseDialog extends a_2 {
  public BaseDialog() {
    c(false);
  }

  public void show() {
    c(true);
    onShow();
    Log.d("ShowDialog", getClass().getCanonicalName());
  }

  public void hide() {
    c(false);
    onHide();
    Log.d("HideDialog", getClass().getCanonicalName());
  }

  public void onShow() {
  }

  public void onHide() {
  }

  public void onBackPressed() {
    Log.d("onBackPressed", getClass().getCanonicalName());
  }
}
