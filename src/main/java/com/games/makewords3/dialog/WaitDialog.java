/*
 * Keeps a single wait overlay. createInstance builds it, and the constructor calls `c(false)` and
 * passes the dialog to the scene's `b`. Each createInstance call replaces the stored instance.
 * setMessage sets the text, re-centres it, places the cancel button, sets the spinner's `d` flag
 * to false and calls show; hide sets that flag back to true. SpinnerUpdateHandler reads the
 * spinner field on each update, and the cancel button carries a WaitCancelButtonListener for this
 * dialog.
 */
package com.games.makewords3.dialog;

import com.games.makewords3.GameActivity;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public class WaitDialog extends BaseDialog {
    /**
     * Set only by createInstance; getInstance returns null until createInstance has run.
     */
    private static WaitDialog instance;
    org.andengine.d.a.b activity;
    org.andengine.c.b.e scene;

    org.andengine.c.d.d background, spinner;
    a_2 cancelButton;
    b_2 messageText;

    /**
     * Stays null until setCallback is called.
     */
    DialogCallback callback;

    WaitDialog(org.andengine.d.a.b _activity, org.andengine.c.b.e _scene) {
        this.activity = _activity;
        this.scene = _scene;
        this.background = SpriteFactory.createLayoutSprite(activity, "gfx/dialog_background.png", 0.15f,
                1, 0.7f, 5, 3, 2);
        this.spinner = SpriteFactory.createSideSprite(activity, "gfx/wait_circle.png", 0, 0.1f, 5,
                3);
        // Centres the spinner on the background: the background's `q()` plus half its `f()` minus
        // half the spinner's `f()`. For example, a `q` of 100, an `f` of 300 and a spinner `f` of
        // 60 give 100 + 150 - 30 = 220.
        float y = this.background.q() + this.background.f() / 2
                - this.spinner.f() / 2;
        this.spinner.c(y);
        // Passes half of the spinner's own `e()` and `f()`.
        this.spinner.d(spinner.e() / 2, spinner.f() / 2);
        this.spinner.a(new SpinnerUpdateHandler(this));
        this.spinner.d(true);

        this.cancelButton = SpriteFactory.createSideButton(activity, "gfx/button_transparent.png", 0,
                0.25f, 5, 3);

        this.cancelButton.a(new WaitCancelButtonListener(this));

        // Starts empty; setMessage supplies the text.
        this.messageText = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), "",
                200, new org.andengine.c.e.c(org.andengine.c.e.a_2.WORDS, this.background.e() * 0.9f,
                org.andengine.e.b_2.CENTER, 0), FontManager.getFontLibrary().j());
        this.messageText.b(org.andengine.e.d.a.b_3);
        // Placed once here, so the text has a position even before any setMessage call.
        this.centerMessage();

        super.b(this.background);
        super.b(this.messageText);
        super.b(this.spinner);
        super.b(this.cancelButton);
        c(false);
        scene.b(this);
    }

    public static void createInstance(org.andengine.d.a.b _activity, org.andengine.c.b.e _scene) {
        instance = new WaitDialog(_activity, _scene);
    }

    public static WaitDialog getInstance() {
        return instance;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * centerMessage runs again because it reads the text's `c()` and `d()`, which follow the new
     * text.
     */
    public void setMessage(String message) {
        this.messageText.a(message);
        this.centerMessage();
        this.positionCancelButton();
        this.spinner.d(false);
        super.show();
        c(3);
        scene.x();
    }

    @Override
    public void hide() {
        // Sets the spinner's `d` flag back to true, undoing the false that setMessage set.
        super.hide();
        this.spinner.d(true);
    }

    @Override
    public void onShow() {
        scene.a((org.andengine.c.b.d) this.cancelButton);
    }

    @Override
    public void onHide() {
        scene.b((org.andengine.c.b.d) this.cancelButton);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The y value is the background's `q()` plus `f()`, minus the button's `f()`, minus 10% of the
     * camera height. For example, 100 + 400 - 60 - 80 = 360 for a camera height of 800.
     */
    void positionCancelButton() {
        float y = this.background.q() + this.background.f()
                - this.cancelButton.f() - GameActivity.cameraHeight
                * 0.1f;
        this.cancelButton.c(y);
    }

    /**
     * The x value is half the camera width minus half the text's `c()`; for example, 400 - 150 =
     * 250. The y value is the background's `q()` plus 90% of its `f()`, minus the text's `d()`.
     */
    void centerMessage() {
        this.messageText
                .c(GameActivity.cameraWidth / 2.0f
                        - this.messageText.c() / 2.0f, this.background.q()
                        + this.background.f() * 0.9f
                        - this.messageText.d());
    }

}
