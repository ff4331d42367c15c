/* Stand-in for the store's details of a product. */
package com.iap.util;

public class SkuDetails {
	private final String title;
	private final String price;

	public SkuDetails(String title, String price) {
		this.title = title;
		this.price = price;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}
}
