/*
 * Dialog holding a background, title and close button, all built and attached once in the
 * constructor. show runs EntityDialog.show, then onShown passes the close button and a
 * SceneTouchListener to scene.a; onHidden passes both to scene.b. hide calls EntityDialog.hide and
 * then resets the foreground menu.
 */
package com.games.makewords3.dialog;

import android.os.Bundle;

import com.games.makewords3.ForegroundScene;
import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.dialogs.ResourceManager;
import com.games.makewords3.level2.TextButton;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

/**
 * Social dialog with a title and a close button.
 */
public class SocialDialog extends EntityDialog {
  /**
   * These are static finals, so they take GameActivity's camera sizes as they are when this class
   * is loaded and never change after that.
   */
  private static final float halfWidth = (GameActivity.cameraWidth * 0.5f);
  private static final float halfHeight = (GameActivity.cameraHeight * 0.5f);
  private static final float centerX = halfWidth;
  private static final float centerY = halfWidth;
  private org.andengine.c.d.d backgroundSprite;
  private TextButton closeButton;
  private b_2 titleText;
  /**
   * One listener object per dialog, so the same instance goes to scene.a in onShown and to scene.b
   * in onHidden.
   */
  private org.andengine.c.b.d touchListener = new SceneTouchListener(this);

  /**
   * Views are created before they are attached, because attachViews adds the children that
   * createViews assigns.
   */
  public SocialDialog(float width, float height, float x, float y,
      org.andengine.c.b.e scene, org.andengine.d.a.b activity) {
    super(scene, activity, width, height);
    createViews();
    attachViews();
  }


  public SocialDialog(org.andengine.c.b.e scene, org.andengine.d.a.b activity) {
    this(0, 0, 0, 0, scene, activity);
  }


  private void createViews() {
    backgroundSprite = new org.andengine.c.d.d(halfWidth, halfHeight,
        ResourceManager.getInstance().getTexture("gfx/new_dialog_background.png"),
        activity.j());
    backgroundSprite.e(1.5f);
    backgroundSprite.f(0.5f, 0.5f);
    // Subtracts half of the sprite's own e() and f() from the camera halves. On a 480x800 camera
    // with e() 300 and f() 200, the call is c(90, 300).
    backgroundSprite.c(halfWidth - backgroundSprite.e() * 0.5f,
        halfHeight - backgroundSprite.f() * 0.5f);

    titleText = new b_2(0, 0, FontManager.getInstance().getTitleFont(),
        activity.getString(R.string.dialog_social_title), 200,
        new org.andengine.c.e.c(a_2.WORDS,
            backgroundSprite.e() * 0.9f, org.andengine.e.b_2.CENTER, 0),
        FontManager.getFontLibrary().j());
    titleText.b(org.andengine.e.d.a.b_3);
    // Centres the title on halfWidth using its own e(), with 80 as the second coordinate.
    titleText.c(halfWidth - titleText.e() * 0.5f, 80f);
    closeButton = SpriteFactory.createSideButton(
        activity, "gfx/button_green.png", 0.785f, 0.25f, 5, 3);
    closeButton.setText(activity.getString(R.string.close_button));
    closeButton.setTextColor(org.andengine.e.d.a.a);
    closeButton.a(new CloseButtonListener(this));
  }

  private void attachViews() {
    b(backgroundSprite);
    b(titleText);
    b(closeButton);
  }

  private void layoutViews() {
  }

  @Override
  public void onShown() {
    scene.a((org.andengine.c.b.d) closeButton);
    scene.a(touchListener);
  }

  @Override
  public void hide(Bundle args) {
    // args is not passed on, and EntityDialog.hide receives null.
    super.hide(null);
    ForegroundScene.getInstance().resetMenu();
  }

  @Override
  public void onHidden() {
    scene.b((org.andengine.c.b.d) closeButton);
    scene.b(touchListener);
  }

  @Override
  public void show(Bundle args) {
    super.show(args);
    layoutViews();
    onShown();
  }
}
