package com.games.makewords3.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {
	@Test
	public void keepsTheLatestPurchaseOfASkuAndListsOwnedSkusByType() throws JSONException {
		final Inventory inventory = new Inventory();
		assertNull(inventory.getPurchase("coins_1"));
		inventory.addPurchase(new Purchase("inapp", "{\"productId\":\"coins_1\",\"purchaseToken\":\"a\"}"));
		final Purchase later = new Purchase("inapp", "{\"productId\":\"coins_1\",\"purchaseToken\":\"b\"}");
		inventory.addPurchase(later);
		inventory.addPurchase(new Purchase("subs", "{\"productId\":\"vip\"}"));

		assertSame(later, inventory.getPurchase("coins_1"));
		assertEquals(Arrays.asList("coins_1"), inventory.getAllOwnedSkus("inapp"));
		assertTrue(inventory.getAllOwnedSkus("other").isEmpty());
	}

	@Test
	public void skuDetailsReadTheirFieldsAndLeaveMissingOnesEmpty() throws JSONException {
		final String json = "{\"productId\":\"coins_2\",\"price\":\"$4.99\",\"title\":\"150 coins\"}";
		final SkuDetails details = new SkuDetails("inapp", json);

		assertEquals("coins_2", details.getProductId());
		assertEquals("$4.99", details.price);
		assertEquals("", details.description);
		assertEquals("SkuDetails:" + json, details.toString());
	}

	@Test(expected = JSONException.class)
	public void skuDetailsRejectTextThatIsNoObject() throws JSONException {
		new SkuDetails("inapp", "coins_2");
	}
}
