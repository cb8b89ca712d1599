/*
 * Builds one shared dialog made of a background, title, message, optional image and four buttons;
 * create makes it and getInstance returns it. Each show call stores the button flags, then
 * applyContent sets the texts, lays out the message and buttons, swaps the image sprite and queues
 * a ShowFinishedTask through activity.a. That task's BaseDialog.show triggers onShow, and onShow
 * and onHide queue tasks that attach the visible buttons to the scene or detach all of them.
 * Button and transition listeners hold this dialog and read its listener field, which may be null.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.DialogEffects;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.level2.TextButton;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

/**
 * Dialog with a title, a message, an optional image and up to four buttons
 * (share, done, neutral and cancel).
 */
public class ConfirmDialog extends BaseDialog {
  /**
   * Set by create. getInstance returns null before the first create, and each later create
   * replaces it without carrying over the old listener or flags.
   */
  private static ConfirmDialog instance;

  org.andengine.c.d.d backgroundSprite;
  org.andengine.c.d.d imageSprite;
  b_2 titleText;
  b_2 messageText;
  TextButton shareButton;
  TextButton doneButton;
  TextButton neutralButton;
  TextButton cancelButton;

  org.andengine.c.b.e scene;
  org.andengine.d.a.b activity;

  DialogListener listener;

  /**
   * Button flags, replaced on each showWithButtons call and read by layout, by
   * applyButtonVisibility and by AttachButtonsTask. Before any show, only done is set.
   */
  boolean shareVisible = false;
  boolean doneVisible = true;
  boolean neutralVisible = false;
  boolean cancelVisible = false;

  /**
   * Order matters here: createButtons runs before the four listeners are attached to the buttons,
   * and the title and message texts exist before layoutMessage places them. Both texts wrap at 0.9
   * of backgroundSprite.e().
   */
  ConfirmDialog(org.andengine.d.a.b activity, org.andengine.c.b.e scene) {
    this.activity = activity;
    this.scene = scene;

    backgroundSprite = SpriteFactory.createLayoutSprite(
        activity, "gfx/dialog_background.png", 0.05f, 1f, 0.9f, 5, 3, 2);

    createButtons();
    doneButton.a(new DoneButtonListener(this));
    shareButton.a(new ShareButtonListener(this));
    neutralButton.a(new NeutralButtonListener(this));
    cancelButton.a(new CancelButtonListener(this));

    titleText = new b_2(0, 0, FontManager.getInstance().getTitleFont(),
        "", 100, new org.andengine.c.e.c(a_2.WORDS, backgroundSprite.e() * 0.90f,
        org.andengine.e.b_2.CENTER, 0), FontManager.getFontLibrary().j());
    titleText.b(org.andengine.e.d.a.b_3);
    messageText = new b_2(0, 0, FontManager.getInstance().getMessageItalicFont(),
        "", 400, new org.andengine.c.e.c(a_2.WORDS, backgroundSprite.e() * 0.9f,
        org.andengine.e.b_2.CENTER, 0), FontManager.getFontLibrary().j());
    messageText.b(org.andengine.e.d.a.b_3);
    layoutMessage(false);

    super.b(backgroundSprite);
    super.b(titleText);
    super.b(messageText);
    super.b(shareButton);
    super.b(doneButton);
    super.b(neutralButton);
    super.b(cancelButton);

    c(false);
    scene.b(this);
  }

