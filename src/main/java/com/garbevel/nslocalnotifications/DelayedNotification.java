/*
 * Parcelable value holding one scheduled local notification: title, message, identifier, integer
 * id, trigger time in UTC milliseconds and extra data. The receiver rebuilds it from raw bytes
 * through CREATOR. writeToParcel and the private Parcel constructor must keep the same field
 * order.
 */
package com.garbevel.nslocalnotifications;

import android.os.Parcel;
import android.os.Parcelable;

public class DelayedNotification implements Parcelable {
    /**
     * LocalNotifBcastReceiver calls createFromParcel after unmarshalling the intent's byte array.
     */
    public static final Parcelable.Creator<DelayedNotification> CREATOR = new Parcelable.Creator<DelayedNotification>() {
        public DelayedNotification createFromParcel(Parcel pc) {
            return new DelayedNotification(pc);
        }

        public DelayedNotification[] newArray(int size) {
            return new DelayedNotification[size];
        }
    };
    private String _data;
    private String _identifier;
    private String _message;
    /**
     * The receiver uses this both as the notification id and as the PendingIntent request code.
     */
    private int _notifIdHash;
    private String _title;
    /**
     * Passed to setWhen as the time shown on the notification.
     */
    private long _utcInMillis;

    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, message, identifier, id hash, time and data, in that order. The constructor
     * below reads the same order, so reordering one side without the other shifts every field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._title);
        dest.writeString(this._message);
        dest.writeString(this._identifier);
        dest.writeInt(this._notifIdHash);
        dest.writeLong(this._utcInMillis);
        dest.writeString(this._data);
    }

    /**
     * The strings may come back null when they were written as null.
     */
    private DelayedNotification(Parcel in) {
        this._title = in.readString();
        this._message = in.readString();
        this._identifier = in.readString();
        this._notifIdHash = in.readInt();
        this._utcInMillis = in.readLong();
        this._data = in.readString();
    }

    /**
     * Package-private, so only code in this package creates instances directly.
     */
    DelayedNotification(String title, String message, String identifier, int notificationIdINT, long timeUTCMillis, String data) {
        this._title = title;
        this._message = message;
        this._identifier = identifier;
        this._notifIdHash = notificationIdINT;
        this._utcInMillis = timeUTCMillis;
        this._data = data;
    }

    String title() {
        return this._title;
    }

    String message() {
        return this._message;
    }

    String identifier() {
        return this._identifier;
    }

    int idHash() {
        return this._notifIdHash;
    }

    long utcmillis() {
        return this._utcInMillis;
    }

    String data() {
        return this._data;
    }
}
