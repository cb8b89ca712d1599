/*
 * An eager singleton with no state of its own. Each query reads ForegroundScene's current instance
 * afresh.
 */
package com.games.makewords3.dialogs;

import com.games.makewords3.ForegroundScene;

/**
 * Tells whether the menu overlay's fade (ForegroundScene's show or hide of its foreground) is
 * still running; hub pages are not switched while it is.
 */
public class AnimationManager {
  private static final AnimationManager instance = new AnimationManager();

  public static AnimationManager getInstance() {
    return instance;
  }

  public boolean isAnimating() {
    ForegroundScene scene = ForegroundScene.getInstance();
    // Before any ForegroundScene exists the answer is false, so page switches are never blocked
    // then.
    return scene != null && scene.isFading();
  }
}