  /**
   * layoutMessage reads the flags the caller just stored, layoutButtons positions all four buttons
   * whether shown or not, and applyButtonVisibility then applies the flags. Any previous image
   * sprite is removed before a new one is added, so at most one exists.
   */
  private void applyContent(String message, String title, String imagePath) {
    // A null title shows as blank, while the message is passed to messageText.a as given.
    if (title == null) {
      titleText.a("");
    } else {
      titleText.a(title);
    }
    messageText.a(message);

    layoutMessage(imagePath != null);
    layoutButtons(shareVisible, doneVisible, neutralVisible, cancelVisible);
    applyButtonVisibility();

    if (imageSprite != null) {
      imageSprite.J();
      super.c(imageSprite);
      imageSprite = null;
    }
    if (imagePath != null) {
      // Image fills the space between the title and the message
      float imageTop = (titleText.q()
          + titleText.f()
          + GameActivity.cameraHeight * 0.05f)
          / GameActivity.cameraHeight;
      // With messageText.q() 500 and the same numbers, imageSize is (500-40-60-80)/800 = 0.4. It
      // is zero or negative when messageText.q() is at most titleText.q()+titleText.f()+80.
      float imageSize = (messageText.q()
          - titleText.q()
          - titleText.f()
          - GameActivity.cameraHeight * 0.1f)
          / GameActivity.cameraHeight;

      // A new sprite is made on each show with an image; the next show or hide releases it.
      imageSprite =
          SpriteFactory.createLayoutSprite(
              activity, imagePath, imageTop, 0.9f, imageSize, 5, 3, 2);

      super.b(imageSprite);
    }

    // show is handed to activity.a as a task and is not called here directly.
    activity.a(new ShowFinishedTask(this));
  }

  public static void create(org.andengine.d.a.b activity, org.andengine.c.b.e scene) {
    instance = new ConfirmDialog(activity, scene);
  }

  public static ConfirmDialog getInstance() {
    return instance;
  }

  public void setListener(DialogListener listener) {
    this.listener = listener;
  }

  public void setNeutralText(String text) {
    neutralButton.setText(text);
  }

  public void show(String message, String title, String image,
      boolean shareVisible, boolean doneVisible, boolean neutralVisible) {
    showWithButtons(message, title, image, shareVisible, doneVisible,
        neutralVisible, false);
  }

  public void showWithButtons(String message, String title, String image,
      boolean shareVisible, boolean doneVisible, boolean neutralVisible,
      boolean cancelVisible) {
    this.shareVisible = shareVisible;
    this.doneVisible = doneVisible;
    this.neutralVisible = neutralVisible;
    this.cancelVisible = cancelVisible;
    applyContent(message, title, image);
  }

  public void showMessage(String message, boolean shareVisible,
      boolean doneVisible, boolean neutralVisible) {
    show(message, null, null, shareVisible, doneVisible, neutralVisible);
  }

  /**
   * Centres the title on cameraWidth/2 using titleText.c(), then places the message. With an
   * image, the message goes up from 0.95 of the background by the visible buttons' total and its
   * own d(); without one, it goes at 0.48 of the background less half of messageText.d().
   */
  void layoutMessage(boolean showImage) {
    titleText.c((GameActivity.cameraWidth / 2) - titleText.c() / 2,
        backgroundSprite.q() + GameActivity.cameraHeight * 0.03f);

    if (showImage) {
      // Sums f() of each visible button. Because buttonHeight is an int, each += truncates: two
      // buttons of 60.5 give 60, then 120.
      int buttonHeight = 0;
      if (cancelVisible) {
        buttonHeight += cancelButton.f()
            + GameActivity.cameraHeight * 0.00f;
      }
      if (neutralVisible) {
        buttonHeight += neutralButton.f()
            + GameActivity.cameraHeight * 0.00f;
      }
      if (doneVisible) {
        buttonHeight += doneButton.f()
            + GameActivity.cameraHeight * 0.00f;
      }
      if (shareVisible) {
        buttonHeight += shareButton.f()
            + GameActivity.cameraHeight * 0.00f;
      }

      messageText.c((GameActivity.cameraWidth / 2)
              - messageText.c() / 2,
          backgroundSprite.q()
              + backgroundSprite.f()
              * 0.95f
              - buttonHeight
              - messageText.d()
      );
    } else {
      messageText.c((GameActivity.cameraWidth / 2)
              - messageText.c() / 2,
          backgroundSprite.q()
              + backgroundSprite.f()
              * 0.48f
              - messageText.d()
              / 2);
    }
  }

