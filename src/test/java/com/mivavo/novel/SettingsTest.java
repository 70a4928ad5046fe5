/*
 * Drives the settings screen through its about, help, feedback, version check and quit cells.
 * open() clicks a cell and builds whatever activity the click started, with that intent, so each
 * screen is checked as it is really launched. Failures come from pointing novel.data at an absent
 * folder. The version test also builds its own data folder so the server reports the installed
 * version.
 */
package com.mivavo.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import novelserver.NovelServer;

import org.geometerplus.zlibrary.core.library.ZLibrary;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The field is initialized per test instance, so each test gets its own settings screen.
	 */
	private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

	@BeforeClass
	public static void server() {
		NovelServer.start();
	}

	@After
	public void clearData() {
		// Restores the server's default data after tests that redirect it.
		System.clearProperty("novel.data");
	}

	/** Clicks a settings cell and starts the screen it asks for. */
	private Activity open(int cell) {
		settings.findViewById(cell).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		try {
			// The class name comes from the started intent and must be an Activity. A name that
			// cannot be loaded fails the test as an AssertionError.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean toast(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutAndHelpShowTheirTitlesAndBackClosesThem() {
		// Each pair is a cell id and the title string its screen should show.
		for (int[] page : new int[][] { { R.id.settings_about_cell, R.string.about_text }, { R.id.settings_help_cell, R.string.help_text } }) {
			Activity a = open(page[0]);
			assertEquals(a.getString(page[1]), ((TextView) a.findViewById(R.id.top_text)).getText().toString());
			a.findViewById(R.id.left_imgbtn).performClick();
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void feedbackIgnoresEmptyContentSendsContentAndReportsFailure() {
		FeedbackActivity a = (FeedbackActivity) open(R.id.settings_feedback_cell);
		// With empty input, submit does nothing, so no progress dialog is created.
		a.findViewById(R.id.submit).performClick();
		assertNull(a.progressDialog);

		((EditText) a.findViewById(R.id.input)).setText("希望增加夜间模式");
		a.findViewById(R.id.submit).performClick();
		// On success a toast appears, and its text is looked up by raw resource id.
		Wait.until(() -> toast(a.getString(2131427403)));

		// With the data folder absent, the same submit ends in the network error toast.
		System.setProperty("novel.data", "missing-data");
		a.findViewById(R.id.submit).performClick();
		Wait.until(() -> toast(a.getString(R.string.network_error)));
	}

	@Test
	public void versionCheckOffersNewerReportsSameAndFailure() throws Exception {
		// The server's default data offers a newer version. The test waits for an alert other than
		// the progress dialog, and its message contains 1.1.
		settings.findViewById(R.id.settings_check_version_cell).performClick();
		Wait.until(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != settings.progressDialog && d.isShowing();
		});
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("1.1"));

		// Copies the default data into a temporary folder and replaces versions.txt with one
		// tab-separated line. That line carries the installed version code, so the check finds no
		// upgrade.
		File data = Files.createTempDirectory("data").toFile();
		for (File f : new File("stubs/server/data").listFiles()) {
			Files.copy(f.toPath(), new File(data, f.getName()).toPath());
		}
		Files.write(new File(data, "versions.txt").toPath(), Collections.singletonList("1\t9\t小说阅读\t"
				+ ZLibrary.Instance().getVersionCode() + "\t1.0\tn.apk\thttp://novel.example/n.apk\t同一版本\t1\t0\t0"), StandardCharsets.UTF_8);
		System.setProperty("novel.data", data.getPath());
		settings.findViewById(R.id.settings_check_version_cell).performClick();
		Wait.until(() -> toast("已是最新版本了,无需升级"));

		// An absent folder makes the version request fail, and the network error toast appears.
		System.setProperty("novel.data", "missing-data");
		settings.findViewById(R.id.settings_check_version_cell).performClick();
		Wait.until(() -> toast(settings.getString(R.string.network_error)));
	}

	@Test
	public void quitFinishesEveryScreen() {
		Activity about = open(R.id.settings_about_cell);
		Activity feedback = open(R.id.settings_feedback_cell);
		// Quit finishes the about and feedback screens opened earlier as well as settings itself.
		settings.findViewById(R.id.settings_quit_cell).performClick();
		assertTrue(about.isFinishing() && feedback.isFinishing() && settings.isFinishing());
	}
}
