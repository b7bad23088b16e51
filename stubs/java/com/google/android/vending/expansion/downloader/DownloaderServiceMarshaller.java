/* Stand-in for the APK expansion downloader library (com.google.android.vending.expansion.downloader),
 * which Maven Central does not serve: only the members the project calls. Its licence check always
 * refuses, so the download service ends unlicensed and downloads nothing. */
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/** The screen's requests, sent as messages to the service's messenger. */
public class DownloaderServiceMarshaller {
	static final int MSG_REQUEST_PAUSE = 1;
	static final int MSG_REQUEST_CONTINUE = 2;
	static final int MSG_SET_FLAGS = 3;
	static final int MSG_CLIENT_UPDATED = 4;

	public static IDownloaderService CreateProxy(final Messenger service) {
		return new IDownloaderService() {
			private void send(int what, int arg1, Messenger replyTo) {
				Message msg = Message.obtain(null, what, arg1, 0);
				msg.replyTo = replyTo;
				try {
					service.send(msg);
				} catch (RemoteException e) {
					Log.w("DownloaderService", "service gone", e);
				}
			}

			@Override
			public void requestPauseDownload() { send(MSG_REQUEST_PAUSE, 0, null); }

			@Override
			public void requestContinueDownload() { send(MSG_REQUEST_CONTINUE, 0, null); }

			@Override
			public void setDownloadFlags(int flags) { send(MSG_SET_FLAGS, flags, null); }

			@Override
			public void onClientUpdated(Messenger clientMessenger) { send(MSG_CLIENT_UPDATED, 0, clientMessenger); }
		};
	}
}
