/*
 * Holds query results as two maps keyed by SKU: purchases by getSku and SKU details by
 * getProductId. A second entry with the same key replaces the first.
 */
package com.games.makewords3.billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Inventory {
	Map skuDetailsMap = new HashMap();
	Map purchaseMap = new HashMap();

	Inventory() {
	}

	public Purchase getPurchase(final String sku) {
		return (Purchase)purchaseMap.get(sku);
	}

	void addPurchase(final Purchase purchase) {
		purchaseMap.put(purchase.getSku(), purchase);
	}

	void addSkuDetails(final SkuDetails skuDetails) {
		skuDetailsMap.put(skuDetails.getProductId(), skuDetails);
	}

	/**
	 * Returns the SKUs of purchases whose item type equals itemType, in HashMap iteration order,
	 * or an empty list if none match.
	 */
	List getAllOwnedSkus(final String itemType) {
		final List result = new ArrayList();
		for (final Purchase purchase : ((Collection<Purchase>)
				purchaseMap.values())) {
			if (purchase.getItemType().equals(itemType)) {
				result.add(purchase.getSku());
			}
		}
		return result;
	}
}