  /**
   * The flags decide only whether each slot takes space, and every button gets a position. Example
   * with background q() 100, f() 500, every button f() 60, and only cancel and done shown: y
   * starts at 100+495-60 = 535, so cancelY is 535, doneY 475, and neutralY and shareY both 415.
   */
  void layoutButtons(boolean hasShare, boolean hasDone,
      boolean hasNeutral, boolean hasCancel) {
    // Buttons stack upwards from the bottom of the background
    float y = backgroundSprite.q() + backgroundSprite.f()
        * 0.99f - cancelButton.f();

    float cancelY = y;
    if (hasCancel) {
      y -= (cancelButton.f() + GameActivity.cameraHeight * 0.00f);
    }
    float doneY = y;
    if (hasDone) {
      y -= (doneButton.f() + GameActivity.cameraHeight * 0.00f);
    }
    float neutralY = y;
    if (hasNeutral) {
      y -= (shareButton.f() + GameActivity.cameraHeight * 0.00f);
    }
    float shareY = y;

    shareButton.c(shareY);
    doneButton.c(doneY);
    neutralButton.c(neutralY);
    cancelButton.c(cancelY);
  }

  /**
   * BaseDialog.hide runs first and queues the detach task through onHide, then the current image
   * sprite is removed. ResultDialog's override only delegates here.
   */
  @Override
  public void hide() {
    super.hide();
    if (imageSprite != null) {
      imageSprite.J();
      super.c(imageSprite);
      imageSprite = null;
    }
  }

  /**
   * Button registration is queued through activity.a and uses the flags as they are when the task
   * runs.
   */
  @Override
  public void onShow() {
    activity.a(new AttachButtonsTask(this));
  }

  @Override
  public void onHide() {
    // DetachButtonsTask ignores the flags and passes all four buttons to scene.b.
    activity.a(new DetachButtonsTask(this));
  }

  /**
   * Back runs the DialogEffects hide animation, and BackTransitionListener then hides the dialog
   * and reports onDismiss, the same outcome as dismissWithCallback.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    DialogEffects.getInstance().hideDialog(this, new BackTransitionListener(this));
  }

  /**
   * All buttons share one createSideButton layout, with the green image for share and neutral and
   * the transparent image for done and cancel. Their real positions come later from layoutButtons.
   */
  void createButtons() {
    shareButton = SpriteFactory.createSideButton(
        activity, "gfx/button_green.png", 0, 0.25f, 5, 3);
    doneButton = SpriteFactory.createSideButton(
        activity, "gfx/button_transparent.png", 0, 0.25f, 5, 3);
    neutralButton = SpriteFactory.createSideButton(
        activity, "gfx/button_green.png", 0, 0.25f, 5, 3);
    cancelButton = SpriteFactory.createSideButton(
        activity, "gfx/button_transparent.png", 0, 0.25f, 5, 3);

    shareButton.setText(activity.getString(R.string.share_button));
    shareButton.setTextColor(org.andengine.e.d.a.a);
    doneButton.setText(activity.getString(R.string.done_button));
    doneButton.setTextColor(org.andengine.e.d.a.b_3);
    neutralButton.setText(activity.getString(R.string.neutral_button));
    neutralButton.setTextColor(org.andengine.e.d.a.a);
    cancelButton.setText(activity.getString(R.string.cancel_button));
    cancelButton.setTextColor(org.andengine.e.d.a.b_3);
  }

  void applyButtonVisibility() {
    shareButton.c(shareVisible);
    doneButton.c(doneVisible);
    neutralButton.c(neutralVisible);
    cancelButton.c(cancelVisible);
  }

  /**
   * Entry used by the cancel button. It runs the same DialogEffects hide animation as back, ending
   * in hide and onDismiss through DismissTransitionListener.
   */
  public void dismissWithCallback() {
    DialogEffects.getInstance().hideDialog(this, new DismissTransitionListener(this));
  }
}
