/*
 * Hosts a native game engine activity and bridges its native library to Android services. onCreate
 * stores the instance in the static mainActivity701, which every static helper below relies on, so
 * callOut701 must not run before onCreate. The native side sends JSON commands to callOut701,
 * which dispatches on an integer code to open screens, read device data, start purchases, log in
 * or log analytics events. Answers go back through nativeCall701 with a reply code and a string
 * value. onActivityResult passes results to the login callback manager and the purchase manager so
 * their flows can finish.
 */
package com.alnonor.dau;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.iap.IAPManagerKizClub;
import com.ellezo.CompRulesActivity;
import com.ellezo.CompRulesDetailActivity;
import com.ellezo.CompRulesDisplayActivity;
import com.ellezo.DeckListCounterActivity;
import com.ellezo.IPGActivity;
import com.ellezo.IPGDetailActivity;
import com.ellezo.IPGDisplayActivity;
import com.ellezo.IPGSubDetailActivity;
import com.ellezo.MTRActivity;
import com.ellezo.MTRDetailActivity;
import com.ellezo.MTRDisplayActivity;
import com.ellezo.OracleActivity;
import com.ellezo.OracleDetailActivity;
import com.ellezo.QuickReferenceActivity;
import com.ellezo.QuickReferenceDetailActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KizClub extends Cocos2dxActivity {
	/**
	 * Set in onCreate and read by every static method; it holds whichever instance ran onCreate
	 * last, since each onCreate overwrites it.
	 */
	public static KizClub mainActivity701;

	private static final String TAG = "KizClub";

	// For IAP
	private static IAPManagerKizClub iapManagerKizClub;

	/**
	 * Created in onCreate; login callbacks registered under code 19 can only fire because
	 * onActivityResult passes activity results into it.
	 */
	private static CallbackManager callbackManager;
	/*
	 * For static loading generated jni library files .
	 */
	static {
		// Runs once when the class loads, before any instance exists, so nativeCall701 is bound
		// before onCreate can call it.
		System.loadLibrary("kizclub");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be assigned before the purchase manager and the deferred link callback below use
		// it.
		mainActivity701 = this;
		/* set screen always on */
		setScreenOn701(true);

		iapManagerKizClub = new IAPManagerKizClub(mainActivity701);
		iapManagerKizClub.onCreate();

		// The SDK is initialized before app activation and callback manager creation, which rely
		// on it.
		FacebookSdk.sdkInitialize(getApplicationContext());

		AppEventsLogger.activateApp(this);
		callbackManager = CallbackManager.Factory.create();

		// Call Facebook App Events
		AppLinkData.fetchDeferredAppLinkData(this,
				new AppLinkData.CompletionHandler() {
					@Override
					public void onDeferredAppLinkDataFetched(
							AppLinkData appLinkData) {
						// A deferred app link is reported to the native side as code 13 with value
						// "0"; a null result means none was found and nothing is sent.
						if (appLinkData != null) {
							mainActivity701.nativeCall701(13, "0");
						}
					}
				});
	}

	/*
	 * Keep the screen on (the flag is always added)
	 */
	protected void setScreenOn701(final boolean isScreenOn) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// KizClub should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	/*
	 * A native method that is implemented by the 'kizclub' native library,
	 * which is packaged with this application.
	 */
	public native void nativeCall701(int action, String value);

	/*
	 * For call android library from JNI
	 */
	public static void callOut701(String parameters) {
		/* one at the beggin, put a trace to be able to debug if needed */
		Log.e(TAG, "CALL OUT 701 ***********: ");
		// A message looks like {"functionName": 5, "params": ["..."]}; a parse error, a missing
		// key or a bad param read inside a branch raises JSONException, which the catch at the end
		// logs before dropping the command.
		JSONObject jsonData = null;
		try {
			/* parse the json param string into an object */
			jsonData = new JSONObject(parameters);
			int actType701 = jsonData.getInt("functionName");
			final JSONArray jsonParamArr = jsonData.getJSONArray("params");

			// Each code from -701000 to -701014 starts one screen activity with an empty intent,
			// e.g. -701012 opens OracleActivity; nothing is sent back, and the positive-code chain
			// below still runs but matches none of these.
			if (actType701 == -701000) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						QuickReferenceActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701001) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						CompRulesActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701002) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						CompRulesDetailActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701003) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						CompRulesDisplayActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701004) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						DeckListCounterActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701005) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						IPGActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701006) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						IPGDisplayActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701007) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						IPGDetailActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701008) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						IPGSubDetailActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701009) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						MTRDetailActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701010) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						MTRDisplayActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701011) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						MTRActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701012) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						OracleActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701013) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						QuickReferenceDetailActivity.class);
				mainActivity701.startActivity(mainIntent);

			} else if (actType701 == -701014) {
				Intent mainIntent = new Intent().setClass(mainActivity701,
						OracleDetailActivity.class);
				mainActivity701.startActivity(mainIntent);

			}

			// Reply codes do not always equal the request code: 9 answers on 5, 11 on 15, and 16
			// answers on 16, 17 and 14.
			if (actType701 == 1) {
				// id máy
				mainActivity701.nativeCall701(1, getUniqueDeviceId701());
			} else if (actType701 == 2) {
				// chạy máy kiểm tra có phải của carrier ko?
				mainActivity701.nativeCall701(2, getCarrier701());
			} else if (actType701 == 3) {
				// The clipboard write is posted to the UI thread and runs after callOut701 has
				// returned, so it needs its own catch because the outer JSONException handler no
				// longer covers it.
				mainActivity701.runOnUiThread(new Runnable() {
					public void run() {
						try {
							String url = jsonParamArr.getString(0);
							ClipboardManager clipboard = (ClipboardManager) mainActivity701.getSystemService(Context.CLIPBOARD_SERVICE);
							ClipData clip = ClipData.newPlainText("Đã copy",
									url);
							clipboard.setPrimaryClip(clip);
						} catch (Exception e) {
							Log.e(TAG, "exception", e);
						}
					}
				});
			} else if (actType701 == 4) {
				// The purchase manager is called on the UI thread, as is the purchase start under
				// code 8.
				mainActivity701.runOnUiThread(new Runnable() {
					public void run() {
						iapManagerKizClub.getListItem701();
					}
				});
			} else if (actType701 == 5) {
				String link = jsonParamArr.getString(0);
				Intent myIntent701 = new Intent(Intent.ACTION_VIEW,
						Uri.parse(link));
				mainActivity701.startActivity(myIntent701);
			} else if (actType701 == 8) {
				// The item index arrives as a string, e.g. ["2"] gives 2, and is parsed before
				// posting so the final value can be captured by the Runnable.
				final int idx = Integer.parseInt(jsonParamArr.getString(0));
				mainActivity701.runOnUiThread(new Runnable() {
					public void run() {
						iapManagerKizClub.purchaseItem701(idx);
					}
				});
			} else if (actType701 == 9) {
				// Replies on code 5 with "1" when any network is connected, "0" otherwise.
				if (checkConnection701(mainActivity701)) {
					mainActivity701.nativeCall701(5, "1");
				} else {
					mainActivity701.nativeCall701(5, "0");
				}

			} else if (actType701 == 10) {
				// Replies on code 10 with "1" only when total RAM is above 700 MB.
				if (getMemoryInfomation701(mainActivity701)) {
					mainActivity701.nativeCall701(10, "1");
				} else {
					mainActivity701.nativeCall701(10, "0");
				}
			} else if (actType701 == 11) {
				// Sends the Android release string, such as "9", on code 15.
				String verion = Build.VERSION.RELEASE;
				System.out.println("ANDROID version : " + verion);
				mainActivity701.nativeCall701(15, verion);
			} else if (actType701 == 12) {
				Vibrator v = (Vibrator) mainActivity701
						.getSystemService(Context.VIBRATOR_SERVICE);
				// Vibrates for 800 milliseconds.
				v.vibrate(800);
			} else if (actType701 == 13) {
				// Params hold the message body at index 0 and the recipient number at index 1.
				mainActivity701.sendSMS701(jsonParamArr);
			} else if (actType701 == 15) {
				jsonParamArr.getString(0);

			} else if (actType701 == 16) {

				// Sends the package name on code 16 and then the version name on code 17; if the
				// lookup fails neither is sent, but the advertising id lookup below still runs.
				String packageName = mainActivity701.getPackageName();
				try {
					PackageInfo pInfo = mainActivity701.getPackageManager()
							.getPackageInfo(packageName, 0);
					String versionName = pInfo.versionName;

					System.out.println("Package Name : " + packageName);
					System.out.println("Version : " + versionName);
					mainActivity701.nativeCall701(16, packageName);
					mainActivity701.nativeCall701(17, versionName);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// AdID
				AsyncTask.execute(new Runnable() {
					@Override
					public void run() {
						try {
							AdvertisingIdClient.Info adInfo = AdvertisingIdClient
									.getAdvertisingIdInfo(mainActivity701
											.getApplicationContext());
							final String id;
							if (adInfo != null) {
								id = adInfo.getId();
							} else {
								id = null;
							}
							if (id != null) {
								// Use the advertising id
								mainActivity701.nativeCall701(14, id);
								Log.e(TAG, "Advertiser ID: " + id);
							}
						} catch (IOException e) {
							// Unrecoverable error connecting to Google Play
							// services.
						} catch (GooglePlayServicesNotAvailableException e) {
							// Google Play services is not available entirely.
						} catch (GooglePlayServicesRepairableException e) {
							// Encountered a recoverable error connecting to
							// Google Play services.
						}
					}
				});
			} else if (actType701 == 17) {
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				String phoneNumber = jsonParamArr.getString(0);
				Intent myIntent701 = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + phoneNumber));
				mainActivity701.startActivity(myIntent701);
			} else if (actType701 == 18) {

				Date now = new Date();
				DateFormat.format("yyyy-MM-dd_hh:mm:ss", now);
				try {
					// save the screenshot written by the native side to the gallery
					Log.e(TAG, "/data/data/" + mainActivity701.getPackageName()
							+ "/files/screenshot.png");
					// Reads screenshot.png from the app's internal files directory; code 18 gets
					// "1" once the gallery insert returns, and "0" on any exception, including the
					// one from parsing a null URI when the insert fails.
					Bitmap bi = BitmapFactory
							.decodeFile("/data/data/"
									+ mainActivity701.getPackageName()
									+ "/files/screenshot.png");
					Uri.parse(MediaStore.Images.Media.insertImage(
							mainActivity701.getContentResolver(), bi,
							"Title", "Description"));
					mainActivity701.nativeCall701(18, "1");

				} catch (Exception e) {
					mainActivity701.nativeCall701(18, "0");
				}

			} else if (actType701 == 19) {
				// Mở Login Facebook
				LoginManager.getInstance().registerCallback(callbackManager,
						new FacebookCallback<LoginResult>() {

							@Override
							public void onSuccess(LoginResult loginResult) {
								String token = AccessToken
										.getCurrentAccessToken().getToken();
								Log.d(TAG, "Login FB success!");
								mainActivity701.nativeCall701(19, token);
							}

							@Override
							public void onCancel() {
								Log.d(TAG, "Login FB cancel!");
							}

							@Override
							public void onError(FacebookException error) {
								Log.d(TAG, "Login FB error!");
								Log.e(TAG, "exception", error);
							}

						});

				// A fresh callback is registered on each code 19; on success the current access
				// token goes back on code 19, while cancel and error only log. Login tries the
				// installed app first and falls back to the web dialog.
				LoginManager.getInstance().setLoginBehavior(
						LoginBehavior.NATIVE_WITH_FALLBACK);
				LoginManager.getInstance().logInWithReadPermissions(
						mainActivity701,
						Arrays.asList("public_profile", "email", "user_friends"));
			} else if (actType701 == 20) {
				// Log Event
				String eventStr = jsonParamArr.getJSONObject(0).toString();
				// Params[0] must be an object like {"ev":"level_up","sum":3}, where ev names the
				// event and sum is its value; params[1] is a flat object of event parameters.
				JSONObject jsonObj = new JSONObject(eventStr);
				String event = jsonObj.getString("ev");
				int value = jsonObj.getInt("sum");
				String paramsStr = jsonParamArr.getJSONObject(1).toString();
				AppEventsLogger logger = AppEventsLogger
						.newLogger(mainActivity701);
				// If params[1] is not valid JSON, the bundle is null and the event is logged
				// without parameters.
				Bundle eventBundle = jsonStringToBundleParser701(paramsStr);
				logger.logEvent(event, value, eventBundle);
				Log.d("LogEvent", "Log Event: " + eventStr + " With Params: "
						+ paramsStr);

			} else if (actType701 == 21) {
				String tagsStr = jsonParamArr.getJSONObject(0).toString();
				new JSONObject(tagsStr);
				Log.d("ONESIGNAL", "Send OneSignal Tags: " + tagsStr);

			} else if (actType701 == 22) {
				// Log out of Facebook
				LoginManager.getInstance().logOut();
			}
		} catch (JSONException e) {
			Log.e(TAG, "exception", e);
		}
	}

	/**
	 * Returns null instead of throwing when the string is not valid JSON, after logging the error.
	 */
	public static Bundle jsonStringToBundleParser701(String jsonStr){
		Bundle bundle = null;
		try {
			JSONObject jsonObject = toJsonObject701(jsonStr);
			bundle = jsonToBundle701(jsonObject);
		} catch (JSONException e) {
			Log.e(TAG, "exception", e);
		}
		return bundle;
	}
	public static JSONObject toJsonObject701(String jsonString) throws JSONException {
		return new JSONObject(jsonString);
	}

	/**
	 * Every value is stored in its string form via getString, so {"lvl":3,"won":true} becomes
	 * lvl="3" and won="true", and a nested object becomes its JSON text.
	 */
	public static Bundle jsonToBundle701(JSONObject jsonObject) throws JSONException {
		Bundle bundle = new Bundle();
		Iterator<String> iter = jsonObject.keys();
		while(iter.hasNext()){
			String key = iter.next();
			String value = jsonObject.getString(key);
			bundle.putString(key, value);
		}
		return bundle;
	}


	/**
	 * Checks Wi-Fi, then mobile, then whatever network is active, and returns true on the first
	 * connected one; the last check covers other transports such as Ethernet.
	 */
	public static boolean checkConnection701(Context context) {

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null && wifiNetwork.isConnected()) {
			return true;
		}

		NetworkInfo mobileNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileNetwork != null && mobileNetwork.isConnected()) {
			return true;
		}

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}

		return false;
	}

	// Ram
	public static boolean getMemoryInfomation701(Context context) {
		try {
			// Only the first line is read, which on Linux is the total memory in kB, e.g.
			// "MemTotal:  1882412 kB".
			RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
			String load = reader.readLine();

			// Get the Number value from the string
			Pattern p = Pattern.compile("(\\d+)");
			Matcher m = p.matcher(load);
			String value = "";
			// Keeps the last run of digits on the line; for the example that is 1882412.
			while (m.find()) {
				value = m.group(1);
			}

			reader.close();

			long ram = Long.parseLong(value);

			// Converts kB to MB: 1882412 / 1024 = 1838, which is above 700, so the result is true.
			ram /= 1024;
			Log.d(TAG, "Ram : " + Long.toString(ram));

			return (ram > 700);

		} catch (IOException ex) {
			Log.e(TAG, "exception", ex);

		}
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The purchase manager is static and set in onCreate; it is released before the activity
		// itself is torn down.
		if (iapManagerKizClub != null)
			iapManagerKizClub.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to both the login callback manager and the purchase manager, with no
		// request-code filtering here.
		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
		if (iapManagerKizClub != null) {
			iapManagerKizClub.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	public void sendSMS701(JSONArray paramArr) {
		try {
			String adress = paramArr.getString(1); // Số dt của người nhận
			String content = paramArr.getString(0);// Nội dung tin nhắn.

			try {
				// Opens the messaging app with the recipient and body filled in rather than
				// sending directly; a missing index throws JSONException so nothing opens, and a
				// launch failure is only printed.
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.setType("vnd.android-dir/mms-sms");
				smsIntent.putExtra("address", adress);
				smsIntent.putExtra("sms_body", content);
				startActivity(smsIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Get device I.M.E.I. followed by the build serial.
	 *
	 * @return IMEI Number and serial
	 */
	public static String getUniqueDeviceId701() {
		TelephonyManager tManager = (TelephonyManager) mainActivity701
				.getApplication().getSystemService(Context.TELEPHONY_SERVICE);

		Log.v(TAG, "************* DEVIDE ID ***********" + tManager.getDeviceId());
		
		
		// The result is the telephony device id followed directly by Build.SERIAL with no
		// separator, and callOut701 sends it back on code 1.
		return tManager.getDeviceId()+ Build.SERIAL;
				

	}

	private static String getCarrier701() {
		// Starts as "1", which is also what comes back when a lookup throws.
		String carrier = "1";

		try {
			TelephonyManager tm = (TelephonyManager) mainActivity701
					.getSystemService(Context.TELEPHONY_SERVICE);

			// Setting SIM Country
			String simCountry = tm.getSimCountryIso();
			// Two-letter ISO codes are lowercased with Locale.US so that the device's locale rules
			// cannot change the comparison with "vn".
			if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
				if (simCountry.toLowerCase(Locale.US).equals("vn")) { // Vietnam

					carrier = "1";
					Log.e(TAG, "Carrier VN");
				} else {
					carrier = "0";
				}
			} else {
				// The network country is used only on non-CDMA phones; on CDMA the SIM value is
				// compared again, so a non-null SIM code that is not two letters gives "0".
				if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // if the device is not CDMA
					String networkCountry = tm.getNetworkCountryIso(); // we check the device carrier
					if (networkCountry != null && networkCountry.length() == 2) {
						if (networkCountry.toLowerCase(Locale.US).equals("vn")) { // Vietnam
							carrier = "1";
							Log.e(TAG, "Carrier VN");
						} else {
							carrier = "0";
						}
					} else {
						// When neither the SIM nor the network gives a two-letter code, the result
						// stays "1".
						carrier = "1"; // we don't know, we assume VN
					}
				} else { // else if it is CDMA
					if (simCountry.toLowerCase(Locale.US).equals("vn")) { // Vietnam
						carrier = "1";
						Log.e(TAG, "Carrier VN");
					} else {
						carrier = "0";
					}
				}
			}
		} catch (Exception e) {

		}

		return carrier;
	}

}
