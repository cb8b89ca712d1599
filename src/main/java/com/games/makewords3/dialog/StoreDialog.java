/*
 * Builds and runs the coin store as a single instance, created by init and fetched by getInstance.
 * The constructor builds the background, buttons, labels and discount badges, attaches a click
 * listener to each button, and passes every part to super.b and the dialog to scene.b. A buy tap
 * calls purchase, and its result flows through PurchaseFinishedListener, then
 * ConsumeFinishedListener, which credit coins, show alerts and notify the StoreListener. Showing
 * and hiding queue runnables that pass the buttons to the scene on the update thread.
 */
package com.games.makewords3.dialog;

import android.app.AlertDialog;
import android.util.Log;

import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.billing.InventoryListener;
import com.games.makewords3.billing.Purchase;
import com.games.makewords3.dialogs.DialogEffects;
import com.games.makewords3.dialogs.FontManager;
import com.games.makewords3.level2.TextButton;
import com.games.makewords3.util.SpriteFactory;

import org.andengine.c.e.a_2;
import org.andengine.c.e.b_2;

public class StoreDialog extends BaseDialog {
	/**
	 * Set only by init, so getInstance returns null until init has run.
	 */
	private static StoreDialog INSTANCE;

	/**
	 * One listener of each kind serves every flow: purchaseListener goes to launchPurchaseFlow,
	 * and consumeListener goes to each consumeAsync call made by the purchase and inventory
	 * listeners.
	 */
	public InventoryListener inventoryListener = new InventoryQueryListener(this);
	public com.games.makewords3.billing.PurchaseFinishedListener purchaseListener = new PurchaseFinishedListener(this);
	public com.games.makewords3.billing.ConsumeFinishedListener consumeListener = new ConsumeFinishedListener(this);

	/**
	 * Package-private, so the listeners and runnables in this package read activity, scene, the
	 * buttons and storeListener directly.
	 */
	GameActivity activity;
	org.andengine.c.b.e scene;
	
	org.andengine.c.d.d background;
	
	
	b_2 titleLabel;
	b_2 messageLabel;
	b_2 coinsLabel1;
	b_2 coinsLabel2;
	b_2 coinsLabel3;
	b_2 coinsLabel4;
	
	TextButton buyCoins1Button;
	TextButton buyCoins2Button;
	TextButton buyCoins3Button;
	TextButton buyCoins4Button;
	
	org.andengine.c.d.d discount20Badge;
	org.andengine.c.d.d discount60Badge;
	org.andengine.c.d.d discount100Badge;
	
	
	TextButton closeButton;
	
	/**
	 * Null until setStoreListener is called, which is why every caller checks it before use.
	 */
	StoreListener storeListener;
	
	
	private DialogListener billingStateListener = new BillingStateListener(this);
	
	private DialogCallback reloadCallback = new StoreReloadListener(this);
	
