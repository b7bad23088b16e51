package com.garbevel.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

/**
 * The alarm receiver that ExpansionFilesDownloaderService names: its alarm restarts the service
 * while the expansion files are still missing.
 */
public class ExpansionFilesAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent,
					ExpansionFilesDownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("LVLDownloader", "Cannot find own package", e);
		}
	}
}
