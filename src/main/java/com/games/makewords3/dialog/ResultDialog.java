/*
 * ConfirmDialog variant whose own create stores it in its own instance field. After the shared
 * constructor, it calls backgroundSprite.c(-1), then x() and c(2).
 */
package com.games.makewords3.dialog;

public class ResultDialog extends ConfirmDialog {
  private static ResultDialog instance;

  private ResultDialog(org.andengine.d.a.b activity, org.andengine.c.b.e scene) {
    super(activity, scene);

    backgroundSprite.c(-1);
    x();
    c(2);
  }

  public static void create(org.andengine.d.a.b activity, org.andengine.c.b.e scene) {
    instance = new ResultDialog(activity, scene);
  }

  @Override
  public void hide() {
    super.hide();
  }
}
