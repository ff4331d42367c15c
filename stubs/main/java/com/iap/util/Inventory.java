/* Stand-in for the store's answer to a query: the details of the products it holds. */
package com.iap.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();

	void addSkuDetails(String sku, SkuDetails details) {
		skuMap.put(sku, details);
	}

	public SkuDetails getSkuDetails(String sku) {
		return skuMap.get(sku);
	}
}
