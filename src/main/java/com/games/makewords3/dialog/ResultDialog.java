package com.games.makewords3.dialog;

import com.games.makewords3.GameActivity;

public class ResultDialog extends ConfirmDialog {
  private static ResultDialog instance2;
  private org.andengine.c.b.e scene2;

  private ResultDialog(org.andengine.d.a.b camera, org.andengine.c.b.e scene) {
    super(camera, scene);
    this.scene2 = scene;
    int width = (int) GameActivity.cameraWidth;
    int height = (int) GameActivity.cameraHeight;

    backgroundSprite.c(-1);
    x();
    c(2);
  }

  /**
   * Each call replaces the stored instance; the ConfirmDialog constructor also passes the new
   * dialog to scene.b.
   */
  public static void create2(org.andengine.d.a.b camera, org.andengine.c.b.e scene) {
    instance2 = new ResultDialog(camera, scene);
  }

  @Override
  public void hide() {
    super.hide();
  }
}
