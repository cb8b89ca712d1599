/*
 * Base for sized scene-entity dialogs that keep their scene and activity for subclasses. show
 * passes false to d and true to c and hide does the reverse, and hide matches the state the
 * constructor sets.
 */
package com.games.makewords3.dialog;

import android.os.Bundle;
import android.util.Log;

import org.andengine.c.a_2;

/**
 * Base class for entity dialogs that keep a reference to their scene and activity.
 */
public class
		EntityDialog extends a_2 {
  private static final String TAG = BaseDialog.class.getSimpleName();
  protected org.andengine.c.b.e scene;
  protected org.andengine.d.a.b activity;

  public EntityDialog(org.andengine.c.b.e scene, org.andengine.d.a.b activity, float width, float height) {
    super(width, height);
    this.scene = scene;
    this.activity = activity;
    c(false);
    d(true);
  }

  public void onShown() {
  }

  /**
   * Neither hide nor show calls onHidden or onShown, and the args bundle is not read here.
   */
  public void hide(Bundle args) {
    d(true);
    c(false);
    Log.d(TAG, "hide " + toString());
  }

  public void onHidden() {
  }

  public void show(Bundle args) {
    d(false);
    c(true);
    Log.d(TAG, "show " + toString());
  }

  public void onCleanup() {
  }

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