	StoreDialog(GameActivity activity, org.andengine.c.b.e scene) {
	    this.activity = activity;
		this.scene = scene;

		background = SpriteFactory.createLayoutSprite(activity, "gfx/dialog_background.png", 0.04F, 0.56F, 0.92F, 5, 3, 1);		
		
		// Must run before the click listeners below are attached and before layoutLabels, since
		// both read the button fields.
		createButtons();
		
		buyCoins1Button.a(new Cost1ClickListener(this));
		buyCoins2Button.a(new Cost2ClickListener(this));
		buyCoins3Button.a(new Cost3ClickListener(this));
		buyCoins4Button.a(new Cost4ClickListener(this));
		
		closeButton.a(new CancelClickListener(this));
		

		// The title and message are built with background.e() scaled by 0.9 and 0.85, so the
		// background must be created first.
		titleLabel = new b_2(0, 0, FontManager.getInstance().getTitleFont(), activity.getString(R.string.store_title), 200, new org.andengine.c.e.c(a_2.WORDS, background.e() * 0.9F, org.andengine.e.b_2.CENTER, 0), FontManager
						.getFontLibrary().j());
		titleLabel.b(org.andengine.e.d.a.b_3);

		messageLabel = new b_2(0, 0, FontManager.getInstance().getMessageItalicFont(), activity.getString(R.string.store_message), 200, new org.andengine.c.e.c(a_2.WORDS, background.e() * 0.85F, org.andengine.e.b_2.CENTER, 0),
				FontManager.getFontLibrary().j());
		messageLabel.b(org.andengine.e.d.a.b_3);

		coinsLabel1 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), activity.getString(R.string.coins1), FontManager.getFontLibrary().j());
		coinsLabel2 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), activity.getString(R.string.coins2), FontManager.getFontLibrary().j());
		coinsLabel3 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), activity.getString(R.string.coins3), FontManager.getFontLibrary().j());
		coinsLabel4 = new b_2(0, 0, FontManager.getInstance().getMessageBoldFont(), activity.getString(R.string.coins4), FontManager.getFontLibrary().j());
				
		coinsLabel1.b(org.andengine.e.d.a.b_3);
		coinsLabel2.b(org.andengine.e.d.a.b_3);
		coinsLabel3.b(org.andengine.e.d.a.b_3);
		coinsLabel4.b(org.andengine.e.d.a.b_3);
	
		// Runs against the buttons' initial positions; show later repeats layoutButtons and then
		// layoutLabels so the coin labels follow the placed buttons.
		layoutLabels();
		

		super.b(background);
		super.b(titleLabel);
		super.b(messageLabel);
		super.b(coinsLabel1);
		super.b(coinsLabel2);
		super.b(coinsLabel3);
		super.b(coinsLabel4);
		super.b(buyCoins1Button);
		super.b(buyCoins2Button);
		super.b(buyCoins3Button);
		super.b(buyCoins4Button);
		super.b(closeButton);
		super.b(discount20Badge);
		super.b(discount60Badge);
		super.b(discount100Badge);
		
		this.c(false);
		
		scene.b(this);
	}

	/**
	 * Each call builds a new dialog and replaces the previous instance.
	 */
	public static void init(GameActivity activity, org.andengine.c.b.e scene) {
		INSTANCE = new StoreDialog(activity, scene);
	}

	public static StoreDialog getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void show() {
		// Buttons are placed before labels because layoutLabels reads the button positions that
		// layoutButtons sets.
		layoutButtons();
		layoutLabels();
		
		super.show();
		this.c(2);
		
		scene.x();

	}
	
	public void setStoreListener(StoreListener listener) {
	    storeListener = listener;
	}
	
	
	public void purchase(String sku) {
	    try {
	        // Request code 10001 and an empty extra string are passed as given. An
	        // IllegalStateException is printed and swallowed, so no error alert appears.
	        activity.billingManager.launchPurchaseFlow(activity, sku, 10001, purchaseListener, "");	        
	    } catch (IllegalStateException e) {
	        e.printStackTrace();
	    }
	}
	
	
	void setBusy(boolean busy) {
	}
	
	// Every owned purchase is accepted.
	boolean handleOwnedPurchase(Purchase p) {
	    // Both the inventory and purchase listeners call this before acting on a purchase, so each
	    // purchase they handle is acknowledged first.
	    p.acknowledge();
	    
	    return true;
	}
	
	
	@Override
	public void hide() {
	    super.hide();
	}
	
	
	void showError(String message) {
		// Adds an "Error. " prefix and reuses showAlert.
		showAlert("Error. " + message);
	}
	
	
	@Override
	public void onShow() {
		// Buttons are passed to the scene only while the dialog is shown; onHide queues the
		// matching DetachButtonsRunnable.
		activity.runOnUpdateThread(new AttachButtonsRunnable(this));
	}
	
	void showAlert(String message) {
		// Builds a plain Android alert on the activity with one OK button, whose null listener
		// just dismisses it.
		AlertDialog.Builder bld = new AlertDialog.Builder(activity);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d("StoreDialog", "Showing alert dialog: " + message);
		bld.create().show();
	}
	
	
	@Override
	public void onHide() {
	    activity.runOnUpdateThread(new DetachButtonsRunnable(this));
	}
	

	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// The back key runs the same hide effect as the close button, but the effect finishes
		// through DialogCloseCallback.
		DialogEffects.getInstance().hideDialog(this, new DialogCloseCallback(this));
	}
	
	
	void createButtons() {
		// All four buy buttons share the green image and size arguments; only their text differs.
		buyCoins1Button = SpriteFactory.createSideButton(activity, "gfx/button_green.png", 0.0F, 0.22F, 5, 3);
		buyCoins2Button = SpriteFactory.createSideButton(activity, "gfx/button_green.png", 0.0F, 0.22F, 5, 3);
		buyCoins3Button = SpriteFactory.createSideButton(activity, "gfx/button_green.png", 0.0F, 0.22F, 5, 3);
		buyCoins4Button = SpriteFactory.createSideButton(activity, "gfx/button_green.png", 0.0F, 0.22F, 5, 3);
		
		closeButton = SpriteFactory.createSideButton(activity, "gfx/button_transparent.png", 0.0F, 0.22F, 5, 3);
		
		closeButton.setText(activity.getString(R.string.close_button));
		
		buyCoins1Button.setText(activity.getString(R.string.cost1));
		buyCoins2Button.setText(activity.getString(R.string.cost2));
		buyCoins3Button.setText(activity.getString(R.string.cost3));
		buyCoins4Button.setText(activity.getString(R.string.cost4));

		
		buyCoins1Button.setTextColor(org.andengine.e.d.a.a);
		buyCoins2Button.setTextColor(org.andengine.e.d.a.a);
		buyCoins3Button.setTextColor(org.andengine.e.d.a.a);
		buyCoins4Button.setTextColor(org.andengine.e.d.a.a);
		
		// Each badge is square, using its button's f() value for both dimensions. Only packs 2, 3
		// and 4 get a badge.
		discount20Badge = SpriteFactory.createSprite(activity, "gfx/discount_p_20.png", 0.0F, 0.0F, buyCoins2Button.f(), buyCoins2Button.f());
		discount60Badge = SpriteFactory.createSprite(activity, "gfx/discount_p_60.png", 0.0F, 0.0F, buyCoins3Button.f(), buyCoins3Button.f());
		discount100Badge = SpriteFactory.createSprite(activity, "gfx/discount_p_100.png", 0.0F, 0.0F, buyCoins4Button.f(), buyCoins4Button.f());
	}

	void layoutButtons() {
		// Buttons are spaced 1.6 times f() apart, and the leftover room is split evenly around the
		// stack. Example: f() = 50 gives space = 80. With messageLabel.q() + messageLabel.f() =
		// 300 and screenHeight 1000, top = 400. Then background.q() + background.f() = 1500 with
		// closeButton.f() = 50 gives freeSpace = 1500 - 400 - 320 - 50 = 730, so top becomes 765.
		float space = 1.6F * buyCoins1Button.f();
		float top = messageLabel.q() + messageLabel.f() + GameActivity.screenHeight * 0.1F;
		float freeSpace = background.q() + background.f() - top - 4 * space - closeButton.f();

		top += freeSpace / 2;
		
		// The stack is in reverse order: pack 4 gets top and pack 1 gets top + 3 * space.
		buyCoins4Button.c(top);
		buyCoins3Button.c(top + space);
		buyCoins2Button.c(top + 2 * space);
		buyCoins1Button.c(top + 3 * space);
		
		// The close button is placed from background.q() + background.f() minus its own f(),
		// independent of the buy buttons.
		closeButton.c(background.q() + background.f() - closeButton.f());
				
		// Each badge is offset from its button's p() by 1.3 times the button's f() and shares the
		// button's q().
		discount20Badge.c(buyCoins2Button.p() - buyCoins2Button.f() * 1.3F, buyCoins2Button.q());
		discount60Badge.c(buyCoins3Button.p() - buyCoins3Button.f() * 1.3F, buyCoins3Button.q());
		discount100Badge.c(buyCoins4Button.p() - buyCoins4Button.f() * 1.3F, buyCoins4Button.q());
	}

	void layoutLabels() {
		// Each label is centered as screenWidth / 2 - c() / 2; for example, screenWidth 720 and
		// c() 300 give 210.
		titleLabel.c(GameActivity.screenWidth / 2.0F - titleLabel.c() / 2, background.q() + GameActivity.screenHeight * 0.03F);
		messageLabel.c(GameActivity.screenWidth / 2.0F - messageLabel.c() / 2, titleLabel.q() + titleLabel.f() + GameActivity.screenHeight * 0.025F);
		// Each coin label takes its button's q() minus its own f() minus 0.001 of screenHeight, so
		// the labels track the buttons only after layoutButtons has run.
		coinsLabel1.c(GameActivity.screenWidth / 2.0F - coinsLabel1.c() / 2, buyCoins1Button.q() - coinsLabel1.f() - GameActivity.screenHeight * 0.001F);
		coinsLabel2.c(GameActivity.screenWidth / 2.0F - coinsLabel2.c() / 2, buyCoins2Button.q() - coinsLabel2.f() - GameActivity.screenHeight * 0.001F);
		coinsLabel3.c(GameActivity.screenWidth / 2.0F - coinsLabel3.c() / 2, buyCoins3Button.q() - coinsLabel3.f() - GameActivity.screenHeight * 0.001F);
		coinsLabel4.c(GameActivity.screenWidth / 2.0F - coinsLabel4.c() / 2, buyCoins4Button.q() - coinsLabel4.f() - 0.001F * GameActivity.screenHeight);

	}
	
}
