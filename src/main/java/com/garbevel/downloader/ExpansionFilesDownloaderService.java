package com.garbevel.downloader;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * The expansion-file download service that DownloaderActivity starts and connects to.
 */
public class ExpansionFilesDownloaderService extends DownloaderService {
	// The project's licence public key is not in this repository and none is made up here:
	// without it the licence check refuses and the service ends unlicensed.
	private static final String BASE64_PUBLIC_KEY = null;
	private static final byte[] SALT = new byte[0];

	@Override
	public String getPublicKey() {
		return BASE64_PUBLIC_KEY;
	}

	@Override
	public byte[] getSALT() {
		return SALT;
	}

	@Override
	public String getAlarmReceiverClassName() {
		return ExpansionFilesAlarmReceiver.class.getName();
	}
}
