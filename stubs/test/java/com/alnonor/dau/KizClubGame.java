/*
 * The start: plays the native game's part under Robolectric. It starts the manifest's launcher
 * activity, sends each line of the file named by -Dcommands to KizClub.callOut701, lets the main
 * looper and background work settle, and prints the replies (through ShadowKizClub), the app
 * events logged, and what the command started: each of the app's screens with its visible text,
 * and any other intent's action and data. Run with: mvn -q test -Dtest=KizClubGame -Dcommands=FILE
 */
package com.alnonor.dau;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KizClubGame {
	private int logsShown;

	@Test
	public void play() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alnonor.dau");
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup();
		settle();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("commands")))) {
			if (line.trim().isEmpty()) {
				continue;
			}
			System.out.println("> " + line);
			if (line.matches(".*\"functionName\"\\s*:\\s*18\\b.*")) {
				writeScreenshot();
			}
			KizClub.callOut701(line);
			settle();
		}
	}

	/** The game saves its screenshot in the app's files folder before it sends command 18. */
	private static void writeScreenshot() throws Exception {
		File file = new File("/data/data/com.alnonor.dau/files/screenshot.png");
		file.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
	}

	private void settle() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		AsyncTask.execute(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		done.await(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppEventsLogger");
		for (; logsShown < logs.size(); logsShown++) {
			System.out.println("log: " + logs.get(logsShown).msg);
		}
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (intent.getComponent() == null) {
				System.out.println("intent: " + intent.getAction() + " " + intent.getData());
				continue;
			}
			System.out.println("screen: " + intent.getComponent().getClassName());
			try {
				Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent()
						.getClassName()).asSubclass(Activity.class), intent).setup().get();
				printText(screen.getWindow().getDecorView());
			} catch (Throwable e) {
				System.out.println("  failed: " + e);
			}
		}
	}

	private static void printText(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				System.out.println("  " + adapter.getItem(i));
			}
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printText(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
