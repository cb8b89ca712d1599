/*
 * Answers both touch queries with true and the coordinate query with a new two-element zero array,
 * whatever the input. StatsDialogScene passes it to scene.a while the dialog is shown.
 */
package com.games.makewords3.dialog;

import org.andengine.input.a.a_2;

class StatsTouchListener implements org.andengine.c.b.d {
  final StatsDialogScene statsDialog;

  StatsTouchListener(StatsDialogScene statsDialog) {
    this.statsDialog = statsDialog;
  }

  @Override
  public boolean a(float x, float y) {
    return true;
  }

  @Override
  public boolean a(a_2 touchEvent, float x, float y) {
    return true;
  }

  @Override
  public float[] b(float x, float y) {
    return new float[2];
  }
}
