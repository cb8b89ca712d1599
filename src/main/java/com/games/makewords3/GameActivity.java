/*
 * Entry activity. The engine asks it for the camera size, resources and first scene. It answers
 * with the static camera fields and ResourceManager, and returns an empty scene after handing a
 * 0.1-second timer holding StartupCallback to d.a. rootScene is created here but filled later, and
 * gameScene stays null until initLevels runs, which onPause checks before saving. Back presses go
 * first to HubPageManager, then to the wait, store and confirm dialogs, and otherwise finish the
 * activity.
 */
package com.games.makewords3;

import android.os.Handler;
import android.view.KeyEvent;

import com.games.makewords3.billing.BillingHelper;
import com.games.makewords3.dialog.BaseDialog;
import com.games.makewords3.dialog.ConfirmDialog;
import com.games.makewords3.dialog.LevelScene;
import com.games.makewords3.dialog.StartMenuScene;
import com.games.makewords3.dialog.StoreDialog;
import com.games.makewords3.dialog.WaitDialog;
import com.games.makewords3.dialogs.HubPageManager;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.dialogs.ResourceManager;

/**
 * The start: sets the camera size, loads the resources, and builds menus, levels and ads in
 * StartupCallback once the first scene shows.
 */
public class GameActivity extends org.andengine.d.a.b {

	public static final int CAMERA_WIDTH = 1280;
	public static final int CAMERA_HEIGHT = 720;

	/**
	 * Mutable copies: the camera getters return these, not the constants, while Screen scales
	 * touches by the constants.
	 */
	public static float cameraWidth = CAMERA_WIDTH;
	public static float cameraHeight = CAMERA_HEIGHT;
	public static float screenWidth = CAMERA_WIDTH;
	public static float screenHeight = CAMERA_HEIGHT;

	public org.andengine.c.b.e rootScene;
	public LevelScene gameScene;
	public BillingHelper billingManager;

	@Override
	protected float getCameraWidth() {
		return cameraWidth;
	}

	@Override
	protected float getCameraHeight() {
		return cameraHeight;
	}

	@Override
	protected void onCreateResources() {
		ResourceManager.getInstance().initialize(this, d);
	}

	@Override
	protected org.andengine.c.b.e onCreateScene() {
		rootScene = new org.andengine.c.b.e();
		// rootScene is not the scene returned; the empty scene returned here shows first, and
		// rootScene is handed to the menus and dialogs later.
		d.a(new org.andengine.b.b.b.b(0.1f, new StartupCallback(this)));
		return new org.andengine.c.b.e();
	}

	void initMenus() {
		billingManager = new BillingHelper();
		// The creators run before the last line, since StartMenuScene.getInstance().show() relies
		// on StartMenuScene.create having run.
		ConfirmDialog.create(this, rootScene);
		WaitDialog.createInstance(this, rootScene);
		StartMenuScene.create(this, rootScene);
		StoreDialog.init(this, rootScene);
		HubPageManager.getInstance().initDialogs(this, rootScene, d);
		StartMenuScene.getInstance().show();
	}

	void initLevels() {
		LevelScene.init(this, rootScene);
		gameScene = LevelScene.getInstance();
	}

	void initAds() {
		// Posted to a Handler on the calling thread's looper, so ad loading runs after the current
		// callback returns, not inside it.
		new Handler().post(new LoadAdRunnable(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The game state is stored whenever the game leaves the screen, once startup loaded it.
		if (gameScene != null) {
			GameDataStore.saveGame(this, GameState.getInstance());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set to null after dispose, so a second onDestroy does not dispose the helper again.
		if (billingManager != null) {
			billingManager.dispose();
			billingManager = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys, and a back press before rootScene exists, get the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK || rootScene == null) {
			return super.onKeyDown(keyCode, event);
		}
		if (HubPageManager.getInstance().onBackPressed()) {
			return true;
		}
		// The first dialog that is non-null and for which l() is true takes the back press:
		// WaitDialog before the store, and the store before the confirm dialog.
		for (BaseDialog dialog : new BaseDialog[] { WaitDialog.getInstance(),
				StoreDialog.getInstance(), ConfirmDialog.getInstance() }) {
			if (dialog != null && dialog.l()) {
				dialog.onBackPressed();
				return true;
			}
		}
		// With nothing to close, back leaves the game; true is returned so the default handling
		// does not also act.
		finish();
		return true;
	}
}
