/*
 * Builds the single start menu: a row of letter tiles spelling the start string, a text that
 * echoes what the player has typed, and a tip text. Typing is handled by WordEntryListener, and
 * each show schedules TipTimerCallback, which passes true to tipText.c. onShow and onHide pass
 * startButton to the touch manager's a and b, so the two calls come in pairs.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.GameActivity;
import com.games.makewords3.LetterTileRow;
import com.games.makewords3.R;
import com.games.makewords3.dialogs.FontManager;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

 public class StartMenuScene extends BaseDialog {

  /**
   * Set only by create; getInstance returns null until create has run, and a second create
   * replaces the earlier scene.
   */
  private static StartMenuScene instance;

  LetterTileRow startButton;
  private org.andengine.c.b.e touchManager;
  b_2 tipText;
  b_2 wordText;

  private StartMenuScene(org.andengine.d.a.b activity_, org.andengine.c.b.e touchManager_) {
    touchManager = touchManager_;

    startButton = new LetterTileRow(activity_, activity_.getString(R.string.start));
    // Takes the smaller of the two screen-to-row ratios, then scales it by 0.6. Example: a 480 by
    // 800 screen and a 400 by 100 row give min(1.2, 8) = 1.2, then 0.72.
    float scale =
        Math.min((GameActivity.screenWidth / startButton.getRowWidth()), (GameActivity.screenHeight / startButton.getRowHeight()));
    scale *= 0.6f;

    startButton.e(scale);
    startButton.c((GameActivity.screenHeight / 2.0f) - (startButton.getRowHeight() / 2.0f));
    // Works out to screenWidth * 0.4 / 2, for example 96 on a 480-wide screen.
    startButton.b((GameActivity.screenWidth * (1 - 0.6f)) / 2);

    startButton.setListener(new WordEntryListener(this, activity_));

    // centered on start button
    wordText =
        new b_2(0, 0, FontManager.getInstance().getTitleItalicFont(), "", 20,
            new org.andengine.c.e.c(a_2.NONE, 0, org.andengine.e.b_2.CENTER, 0),
            FontManager.getFontLibrary().j());
    wordText.b(org.andengine.e.d.a.b_3);
    // The first value is startButton.p() plus half the row width minus half of wordText.c().
    // WordEntryListener repeats this sum each time the typed text changes.
    wordText.c(startButton.p() + startButton.getRowWidth() / 2 - wordText.c() / 2, startButton.q()
        + startButton.getRowHeight() + wordText.d() / 2);

    tipText =
        new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), FontManager
            .getFontLibrary().getString(R.string.tip_start), new org.andengine.c.e.c(
                a_2.NONE, 0, org.andengine.e.b_2.CENTER, 0), FontManager.getFontLibrary().j());
    tipText.b(new org.andengine.e.d.a(0.294117647f, 0.705882353f, 0.678431373f));
    // Uses the same centering against startButton, with a fixed second value of 688.
    tipText.c(startButton.p() + startButton.getRowWidth() / 2 - tipText.c() / 2, 688);
    tipText.c(false);

    super.b(wordText);
    super.b(startButton);
    super.b(tipText);
    c(false);

    touchManager_.b(this);
  }

  public static void create(org.andengine.d.a.b activity_, org.andengine.c.b.e touchManager_) {
    instance = new StartMenuScene(activity_, touchManager_);
  }

  public static StartMenuScene getInstance() {
    return instance;
  }

  @Override
  public void hide() {
    z();
    super.hide();
  }

  @Override
  public void onHide() {
    touchManager.b((org.andengine.c.b.d) startButton);
  }

  @Override
  public void onShow() {
    touchManager.a((org.andengine.c.b.d) startButton);
  }

  @Override
  public void show() {
    // the tip becomes visible after a 6 second delay
    a(new org.andengine.b.b.b.b(6, new TipTimerCallback(this)));
    super.show();
  }
}
