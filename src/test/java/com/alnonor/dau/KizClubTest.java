/*
 * Drives KizClub through its static callOut701 entry with JSON commands made of a functionName and
 * a params array, and checks the replies gathered in ShadowKizClub.replies, the activities started
 * and the device state left behind. Each test gets a fresh activity from start, and reset clears
 * the static state the tests share: replies, the billing catalogue, the deferred app link and the
 * current token. A reply is a code, a space and a value, and its code need not equal the command's
 * number. The store tests idle the main looper themselves to show that answer arrives on a later
 * turn.
 */
package com.alnonor.dau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ellezo.*;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.iap.IAPManagerKizClub;
import com.iap.util.IabHelper;
import com.iap.util.SkuDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The game's commands, sent to KizClub.callOut701 as the native game sends them. */
@RunWith(RobolectricTestRunner.class)
public class KizClubTest {
	/**
	 * The SKU the purchase test expects command 8 with parameter "0" to buy.
	 */
	private static final String PACK1 = "kizclub.and.golditem.pack1";
	private ActivityController<KizClub> controller;
	private KizClub game;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the launch test can read
		// the window flags and view already in place.
		controller = Robolectric.buildActivity(KizClub.class).setup();
		game = controller.get();
	}

	@After
	public void reset() {
		// All four are statics, so a catalogue, token or reply left by one test would otherwise
		// leak into the next.
		ShadowKizClub.replies.clear();
		IabHelper.CATALOGUE.clear();
		AppLinkData.setDeferredAppLinkData(null);
		AccessToken.setCurrentAccessToken(null);
	}

	/**
	 * For example command(3, "x") gives an object with functionName 3 and params ["x"], the shape
	 * callOut701 takes.
	 */
	private static String command(int functionName, Object... params) throws Exception {
		return new JSONObject().put("functionName", functionName)
				.put("params", new JSONArray(Arrays.asList(params))).toString();
	}

	/** Sends a command, lets background work and the main looper settle, and gives the replies. */
	private List<String> send(int functionName, Object... params) throws Exception {
		// Cleared first so only this command's replies come back.
		ShadowKizClub.replies.clear();
		KizClub.callOut701(command(functionName, params));
		// AsyncTask.execute runs its tasks one at a time in order, so once this empty task runs
		// any task queued earlier the same way has finished.
		final CountDownLatch done = new CountDownLatch(1);
		AsyncTask.execute(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// Runs anything posted to the main looper, so replies or activity starts made there are
		// seen.
		shadowOf(Looper.getMainLooper()).idle();
		return new ArrayList<String>(ShadowKizClub.replies);
	}

	private Intent started() {
		// Null when nothing was started; each call takes the next intent from the shadow's queue.
		return shadowOf(game).getNextStartedActivity();
	}

	// Issue 2: start and the device commands

	@Test
	public void startsWithScreenOnStencilViewBillingAndFacebook() {
		assertTrue((game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		Object view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		// Reads the config chooser's private fields by name, so renaming them breaks this test; 8
		// stencil and 16 depth bits are expected.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));
		assertEquals(16, (int) ReflectionHelpers.getField(chooser, "mDepthSize"));
		// A private static of KizClub, read by reflection; five SKUs are expected.
		IAPManagerKizClub iap = ReflectionHelpers.getStaticField(KizClub.class, "iapManagerKizClub");
		assertEquals(5, iap.SKU_ITEMS.size());
		assertTrue(FacebookSdk.isInitialized());
		assertTrue(ShadowKizClub.replies.isEmpty());
	}

	@Test
	public void deviceIdThenSerial() throws Exception {
		shadowOf(game.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		// Code 1 with the device ID and Build.SERIAL joined with no separator.
		assertEquals(Arrays.asList("1 356938035643809" + Build.SERIAL), send(1));
	}

	@Test
	public void carrierIsOneForVietnamOrUnknown() throws Exception {
		org.robolectric.shadows.ShadowTelephonyManager tm =
				shadowOf(game.getSystemService(TelephonyManager.class));
		// Rows are SIM country, network country, reply: a non-empty SIM country decides alone, so
		// us/vn gives 0; an empty one falls to the network country in any case, and both empty
		// count as 1.
		String[][] cases = { { "vn", "fr", "1" }, { "us", "vn", "0" }, { "", "VN", "1" },
				{ "", "fr", "0" }, { "", "", "1" } };
		for (String[] c : cases) {
			tm.setSimCountryIso(c[0]);
			tm.setNetworkCountryIso(c[1]);
			assertEquals(c[0] + "/" + c[1], Arrays.asList("2 " + c[2]), send(2));
		}
	}

	@Test
	public void copiesToClipboard() throws Exception {
		send(3, "http://example.com/invite");
		ClipboardManager clipboard = game.getSystemService(ClipboardManager.class);
		assertEquals("http://example.com/invite",
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void opensLinkInViewer() throws Exception {
		send(5, "http://example.com/page");
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/page", intent.getDataString());
	}

	@Test
	public void reportsNetwork() throws Exception {
		// Command 9 answers with code 5; Robolectric starts with a connected active network, and
		// removing all networks and the active info makes it 0.
		assertEquals(Arrays.asList("5 1"), send(9));
		ConnectivityManager cm = game.getSystemService(ConnectivityManager.class);
		shadowOf(cm).clearAllNetworks();
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(Arrays.asList("5 0"), send(9));
	}

	@Test
	public void reportsMemoryAbove700Mb() throws Exception {
		// Every machine these tests run on has far more than 700 MB.
		assertEquals(Arrays.asList("10 1"), send(10));
	}

	@Test
	public void reportsAndroidVersion() throws Exception {
		assertEquals(Arrays.asList("15 " + Build.VERSION.RELEASE), send(11));
	}

	@Test
	public void vibrates800Ms() throws Exception {
		send(12);
		assertEquals(800, shadowOf(game.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void composesSmsToSecondParam() throws Exception {
		send(13, "See you at the club", "0912345678");
		Intent intent = started();
		assertEquals("vnd.android-dir/mms-sms", intent.getType());
		assertEquals("0912345678", intent.getStringExtra("address"));
		assertEquals("See you at the club", intent.getStringExtra("sms_body"));
	}

	@Test
	public void reportsPackageVersionAndAdvertisingId() throws Exception {
		// Read here first so the reply can be compared; command 16 gives three replies in this
		// order, codes 16, 17 and 14.
		String adId = AdvertisingIdClient.getAdvertisingIdInfo(game).getId();
		assertEquals(Arrays.asList("16 com.alnonor.dau", "17 1.0", "14 " + adId), send(16));
	}

	@Test
	public void opensDialer() throws Exception {
		send(17, "0912345678");
		Intent intent = started();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:0912345678", intent.getDataString());
	}

	@Test
	public void savesScreenshotToGallery() throws Exception {
		// The screenshot is expected at this path in the app's files directory; an 8 by 8 PNG is
		// enough.
		File file = new File("/data/data/com.alnonor.dau/files/screenshot.png");
		file.getParentFile().mkdirs();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8,
				java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
		assertEquals(Arrays.asList("18 1"), send(18));
		// With Robolectric's own media store the save replies 1; once FullGallery holds the
		// MediaStore authority every call gets null or 0 and the reply becomes 0.
		Robolectric.setupContentProvider(FullGallery.class, MediaStore.AUTHORITY);
		assertEquals(Arrays.asList("18 0"), send(18));
	}

	/** A gallery that takes no image. */
	public static class FullGallery extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		/**
		 * A null Uri reaches the caller of ContentResolver.insert as no row made.
		 */
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void logsTags() throws Exception {
		send(21, new JSONObject().put("level", "5"));
		assertEquals("Send OneSignal Tags: {\"level\":\"5\"}",
				ShadowLog.getLogsForTag("ONESIGNAL").get(0).msg);
	}

	@Test
	public void screenCodesOpenTheirScreens() throws Exception {
		// Code -701000 - i opens screens[i]: -701000 QuickReferenceActivity, -701001
		// CompRulesActivity, on to -701014 OracleDetailActivity, so this order must match.
		Class<?>[] screens = { QuickReferenceActivity.class, CompRulesActivity.class,
				CompRulesDetailActivity.class, CompRulesDisplayActivity.class,
				DeckListCounterActivity.class, IPGActivity.class, IPGDisplayActivity.class,
				IPGDetailActivity.class, IPGSubDetailActivity.class, MTRDetailActivity.class,
				MTRDisplayActivity.class, MTRActivity.class, OracleActivity.class,
				QuickReferenceDetailActivity.class, OracleDetailActivity.class };
		for (int i = 0; i < screens.length; i++) {
			send(-701000 - i);
			assertEquals(screens[i].getName(), started().getComponent().getClassName());
		}
	}

	@Test
	public void malformedCommandsGetNoReply() throws Exception {
		// Text that isn't JSON, a JSON array, no params, no functionName and a non-numeric
		// functionName.
		for (String bad : new String[] { "not json", "[1]", "{\"functionName\":1}",
				"{\"params\":[]}", "{\"functionName\":\"one\",\"params\":[]}" }) {
			KizClub.callOut701(bad);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowKizClub.replies.isEmpty());
		assertNull(started());
	}

	// Issue 4: the store and Facebook

	@Test
	public void listsPacksTheStoreHolds() throws Exception {
		// other.sku is in the store but not among the game's packs, so it must not be listed;
		// pack2 is absent and just skipped.
		IabHelper.CATALOGUE.put(PACK1, new SkuDetails("Gold pack", "$0.99"));
		IabHelper.CATALOGUE.put("kizclub.and.golditem.pack3", new SkuDetails("Gold chest", "$4.99"));
		IabHelper.CATALOGUE.put("other.sku", new SkuDetails("Other", "$1.00"));
		KizClub.callOut701(command(4));
		assertTrue("the store answers on a later turn", ShadowKizClub.replies.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// Names in code 6 and prices in code 7, each a JSON array in pack order.
		assertEquals(Arrays.asList("6 [\"Gold pack\",\"Gold chest\"]", "7 [\"$0.99\",\"$4.99\"]"),
				ShadowKizClub.replies);
	}

	@Test
	public void listingAfterDestroyRepliesEmpty() throws Exception {
		IabHelper.CATALOGUE.put(PACK1, new SkuDetails("Gold pack", "$0.99"));
		KizClub.callOut701(command(4));
		// Destroying before the queued answer runs makes the listing reply code 8 with nothing
		// after the space.
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("8 "), ShadowKizClub.replies);
	}

	@Test
	public void purchaseRepliesReceiptAndConsumes() throws Exception {
		send(8, "0");
		IntentForResult purchase = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(PACK1, purchase.intent.getStringExtra("sku"));
		// Plays the purchase screen's part: RESULT_OK with purchase JSON and a signature.
		String json = new JSONObject().put("productId", PACK1).put("orderId", "GPA.1").toString();
		Intent result = new Intent().putExtra(IabHelper.RESPONSE_INAPP_PURCHASE_DATA, json)
				.putExtra(IabHelper.RESPONSE_INAPP_SIGNATURE, "c2lnbmF0dXJl");
		game.onActivityResult(purchase.requestCode, Activity.RESULT_OK, result);
		// Code 20 carries a JSON array of the signature, then the purchase JSON.
		assertEquals(Arrays.asList("20 " + new JSONArray(Arrays.asList("c2lnbmF0dXJl", json))),
				ShadowKizClub.replies);
		assertEquals("Successful consuming",
				ShadowLog.getLogsForTag("IAPManagerKizClub").get(ShadowLog
						.getLogsForTag("IAPManagerKizClub").size() - 1).msg);
	}

	@Test
	public void unpaidCancelledOrUnknownPurchaseRepliesNothing() throws Exception {
		// Parameter "4" still opens a purchase, yet a result without purchase data and a cancel
		// both reply nothing; "5" and "-1" open no purchase screen.
		send(8, "4");
		IntentForResult purchase = shadowOf(game).getNextStartedActivityForResult();
		game.onActivityResult(purchase.requestCode, Activity.RESULT_OK, new Intent());
		game.onActivityResult(purchase.requestCode, Activity.RESULT_CANCELED, null);
		assertTrue(ShadowKizClub.replies.isEmpty());
		send(8, "5");
		send(8, "-1");
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void facebookLoginRepliesToken() throws Exception {
		send(19);
		IntentForResult login = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(LoginManager.ACTION_LOGIN, login.intent.getAction());
		// A cancel replies nothing; only RESULT_OK with a token gives code 19 and that token.
		game.onActivityResult(login.requestCode, Activity.RESULT_CANCELED, null);
		assertTrue(ShadowKizClub.replies.isEmpty());
		game.onActivityResult(login.requestCode, Activity.RESULT_OK,
				new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "EAAtoken"));
		assertEquals(Arrays.asList("19 EAAtoken"), ShadowKizClub.replies);
	}

	@Test
	public void logsAppEventWithStringParams() throws Exception {
		// The first object gives the event name and sum, logged as the double 5.0; the second's
		// values go in as strings, a nested object as its JSON text.
		send(20, new JSONObject().put("ev", "buy_gold").put("sum", 5),
				new JSONObject().put("level", 3).put("pack", new JSONObject().put("id", 1)));
		String logged = ShadowLog.getLogsForTag("AppEventsLogger")
				.get(ShadowLog.getLogsForTag("AppEventsLogger").size() - 1).msg;
		assertTrue(logged, logged.startsWith("logEvent buy_gold 5.0 Bundle[{"));
		assertTrue(logged, logged.contains("level=3") && logged.contains("pack={\"id\":1}"));
	}

	@Test
	public void logsOutOfFacebook() throws Exception {
		AccessToken.setCurrentAccessToken(new AccessToken("EAAtoken"));
		send(22);
		assertNull(AccessToken.getCurrentAccessToken());
	}

	@Test
	public void deferredAppLinkRepliesThirteen() {
		AppLinkData.setDeferredAppLinkData(new AppLinkData());
		// A second activity is built after the link is set because the fetch happens at launch;
		// any deferred link, even an empty one, replies 13 0.
		Robolectric.buildActivity(KizClub.class).setup();
		assertEquals(Arrays.asList("13 0"), ShadowKizClub.replies);
	}
}
