/*
 * Wraps an in-app billing helper for a fixed list of five product SKUs and reports results to
 * KizClub.mainActivity701 through nativeCall701 codes. onCreate must run first: it builds the
 * helper with the public key, starts setup and fills the SKU list on success. getListItem701
 * queries product details and sends titles as code 6, prices as code 7 and failure as code 8.
 * purchaseItem701 starts a purchase by list index. A successful purchase is reported as code 20
 * and then consumed so it can be bought again. The host activity must forward onActivityResult,
 * and onDestroy releases the helper.
 */
package com.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alnonor.dau.KizClub;
import com.iap.util.IabHelper;
import com.iap.util.IabResult;
import com.iap.util.Inventory;
import com.iap.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IAPManagerKizClub {
	private final String TAG = IAPManagerKizClub.class.getSimpleName();
	/**
	 * Used as the helper's context and cast to Activity for purchases, so it must be an Activity.
	 */
	private Context mContext;// this reference to activity
	public IabHelper mHelper;
	// GOOGLE KEY
	public String iap_key701 = "YOUR_BASE64_PUBLIC_KEY_FROM_GOOGLE";
	/**
	 * Product ids in a fixed order; purchase indices and the order of reported titles and prices
	 * follow it.
	 */
	public List SKU_ITEMS = new ArrayList();
	/**
	 * SKU of the purchase started last, checked again by the consume listener.
	 */
	private String ITEM_SKU = "";

	public IAPManagerKizClub(Context context) {// constructor
		this.mContext = context;
	}

	public void onCreate() {
		mHelper = new IabHelper(mContext, iap_key701);

		// Setup completes later through the callback, so the SKU list stays empty until it
		// succeeds.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG,
							"Problem setting up In-app Billing: " + result);
				} else {
					Log.d(TAG, "In-app Billing is set up OK");
					SKU_ITEMS.add("kizclub.and.golditem.pack1");
					SKU_ITEMS.add("kizclub.and.golditem.pack2");
					SKU_ITEMS.add("kizclub.and.golditem.pack3");
					SKU_ITEMS.add("kizclub.and.golditem.pack4");
					SKU_ITEMS.add("kizclub.and.golditem.pack5");
				}
			}
		});
	}

	// purchase item 701
	public void purchaseItem701(int intItem) {
		Log.d("buyItem", Integer.toString(intItem));
		// Only indices 0 to size minus one start a purchase. For example, index 5 with five SKUs,
		// or any index before the list is filled, does nothing.
		if (intItem < SKU_ITEMS.size() && intItem >= 0) {
			ITEM_SKU = SKU_ITEMS.get(intItem).toString();
			if (mHelper != null) {
				try {
					// Request code 10001 comes back through onActivityResult, which hands it to
					// the helper to finish the flow.
					mHelper.launchPurchaseFlow((Activity) mContext,
							ITEM_SKU, 10001, mPurchaseFinishedListener,
							"");
				} catch (IabHelper.IabAsyncInProgressException e) {
					Log.e(TAG, "BUY IAP ERROR");
					Log.e(TAG, "exception", e);
				} catch (Exception e) {
					Log.e(TAG, "BUY IAP ERROR");
					Log.e(TAG, "exception", e);
				}
			}
		}
	}

	// get list item 701
	public void getListItem701() {
		if (mHelper != null) {
			try {
				// Adds the five SKUs only when the list is empty, so a query made before setup has
				// filled it still asks for them.
				if (SKU_ITEMS.size() == 0) {
					SKU_ITEMS.add("kizclub.and.golditem.pack1");
					SKU_ITEMS.add("kizclub.and.golditem.pack2");
					SKU_ITEMS.add("kizclub.and.golditem.pack3");
					SKU_ITEMS.add("kizclub.and.golditem.pack4");
					SKU_ITEMS.add("kizclub.and.golditem.pack5");
				}
				Log.d(TAG, "QUERY LIST IAP ITEMS");
				mHelper.queryInventoryAsync(true, SKU_ITEMS,mGotInventoryListener);
			} catch (IabHelper.IabAsyncInProgressException e) {
				Log.e(TAG, "QUERY LIST IAP ERROR");
				Log.e(TAG, "exception", e);
			} catch (Exception e) {
				Log.e(TAG, "QUERY LIST IAP ERROR");
				Log.e(TAG, "exception", e);
			}
		}
	}

	// listener after purchase item 701
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// A null purchase is ignored without any report.
			if (purchase != null) {
				Log.d(TAG, "onIabPurchaseFinished => " + purchase.getSku());
				if (result.isFailure()) {
					Log.d(TAG, "onIabPurchaseFinished -> isFailure");
				} else {
					Log.d(TAG, "onIabPurchaseFinished -> success");
					String signature = purchase.getSignature();
					String originalJson = purchase.getOriginalJson();
					List receipt = new ArrayList();
					receipt.add(signature);
					receipt.add(originalJson);
					
					// Sends a JSON array of [signature, original JSON] under code 20, before
					// consumption starts.
					KizClub.mainActivity701.nativeCall701(20, new JSONArray(receipt).toString());

					try {
						// Consuming the purchase lets the same product be bought again.
						mHelper.consumeAsync(purchase,
								mOnConsumeFinishedListener);
					} catch (IabHelper.IabAsyncInProgressException e) {
						Log.d(TAG, "BUY IAP ERROR");
						Log.d(TAG, "exception", e);
					}

				}
			}
		}
	};
	
	IabHelper.OnConsumeFinishedListener mOnConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	    public void onConsumeFinished(Purchase purchase, IabResult result) {
	        Log.d(TAG, "mOnConsumeFinishedListener: " + result);

	        if (result.isFailure()) {
	            // Handle error
	        	Log.d(TAG, "Error consuming");
	        } else if (purchase.getSku().equals(ITEM_SKU)) {
	        	Log.d(TAG, "Successful consuming");
	        }

	    }
	};

	// get list item from sku list
	public IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			// A failed query or a disposed helper is reported as code 8 with an empty string.
			if (!result.isSuccess() || mHelper == null) {
				KizClub.mainActivity701.nativeCall701(8, "");
				return;
			}

			ArrayList<String> tempData = new ArrayList<String>();
			ArrayList<String> tempPrice = new ArrayList<String>();
			Log.d(TAG, "Got iaps!");
			// Goes through the SKUs in list order and skips those with no details, so titles and
			// prices stay aligned by index. If pack2 has no details, the titles read pack1, pack3,
			// pack4, pack5.
			for (int i = 0; i < SKU_ITEMS.size(); i++) {
				String tempItem = SKU_ITEMS.get(i).toString();
				if (inventory.getSkuDetails(tempItem) != null) {
					Log.d(TAG, "SKU = " + tempItem);
					Log.d(TAG, "SKU " + tempItem + "= "
							+ inventory.getSkuDetails(tempItem));
					tempData.add(inventory.getSkuDetails(tempItem).getTitle());
					tempPrice.add(inventory.getSkuDetails(tempItem).getPrice());
				} else {
					Log.d(TAG, "SKU RETURNED NULL " + tempItem);
				}
			}

			// Nothing is sent when no SKU returned details.
			if (tempData.size() > 0) {
				KizClub.mainActivity701.nativeCall701(6, new JSONArray(tempData).toString());
				KizClub.mainActivity701.nativeCall701(7, new JSONArray(tempPrice).toString());
			}

		}
	};

	// on destroy 701
	public void onDestroy() {
		if (mHelper != null)
			try {
				mHelper.dispose();
			} catch (IabHelper.IabAsyncInProgressException e) {
				e.printStackTrace();
			}
		// Clearing the helper turns the purchase, query and activity-result methods into no-ops
		// through their null checks.
		mHelper = null;
	}

	// on activity result 701
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// False tells the caller that the result was not handled here.
		if (mHelper == null)
			return false;
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}
}
