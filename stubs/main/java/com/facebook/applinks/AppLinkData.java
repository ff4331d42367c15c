/*
 * Stand-in for the Facebook SDK's deferred app links: there is no deferred link unless a test
 * sets one.
 */
package com.facebook.applinks;

import android.content.Context;

public class AppLinkData {
	public interface CompletionHandler {
		void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
	}

	private static AppLinkData deferred;

	public static void setDeferredAppLinkData(AppLinkData appLinkData) {
		deferred = appLinkData;
	}

	public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
		// Calls back at once on the caller's thread; the Facebook SDK fetches in the background.
		handler.onDeferredAppLinkDataFetched(deferred);
	}
}
