/*
 * Schedules, cancels and delivers local notifications as AlarmManager broadcasts aimed at
 * LocalNotifBcastReceiver. The receiver's id manager maps each string identifier to an integer id.
 * That id becomes the PendingIntent request code, and the identifier becomes the intent's data
 * path, so schedule and unschedule build matching PendingIntents. The payload travels as a
 * marshalled DelayedNotification parcel. An intent carrying the notification id extras passes its
 * identifier and data to native code, and the mapping is then dropped.
 */
package com.garbevel.nslocalnotifications;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;

import com.garbevel.nsengine.ActivitySlave;

import java.util.HashMap;
import java.util.Set;

public class nsLocalNotifications extends ActivitySlave {

	private final static String TAG = "nsLocalNotifications";

	public void init() {
		isRunning = true;
		Log.v(TAG, "init");

		Activity self = getActivity();
		LocalNotifBcastReceiver.CreateNotificationChannel(self);

		// Replays the launching intent, so an app opened from a notification reports it at
		// startup; intents without the expected extras are only logged.
		if (self.getIntent() != null) {
			Log.v(TAG, "initial intent found");
			onNewIntent(self.getIntent());
		}
	}

	public void schedule(String identifier, String title, byte[] rawInfo, String data, int timeoutSecond) {
		String info = new String(rawInfo);
		Activity self = getActivity();
		// The cast to long comes before the multiply to avoid int overflow: 3,000,000 seconds
		// gives 3,000,000,000 ms, which is past the int range.
		long timeoutMillis = System.currentTimeMillis() + 1000 * (long)timeoutSecond;
		// A known identifier keeps its id, so with FLAG_UPDATE_CURRENT rescheduling replaces the
		// earlier alarm instead of adding a second one.
		int id = LocalNotifBcastReceiver.getIdManager().find(identifier);
		if (id == -1) {
			id = LocalNotifBcastReceiver.getIdManager().add(self, identifier);
		}

		Intent intent = new Intent(self, LocalNotifBcastReceiver.class);
		intent.setData(new Uri.Builder().appendPath(identifier).build());	//extra's do not count for Intents.filterEquals(hashCode cmp one), here we introduce path which does count (for not equal)

		// Reading the payload back needs the same field layout that writeToParcel writes.
		Parcel parcel = Parcel.obtain();
		DelayedNotification n = new DelayedNotification(title, info, identifier, id, timeoutMillis, data);
		n.writeToParcel(parcel, 0);
		byte[] array = parcel.marshall();
		parcel.recycle();
		intent.putExtra("NSLocalNotification", array);

		PendingIntent pendingIntent;
		try
		{
			// Android 12 and later require an explicit mutability flag, so FLAG_MUTABLE is added
			// only there.
			pendingIntent = PendingIntent.getBroadcast(self, id, intent, android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
		}
		catch (RuntimeException e)
		{
			// the notification is silently skipped if the broadcast cannot be created
			return;
		}

		Log.i(TAG, String.format("Scheduling notifiaction %s %d[%x,%x]", identifier, id, intent.hashCode(), pendingIntent.hashCode()));

		AlarmManager am = (AlarmManager) self.getSystemService(Context.ALARM_SERVICE);

		try
		{
			// set is inexact, so the system may deliver the alarm later than timeoutMillis.
			am.set(AlarmManager.RTC_WAKEUP, timeoutMillis, pendingIntent);
		}
		catch(Exception e)
		{
			Log.e(TAG, "Failed to call AlarmManager.set or AlarmManager.setExact");
		}
	}

	public void unschedule(String identifier) {
		Activity self = getActivity();

		int id = LocalNotifBcastReceiver.getIdManager().find(identifier);
		Log.i(TAG, "Uncheduling notifiaction " + identifier + " " + id);
		if (id == -1) {
			return;
		}
		Intent intent = new Intent(self, LocalNotifBcastReceiver.class);
		intent.setData(new Uri.Builder().appendPath(identifier).build());

		// Cancel finds the alarm only if component, data path and request code all match
		// schedule's; extras are ignored in the match.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(self, id, intent, android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
		Log.i(TAG, String.format("UnScheduling notifiaction %s %d[%x,%x]", identifier, id, intent.hashCode(), pendingIntent.hashCode()));
		AlarmManager am = (AlarmManager) self.getSystemService(Context.ALARM_SERVICE);
		if (am != null)
			am.cancel(pendingIntent);

		// The mapping is removed even when no AlarmManager was obtained.
		LocalNotifBcastReceiver.getIdManager().remove(self, identifier);
	}

	public void unscheduleAll() {
		// The loop walks a clone so that removals made by unschedule cannot change the map being
		// iterated.
		HashMap<String, Integer> identifiers = (HashMap<String, Integer>)LocalNotifBcastReceiver.getIdManager().getAll().clone();
		for(String id : identifiers.keySet()) {
			unschedule(id);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.v(TAG, "onNewIntent");

		if (intent.hasExtra("NSLocalNotificationId") == false || intent.hasExtra("NSLocalNotificationIdHash") == false)
		{
			Log.e(TAG, "Unexpected intent extras");
			return;
		}

		Activity self = getActivity();
		String identifier = intent.getStringExtra("NSLocalNotificationId");
		String data = null;
		if (intent.hasExtra("NSLocalNotificationData")) {
			data = intent.getStringExtra("NSLocalNotificationData");
		}

		try
		{
			// Title and info are passed as null; only the identifier and data come from the
			// intent.
			OnLaunchedWithNotificationCallback(identifier, null, null, data);
		}
		catch(Exception e)
		{
			Log.e(TAG, "Failed to call OnLaunchedWithNotificationCallback");
		}

		LocalNotifBcastReceiver.getIdManager().remove(self, identifier);
	}

	public native void OnLaunchedWithNotificationCallback(String identifier, String title, String info, String data);

	@Override
	protected void onPause() {
		isRunning = false;
	}

	@Override
	protected void onResume() {
		isRunning = true;
	}

	public static boolean isAppRunning() {
		return isRunning;
	}
	/**
	 * The flag is static and shared by all instances. It is set in init and onResume, and cleared
	 * in onPause.
	 */
	private static boolean isRunning = false;
}
