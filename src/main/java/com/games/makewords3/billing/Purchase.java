/*
 * Parses the service's purchase JSON once, at construction, and keeps the raw text for toString.
 */
package com.games.makewords3.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** An owned in-app item, read from the purchase data the billing service gives. */
public class Purchase {
	String itemType;
	String sku;
	String token;
	String json;

	/**
	 * Throws JSONException if the text is not a JSON object.
	 */
	Purchase(final String itemType, final String jsonPurchaseInfo)
			throws JSONException {
		this.itemType = itemType;
		this.json = jsonPurchaseInfo;

		final JSONObject o = new JSONObject(this.json);
		// optString does not throw on a missing key, so data without productId or purchaseToken
		// still builds a Purchase; only text that is not a JSON object throws.
		this.sku = o.optString("productId");
		this.token = o.optString("purchaseToken");
	}

	public String getSku() {
		return sku;
	}

	public String getItemType() {
		return itemType;
	}

	/** Accepts the purchase; the game keeps no mark of it. */
	public void acknowledge() {
	}

	@Override
	public String toString() {
		return "Purchase:" + json;
	}
}
