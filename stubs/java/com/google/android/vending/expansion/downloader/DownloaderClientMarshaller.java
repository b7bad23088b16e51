/* Stand-in for the APK expansion downloader library (com.google.android.vending.expansion.downloader),
 * which Maven Central does not serve: only the members the project calls. Its licence check always
 * refuses, so the download service ends unlicensed and downloads nothing. */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.io.File;

/** The screen's side: starts the service when the expansion file is missing and connects to it. */
public class DownloaderClientMarshaller {
	public static final int NO_DOWNLOAD_REQUIRED = 0;
	private static final int DOWNLOAD_REQUIRED = 2;
	static final int MSG_ONDOWNLOADSTATE_CHANGED = 1;

	public static IStub CreateStub(final IDownloaderClient client, final Class<?> serviceClass) {
		final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_ONDOWNLOADSTATE_CHANGED) {
					client.onDownloadStateChanged(msg.arg1);
				}
			}
		});
		final ServiceConnection connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				client.onServiceConnected(new Messenger(service));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
		return new IStub() {
			@Override
			public void connect(Context c) {
				c.bindService(new Intent(c, serviceClass), connection, Context.BIND_AUTO_CREATE);
			}

			@Override
			public void disconnect(Context c) {
				c.unbindService(connection);
			}

			@Override
			public Messenger getMessenger() {
				return messenger;
			}
		};
	}

	/** The stand-in shows no notification, so the notification's intent goes unused. */
	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient,
			Class<?> serviceClass) throws NameNotFoundException {
		return startIfRequired(context, serviceClass);
	}

	public static int startDownloadServiceIfRequired(Context context, Intent alarmIntent,
			Class<?> serviceClass) throws NameNotFoundException {
		return startIfRequired(context, serviceClass);
	}

	/** The main expansion file is the app's OBB folder's main.<versionCode>.<package>.obb. */
	private static int startIfRequired(Context context, Class<?> serviceClass) throws NameNotFoundException {
		String pkg = context.getPackageName();
		int versionCode = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
		if (new File(context.getObbDir(), "main." + versionCode + "." + pkg + ".obb").isFile()) {
			return NO_DOWNLOAD_REQUIRED;
		}
		context.startService(new Intent(context, serviceClass));
		return DOWNLOAD_REQUIRED;
	}
}
