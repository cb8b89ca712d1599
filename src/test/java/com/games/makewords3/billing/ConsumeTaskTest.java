/*
 * Runs ConsumeTask on three purchases, the middle one never paid, and checks both the per-purchase
 * listener and the batch listener.
 */
package com.games.makewords3.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsumeTaskTest {
	@Test
	public void givesOneResultPerPurchaseInOrderAndGoesOnAfterAFailure() throws Exception {
		// Only coins_1 and coins_3 are marked paid, so the inventory query returns purchases for
		// those two.
		InAppBillingService.markPaid("coins_1");
		InAppBillingService.markPaid("coins_3");
		final BillingHelper helper = new BillingHelper();
		final Inventory owned = helper.queryInventory(false, null);
		// coins_2 is built by hand from JSON and was never marked paid, so consuming it fails.
		final Purchase unpaid = new Purchase("inapp", "{\"productId\":\"coins_2\",\"purchaseToken\":\"x\"}");
		final List<String> each = new ArrayList<String>();
		final List<List> all = new ArrayList<List>();
		new ConsumeTask(helper, Arrays.asList(owned.getPurchase("coins_1"), unpaid, owned.getPurchase("coins_3")),
				(purchase, result) -> each.add(purchase.getSku() + " " + result.isSuccess()),
				new Handler(Looper.getMainLooper()), (purchases, results) -> all.add(results)).run();
		// Results go out through the main-looper Handler, so idling it delivers them before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Arrays.asList("coins_1 true", "coins_2 false", "coins_3 true"), each);
		// The batch listener gets one list of three results, with the failure at index 1.
		assertEquals(3, all.get(0).size());
		assertTrue(((BillingResult)all.get(0).get(1)).isFailure());
		// Both paid purchases were consumed, so nothing of type inapp remains owned.
		assertTrue(helper.queryInventory(false, null).getAllOwnedSkus("inapp").isEmpty());
	}
}
