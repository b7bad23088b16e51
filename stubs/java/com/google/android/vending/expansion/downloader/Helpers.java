/* Stand-in for the APK expansion downloader library (com.google.android.vending.expansion.downloader),
 * which Maven Central does not serve: only the members the project calls. Its licence check always
 * refuses, so the download service ends unlicensed and downloads nothing. */
package com.google.android.vending.expansion.downloader;

import com.garbevel.downloader.RR;

/** Texts for the download screen; state texts are the app's ef_state_* strings. */
public class Helpers {
	private static final String[] STATE_NAMES = { "unknown", "idle", "fetching_url", "connecting",
			"downloading", "completed", "paused_by_request", "paused_wifi_disabled_need_cellular_permission",
			"paused_need_cellular_permission", "paused_roaming", "paused_sdcard_unavailable",
			"failed_unlicensed", "failed_fetching_url", "failed_canceled", "failed" };

	public static int getDownloaderStringResourceIDFromState(int state) {
		return RR.string("ef_state_" + STATE_NAMES[state > 0 && state < STATE_NAMES.length ? state : 0]);
	}

	public static String getSpeedString(float kilobytesPerSecond) {
		return String.format("%.2f", kilobytesPerSecond);
	}

	public static String getTimeRemaining(long millis) {
		return String.format("%d:%02d", millis / 60000, millis / 1000 % 60);
	}

	public static String getDownloadProgressString(long progress, long total) {
		return String.format("%.2fMB / %.2fMB", progress / 1048576f, total / 1048576f);
	}
}
