/* Stand-in for the APK expansion downloader library (com.google.android.vending.expansion.downloader),
 * which Maven Central does not serve: only the members the project calls. Its licence check always
 * refuses, so the download service ends unlicensed and downloads nothing. */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/** The requests a connected screen sends to the download service. */
public interface IDownloaderService {
	int FLAGS_DOWNLOAD_OVER_CELLULAR = 1;

	void requestPauseDownload();

	void requestContinueDownload();

	void setDownloadFlags(int flags);

	void onClientUpdated(Messenger clientMessenger);
}
