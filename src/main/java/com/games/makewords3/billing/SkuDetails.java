/*
 * Parses an in-app product listing from JSON. It keeps the raw string for toString and stores the
 * item type passed in apart from the JSON's own type field.
 */
package com.games.makewords3.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** Represents an in-app product's listing details. */
public class SkuDetails {
	String productId;
	String title;
	String price;
	String description;
	String type;
	String itemType;
	String json;

	public SkuDetails(final String itemType, final String jsonSkuDetails)
			throws JSONException {
		this.itemType = itemType;
		this.json = jsonSkuDetails;

		final JSONObject o = new JSONObject(this.json);
		// Missing keys do not throw because optString returns a default. Only unparsable JSON
		// raises JSONException, from the JSONObject constructor.
		this.productId = o.optString("productId");
		this.type = o.optString("type");
		this.price = o.optString("price");
		this.title = o.optString("title");
		this.description = o.optString("description");
	}

	public String getProductId() {
		return productId;
	}

	@Override
	public String toString() {
		return "SkuDetails:" + json;
	}
}
