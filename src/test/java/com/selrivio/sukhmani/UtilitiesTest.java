/*
 * Checks Utilities' arithmetic helpers, its external-storage audio checks and its online check
 * under Robolectric. The time and progress conversions are tested with fixed numbers. The audio
 * tests first set the external storage state, then create files in a sukhmani folder under
 * external storage. The online check is driven by switching Wi-Fi and replacing the active
 * NetworkInfo.
 */
package com.selrivio.sukhmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	final Utilities utilities = new Utilities();
	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void timeAndProgress() {
		// 3725000 ms is 1 h 2 min 5 s, shown as 1:2:05 with minutes unpadded and seconds padded to
		// two digits; with no hours the hour field is dropped, so 65000 gives 1:05.
		assertEquals("1:2:05", utilities.milliSecondsToTimer(3725000));
		assertEquals("1:05", utilities.milliSecondsToTimer(65000));
		// 92500 / 185500 is 49.86%, and 49 shows the percentage is truncated, not rounded.
		assertEquals(49, utilities.getProgressPercentage(92500, 185500));
		// 50% of 185500 ms is 92750, but 92000 is expected, a whole number of seconds.
		assertEquals(92000, utilities.progressToTimer(50, 185500));
	}

	static void write(File file, int bytes) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Writes the given number of zero bytes, replacing any earlier file; only the length
			// is varied by the tests.
			out.write(new byte[bytes]);
		}
	}

	@Test
	public void downloadedAudioNeedsAll24FilesOfOneKilobyte() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity activity = Robolectric.setupActivity(Activity.class);
		File folder = new File(Environment.getExternalStorageDirectory(), "sukhmani");
		// The result joins the download address and the local file path with #, here for part 7.
		assertEquals("http://downloads.example/smani/7.m4a#" + folder + "/7.m4a",
				utilities.get_audio_path(activity, 7));
		for (int i = 1; i <= 24; i++) {
			write(new File(folder, i + ".m4a"), 1024);
		}
		assertTrue(utilities.isloaded(activity));
		// A 24th file one byte short of 1024 makes the set count as not loaded.
		write(new File(folder, "24.m4a"), 1023);
		assertFalse(utilities.isloaded(activity));
		write(new File(folder, "24.m4a"), 1024);
		// A missing file also fails the check, even with the other 23 at full size.
		new File(folder, "12.m4a").delete();
		assertFalse(utilities.isloaded(activity));
	}

	@Test
	public void unmountedStorageGivesNoPath() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		// Read-only storage yields an empty path and a toast, and isloaded reports false.
		assertEquals("", utilities.get_path(context, "url", "1.m4a"));
		assertEquals("External Storage not Available", ShadowToast.getTextOfLatestToast());
		assertFalse(utilities.isloaded(Robolectric.setupActivity(Activity.class)));
	}

	@Test
	public void onlineWithWifiOnOrMobileDataConnected() {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With Wi-Fi switched on, the device counts as online even with no active network.
		wifi.setWifiEnabled(true);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertTrue(utilities.check_internet(context));
		wifi.setWifiEnabled(false);
		assertFalse(utilities.check_internet(context));
		// With Wi-Fi off, a connected mobile network counts as online, and a disconnected one does
		// not.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(utilities.check_internet(context));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(utilities.check_internet(context));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A connected network of Wi-Fi type is reported offline while Wi-Fi is off, so with Wi-Fi
		// off only a mobile-type connection counts.
		assertFalse(utilities.check_internet(context));
	}
}
