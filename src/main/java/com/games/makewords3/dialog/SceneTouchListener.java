/*
 * Answers every touch query with true and every coordinate query with a new two-element zero
 * array, whatever the position passed in.
 */
package com.games.makewords3.dialog;

import org.andengine.input.a.a_2;

class SceneTouchListener implements org.andengine.c.b.d {
  final SocialDialog parent;

  SceneTouchListener(SocialDialog parent) {
    this.parent = parent;
  }

  @Override
  public boolean a(float x, float y) {
    return true;
  }

  @Override
  public float[] b(float x, float y) {
    return new float[2];
  }

  @Override
  public boolean a(a_2 touch, float x, float y) {
    return true;
  }
}
