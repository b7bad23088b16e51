/* Stand-in for the APK expansion downloader library (com.google.android.vending.expansion.downloader),
 * which Maven Central does not serve: only the members the project calls. Its licence check always
 * refuses, so the download service ends unlicensed and downloads nothing. */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

/** The receiving end of a connection: its messenger turns messages into calls. */
public interface IStub {
	void connect(Context c);

	void disconnect(Context c);

	Messenger getMessenger();
}
