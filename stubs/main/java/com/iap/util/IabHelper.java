/*
 * Stand-in for the in-app billing store (Google Play's billing service is not on this machine).
 * It answers unpaid: its CATALOGUE is empty unless a test fills it, and a purchase is made only by
 * a purchase screen's result that carries purchase data, which only a test hands back.
 */
package com.iap.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
	public static final String ACTION_PURCHASE = "com.iap.util.PURCHASE";
	public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";

	/** The store's products by SKU. */
	public static final Map<String, SkuDetails> CATALOGUE = new HashMap<String, SkuDetails>();

	private boolean mDisposed;
	private int mRequestCode;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public static class IabAsyncInProgressException extends Exception {
		public IabAsyncInProgressException(String message) {
			super(message);
		}
	}

	/**
	 * Both arguments are ignored; the sample billing helper keeps the context and the key to
	 * verify purchase signatures.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		// Reports success at once without binding to the billing service, unlike the helper it
		// imitates.
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
			final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (mDisposed) {
					listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR,
							"IAB helper was disposed of."), null);
					return;
				}
				Inventory inventory = new Inventory();
				for (String sku : moreSkus) {
					if (querySkuDetails && CATALOGUE.containsKey(sku)) {
						inventory.addSkuDetails(sku, CATALOGUE.get(sku));
					}
				}
				listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK,
						"Inventory refresh successful."), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData)
			throws IabAsyncInProgressException {
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		// No check that setup finished or that another operation is running, which the helper it
		// imitates makes before starting a purchase.
		act.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", sku)
				.putExtra("developerPayload", extraData), requestCode);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode) {
			return false;
		}
		String purchaseData = data == null ? null : data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
		// Any RESULT_OK with purchase data counts as a purchase, with no signature check against
		// the public key.
		if (resultCode == Activity.RESULT_OK && purchaseData != null) {
			try {
				Purchase purchase = new Purchase(purchaseData,
						data.getStringExtra(RESPONSE_INAPP_SIGNATURE));
				mPurchaseListener.onIabPurchaseFinished(
						new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
				return true;
			} catch (JSONException e) {
				// reported as a failure below
			}
		}
		int response = resultCode == Activity.RESULT_CANCELED
				? BILLING_RESPONSE_RESULT_USER_CANCELED : BILLING_RESPONSE_RESULT_ERROR;
		mPurchaseListener.onIabPurchaseFinished(new IabResult(response, "No purchase"), null);
		return true;
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener)
			throws IabAsyncInProgressException {
		// Always reports success at once on the caller's thread, where the helper it imitates
		// consumes in the background.
		listener.onConsumeFinished(purchase,
				new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume"));
	}

	public void dispose() throws IabAsyncInProgressException {
		mDisposed = true;
	}
}
