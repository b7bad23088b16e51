/*
 * Broadcast receiver for a scheduled local notification. It rebuilds the DelayedNotification from
 * the intent's byte-array extra. If the app is running, it hands the identifier and data to a
 * native callback. Otherwise it posts a system notification whose tap relaunches the app with the
 * identifier, id hash and data as extras. On both paths the identifier is then removed from the
 * static NotificationsManager. CreateNotificationChannel replaces that manager and makes sure the
 * "Notifications" channel exists on O and above.
 */
package com.garbevel.nslocalnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class LocalNotifBcastReceiver extends BroadcastReceiver {
    /**
     * Keys of the extras placed on the launch intent by build_notification.
     */
    public static final String NOTIFICATION_DATA_KEY = "NSLocalNotificationData";
    public static final String NOTIFICATION_ID_HASH_KEY = "NSLocalNotificationIdHash";
    public static final String NOTIFICATION_ID_KEY = "NSLocalNotificationId";
    /**
     * Key of the byte-array extra that holds the marshalled DelayedNotification.
     */
    public static final String NOTIFICATION_OBJECT = "NSLocalNotification";
    public static final String Notification_Channel_Id = "Notifications";
    private static final String TAG = "LocalNotifBcastReceiver";
    /**
     * Static, so it is shared across receiver instances. Each CreateNotificationChannel call
     * replaces it with a fresh instance reloaded from preferences.
     */
    private static NotificationsManager idManager;

    /**
     * Native method. If the native library is not loaded, the call throws UnsatisfiedLinkError,
     * which onReceive catches.
     */
    public native void OnNotificationInForegroundCallback(String identifier, String title, String message, String data);

    /**
     * Returns early when the channel already exists, so later changes to the name or description
     * strings never reach an existing channel.
     */
    public static void CreateNotificationChannel(Context context) {
        idManager = new NotificationsManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager == null) {
                return;
            }
            if (notificationManager.getNotificationChannel(Notification_Channel_Id) != null) {
                return;
            }
            String name = context.getResources().getString(R.string.notification_channel_name);
            String description = context.getResources().getString(R.string.notification_channel_description);
            NotificationChannel channel = new NotificationChannel(Notification_Channel_Id, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            notificationManager.createNotificationChannel(channel);
        }
    }

    static NotificationsManager getIdManager() {
        return idManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The process may have been started just for this broadcast, in which case the static
        // manager is still null.
        if (idManager == null) {
            idManager = new NotificationsManager(context);
        }
        Log.v(TAG, "onReceive");
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            Log.e(TAG, "Missing intent extras");
            return;
        }
        byte[] notification_obj_raw = bundle.getByteArray(NOTIFICATION_OBJECT);
        if (notification_obj_raw == null) {
            Log.e(TAG, "Unexpected missing 'NOTIFICATION_OBJECT'");
            return;
        }
        Parcel pc = Parcel.obtain();
        // unmarshall leaves the read position at the end of the data. Rewinding to 0 lets the
        // fields be read from the start.
        pc.unmarshall(notification_obj_raw, 0, notification_obj_raw.length);
        pc.setDataPosition(0);
        DelayedNotification dn = DelayedNotification.CREATOR.createFromParcel(pc);
        if (dn == null) {
            Log.e(TAG, "Unexpected missing notification object in parcel");
            return;
        }
        pc.recycle();
        if (nsLocalNotifications.isAppRunning()) {
            Log.v(TAG, "is visible");
            try {
                // Title and message are passed as null on this path. Only the identifier and data
                // reach native code.
                OnNotificationInForegroundCallback(dn.identifier(), null, null, dn.data());
            } catch (UnsatisfiedLinkError e) {
                Log.e(TAG, "Failed to call OnNotificationInForegroundCallback");
            }
        } else {
            Log.v(TAG, "is invisible");
            Notification notification = build_notification(context, dn);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Ensures the channel exists before notify, because on O and above a notification
                // posted to a missing channel is not shown. This call also swaps in a fresh
                // idManager, which the removal below then uses.
                CreateNotificationChannel(context);
                notificationManager.notify(dn.idHash(), notification);
            }
        }
        // Runs on both paths and drops the identifier from both the map and the stored
        // preferences.
        getIdManager().remove(context, dn.identifier());
    }

    private Notification build_notification(Context context, DelayedNotification dn) {
        NotificationCompat.Builder builder = prepareBuilder(context, dn.title(), dn.message(), dn.data());
        // Launch intent of this app's own package, carrying the notification's identifier, id hash
        // and optional data.
        Intent ai = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ai.putExtra(NOTIFICATION_ID_KEY, dn.identifier());
        ai.putExtra(NOTIFICATION_ID_HASH_KEY, dn.idHash());
        if (dn.data() != null) {
            ai.putExtra(NOTIFICATION_DATA_KEY, dn.data());
        }
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from Android 12 on
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Using idHash as the request code keeps a separate PendingIntent for each notification.
        // Otherwise FLAG_UPDATE_CURRENT would overwrite one notification's extras with another's.
        builder.setContentIntent(PendingIntent.getActivity(context, dn.idHash(), ai, flags));
        builder.setWhen(dn.utcmillis());
        return builder.build();
    }

    private static NotificationCompat.Builder prepareBuilder(Context context, String title, String message, String data) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // The small icon is looked up by name in the app's own package. When it is absent the id
        // is 0 and no small icon is set.
        int smallResId = context.getResources().getIdentifier("ic_stat_notification", "drawable", packageName);
        int largeResId = 0;
        try {
            // The large icon is the app's launcher icon. Any lookup failure leaves it 0 and skips
            // it.
            largeResId = packageManager.getApplicationInfo(packageName, 0).icon;
        } catch (Exception ex) {
        }
        if (smallResId == 0) {
            Log.e(TAG, "Failed to get small icon resource id");
        }
        if (largeResId == 0) {
            Log.e(TAG, "Failed to get large icon resource id");
        }
        // DEFAULT_ALL turns on default sound, vibration and lights.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Notification_Channel_Id).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);
        if (smallResId != 0) {
            builder.setSmallIcon(smallResId);
        }
        if (largeResId != 0) {
            Drawable drawable = context.getResources().getDrawable(largeResId);
            if (drawable != null) {
                Bitmap bitmap = null;
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    if (bitmapDrawable.getBitmap() != null) {
                        bitmap = bitmapDrawable.getBitmap();
                    }
                } else {
                    // A drawable that is not a bitmap, such as an adaptive icon, is drawn into an
                    // ARGB bitmap at its intrinsic size. A 1x1 bitmap is used when it reports no
                    // size.
                    if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
                builder.setLargeIcon(bitmap);
            }
        }
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (message != null) {
            builder.setContentText(message);
            // Expanded text is set only when a message exists. It shows data in place of the
            // message whenever data is non-null.
            if (data != null) {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(data));
            } else {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            }
        }
        return builder;
    }
}
