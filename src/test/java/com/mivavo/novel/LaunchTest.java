/*
 * Checks start-up. The logo screen writes device parameters into the "parameters" shared
 * preferences, and one second later on the main looper it opens the sources screen and finishes.
 * InitRunnable is run directly on the test thread to check that it writes the same device values
 * plus version code and channel, then posts message 1 but not 2 to the handler.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mivavo.novel.common.InitRunnable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void logoStoresParametersThenOpensSourcesAfterOneSecond() {
		Application app = RuntimeEnvironment.getApplication();
		// The permission lets the identifiers set on the TelephonyManager shadow be read and
		// stored as imei and imsi.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		shadowOf(tm).setDeviceId("860000000000001");
		shadowOf(tm).setSubscriberId("460000000000001");

		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		// Nothing is started yet, because the switch waits for the one-second delay.
		assertNull(shadowOf(logo).getNextStartedActivity());
		SharedPreferences p = app.getSharedPreferences("parameters", 0);
		// The test waits until "ua" is present and only then checks the other keys.
		Wait.until(() -> p.contains("ua"));
		assertEquals("860000000000001", p.getString("imei", ""));
		assertEquals("460000000000001", p.getString("imsi", ""));
		assertEquals(Build.VERSION.SDK_INT, p.getInt("os", -1));
		// ss holds the screen size as width x height in digits.
		assertTrue(p.getString("ss", "").matches("\\d+x\\d+"));
		assertTrue(p.getString("ua", "").length() > 0);

		// Advancing the main looper by one second runs the delayed start of the sources screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(SourceActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void initRunnableStoresVersionAndChannelBesideTheOthersAndReportsSuccess() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000002");
		// The package's versionCode is set to 3 so the stored "v" can be compared with it.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.mivavo.novel").versionCode = 3;
		Handler handler = new Handler(Looper.getMainLooper());

		// run() is called synchronously, so the preferences and the handler queue can be checked
		// right after.
		new InitRunnable(app, handler, 1, 2).run();

		SharedPreferences p = app.getSharedPreferences("parameters", 0);
		assertEquals("860000000000002", p.getString("imei", ""));
		assertTrue(p.getString("ss", "").matches("\\d+x\\d+"));
		assertEquals(3, p.getInt("v", -1));
		assertEquals(1000, p.getInt("c", -1));
		assertTrue(handler.hasMessages(1));
		assertFalse(handler.hasMessages(2));
	}
}
