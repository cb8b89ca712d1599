/*
 * Drives the coin store and its billing setup on a real GameActivity whose level is already
 * started. settle() sleeps briefly and idles the looper in turns, so the billing thread can post
 * results back to the main thread. The tests show the order of events: the WaitDialog comes first,
 * then the StoreDialog once setup answers. They also cover a purchase's coins, HUD text and saved
 * value, unlimited coins, a missing billing manager, and a failed setup. Purchases are marked
 * through InAppBillingService.markPaid, and owned items stay owned across tests unless they are
 * consumed.
 */
package com.games.makewords3.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.games.makewords3.GameActivity;
import com.games.makewords3.R;
import com.games.makewords3.billing.BillingResult;
import com.games.makewords3.dialogs.GameDataStore;
import com.games.makewords3.dialogs.GameState;
import com.games.makewords3.launcher.Screen;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.input.a.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private GameActivity activity;
	private LevelScene scene;
	/**
	 * Taken when the test is built; the same singleton the scene changes.
	 */
	private final GameState state = GameState.getInstance();

	@Before
	public void startLevel() throws Exception {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		settle();
		scene = LevelScene.getInstance();
		scene.startLevel(state.getCurrentLevel());
		// One coin, so the purchase sums below start from a known value.
		state.setCoins(1);
		settle();
	}

	/** Lets the engine tick and the billing thread report on the main thread. */
	private static void settle() throws InterruptedException {
		// 20 rounds of 5 ms sleep and 100 ms of looper time, 2 s in all.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private static void click(org.andengine.c.d.a_2 button) throws InterruptedException {
		// The same button gets two events, with 0 and then 1 as the first argument, at the origin.
		button.a(new a_2(0, 0, 0), 0, 0);
		button.a(new a_2(1, 0, 0), 0, 0);
		settle();
	}

	private static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private String hudCoins() throws Exception {
		// The scene's coin text is private, so the test reads it by reflection.
		final Field coinsText = LevelScene.class.getDeclaredField("coinsText");
		coinsText.setAccessible(true);
		return ((org.andengine.c.e.b_2)coinsText.get(scene)).getText().toString();
	}

	@Test
	public void coinsButtonOpensTheStoreThatSellsCoinPacks() throws Exception {
		scene.openStore();
		// Before billing answers, only the WaitDialog is up.
		assertTrue(WaitDialog.getInstance().l());
		settle();
		final StoreDialog store = StoreDialog.getInstance();
		assertTrue(store.l());
		assertFalse(WaitDialog.getInstance().l());

		click(store.buyCoins2Button);
		assertEquals("Error. " + activity.getString(R.string.error), alert());
		// An unpaid purchase fails with the error alert and credits nothing.
		assertEquals(1, state.getCoins());

		InAppBillingService.markPaid("coins_2");
		click(store.buyCoins2Button);
		assertEquals(activity.getString(R.string.thanks), alert());
		// The pack adds 150 to the single starting coin.
		assertEquals(151, state.getCoins());
		assertEquals("151", hudCoins());
		state.setCoins(0);
		// Coins are cleared and then reloaded, so 151 can only come from the saved game.
		GameDataStore.loadGame(activity, state);
		assertEquals(151, state.getCoins());

		final int games = GameDataStore.getGameAmount(activity);
		click(store.closeButton);
		assertFalse(store.l());
		// Closing the store counts as one more game.
		assertEquals(games + 1, GameDataStore.getGameAmount(activity));
	}

	@Test
	public void ownedInfiniteCoinsGiveUnlimitedCoins() throws Exception {
		InAppBillingService.markPaid("infinite_coins");
		scene.onHintRequested();
		settle();
		assertTrue(StoreDialog.getInstance().l());
		// Owning the item sets the coins above 100000000, and the HUD shows the infinity text
		// instead of a number.
		assertTrue(state.getCoins() > 100000000);
		assertEquals(activity.getString(R.string.infinity), hudCoins());
		// The stand-in's owned items outlive the test: consume it again.
		activity.billingManager.queryInventoryAsync((result, inventory) -> activity.billingManager
				.consumeAsync(inventory.getPurchase("infinite_coins"), (purchase, consumed) -> {}));
		settle();
	}

	@Test
	public void withoutBillingTheStoreAsksToCheckTheConnection() throws Exception {
		activity.billingManager = null;
		scene.openStore();
		settle();
		final ConfirmDialog confirm = ConfirmDialog.getInstance();
		assertTrue(confirm.l());
		assertEquals(activity.getString(R.string.check_internet_connection), confirm.messageText.getText().toString());
		// The confirm's listener is the scene's restartListener, so OK on it goes through that
		// listener.
		assertSame(scene.restartListener, confirm.listener);
		assertFalse(StoreDialog.getInstance().l());
	}

	@Test
	public void failedBillingSetupOpensNoStoreAndTheWaitDialogsCancelClosesIt() throws Exception {
		final WaitDialog wait = WaitDialog.getInstance();
		wait.setCallback(new SetupCancelCallback(scene));
		wait.setMessage(activity.getString(R.string.loading));
		// Sets up the wait dialog as a store request would, then reports a failed setup result
		// with code 3.
		new BillingSetupListener(scene).onResult(new BillingResult(3, "Billing unavailable."));
		settle();
		assertTrue(wait.l());
		assertFalse(StoreDialog.getInstance().l());
		// The cancel button's local centre goes through g, and the result is where the Screen
		// taps.
		final float[] cancel = wait.cancelButton.g(wait.cancelButton.c() / 2, wait.cancelButton.d() / 2);
		new Screen(activity).tap(cancel[0], cancel[1]);
		settle();
		assertFalse(wait.l());
	}
}
