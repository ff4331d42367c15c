/*
 * Stand-in for the Facebook SDK's entry point (the SDK and its servers are not on this machine):
 * it only records that the SDK was initialised, which the other stand-ins require.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
	private static boolean initialized;

	/**
	 * Ignores the context and only sets a flag; the Facebook SDK also reads the app's settings
	 * here.
	 */
	public static void sdkInitialize(Context applicationContext) {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
