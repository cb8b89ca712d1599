// Stand-in for the app store's in-app billing service (outside code), for BillingHelper only.
// It answers unpaid: nothing is owned and a purchase flow ends as the player's cancel. Only a
// test's own call to markPaid(sku) makes an item paid, so that it is owned until consumed.
package com.android.vending.billing;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InAppBillingService {
	/** Purchase token of each owned item, by sku. */
	private static final Map<String, String> OWNED = new LinkedHashMap<String, String>();
	private static int orders;

	/** A test's call: the player has paid for sku. */
	public static synchronized void markPaid(final String sku) {
		OWNED.put(sku, "token." + (++orders));
	}

	/** Response 0: in-app items are supported. */
	public static int isBillingSupported() {
		return 0;
	}

	/** Purchase data of every owned item. */
	public static synchronized List<String> getPurchases() {
		final List<String> purchases = new ArrayList<String>();
		for (final String sku : OWNED.keySet()) {
			purchases.add(buy(sku));
		}
		return purchases;
	}

	/** Details of the given skus; the stand-in knows no titles or prices. */
	public static List<String> getSkuDetails(final List<String> skus) {
		final List<String> details = new ArrayList<String>();
		for (final String sku : skus) {
			details.add("{\"productId\":" + JSONObject.quote(sku) + ",\"type\":\"inapp\"}");
		}
		return details;
	}

	/** The purchase flow: the purchase data of a paid item, else null (the player cancelled). */
	public static synchronized String buy(final String sku) {
		final String token = OWNED.get(sku);
		return token == null ? null : "{\"productId\":" + JSONObject.quote(sku)
				+ ",\"purchaseToken\":\"" + token + "\"}";
	}

	/** Response 0 when the item with this token was owned and is now consumed, else 8 (not owned). */
	public static synchronized int consume(final String token) {
		return OWNED.values().remove(token) ? 0 : 8;
	}
}
