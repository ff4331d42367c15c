/*
 * Stand-in for the Facebook SDK's app events: events are written to the log instead of being
 * sent to Facebook's servers.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public class AppEventsLogger {
	private static final String TAG = "AppEventsLogger";

	private AppEventsLogger() {
	}

	public static void activateApp(Context context) {
		newLogger(context);
		Log.i(TAG, "activateApp " + context.getPackageName());
	}

	public static AppEventsLogger newLogger(Context context) {
		if (!FacebookSdk.isInitialized()) {
			throw new FacebookException("The Facebook SDK has not been initialized");
		}
		return new AppEventsLogger();
	}

	public void logEvent(String eventName, double valueToSum, Bundle parameters) {
		Log.i(TAG, "logEvent " + eventName + " " + valueToSum + " " + parameters);
	}
}
