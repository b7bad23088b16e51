/*
 * Maps notification identifiers to small integer ids and rewrites the whole map to private
 * SharedPreferences after each add or remove. The constructor reloads the map and sets count one
 * above the highest stored id. add, find, remove and clear lock on the ids map. If a stored value
 * is not an Integer, loading stops and clearV1Notifications cancels the alarms of identifiers kept
 * in the older string-set format.
 */
package com.garbevel.nslocalnotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NotificationsManager {
    /**
     * Preference key under which the older format kept its identifiers as a string set.
     */
    private static final String NOTIFICATIONSV1_SET_KEY = "nsLocalNotificationsNotifsSet";
    private static final String PREFERENCES_NAME = "nsLocalNotificationsPreferences";
    /**
     * Next id to hand out. It is rebuilt on load as the highest stored id plus one.
     */
    private int count;
    private HashMap<String, Integer> ids;

    NotificationsManager(Context context) {
        this.ids = new HashMap<>();
        this.count = 0;
        loadFromProperties(context);
    }

    /**
     * Returns -1 if the identifier is already present. Otherwise it returns the new id. Example:
     * with count at 50001, count resets to 0, the identifier gets id 0 and count becomes 1. Ids
     * therefore stay within 0 to 50000.
     */
    public int add(Context context, String identifier) {
        synchronized (this.ids) {
            if (find(identifier) != -1) {
                return -1;
            }
            if (this.count > 50000) {
                this.count = 0;
            }
            this.ids.put(identifier, this.count);
            this.count++;
            updateProperties(context);
            return this.count - 1;
        }
    }

    int find(String identifier) {
        synchronized (this.ids) {
            Integer id = this.ids.get(identifier);
            if (id == null) {
                return -1;
            }
            return id;
        }
    }

    boolean remove(Context context, String identifier) {
        synchronized (this.ids) {
            if (this.ids.remove(identifier) == null) {
                return false;
            }
            updateProperties(context);
            return true;
        }
    }

    /**
     * Empties the stored preferences while holding the lock. The in-memory map is not touched.
     */
    void clear(Context context) {
        synchronized (this.ids) {
            clearSavedNotificationIds(context);
        }
    }

    /**
     * Clears the preference file and then writes every entry back, so removed keys and the old set
     * key disappear. commit writes synchronously.
     */
    private void updateProperties(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        for (Map.Entry<String, Integer> entry : this.ids.entrySet()) {
            edit.putInt(entry.getKey(), entry.getValue());
        }
        edit.commit();
    }

    /**
     * Example: stored entries {a: 3, b: 7} give count 8.
     */
    private void loadFromProperties(Context context) {
        this.ids.clear();
        this.count = 0;
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getAll().entrySet()) {
            Object value = entry.getValue();
            // A non-Integer value, such as the old string set, ends loading. Entries read before
            // it stay in the map.
            if (!(value instanceof Integer)) {
                clearV1Notifications(context);
                Log.w("nsLocalNotifManager", "Failed to load nsLocalnotifications data");
                return;
            }
            Integer idINT = (Integer) value;
            this.ids.put(entry.getKey(), idINT);
            if (idINT >= this.count) {
                this.count = 1 + idINT;
            }
        }
    }

    private void clearSavedNotificationIds(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.commit();
    }

    private void clearV1Notifications(Context context) {
        int flags;
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Set<String> notifs_identifiers_set = sp.getStringSet(NOTIFICATIONSV1_SET_KEY, null);
        if (notifs_identifiers_set == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            for (String identifier : notifs_identifiers_set) {
                Intent ai = new Intent(context, LocalNotifBcastReceiver.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                } else {
                    flags = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                // Builds a broadcast PendingIntent for the receiver with request code
                // identifier.hashCode(). cancel then removes any alarm whose PendingIntent matches
                // it.
                PendingIntent pi = PendingIntent.getBroadcast(context, identifier.hashCode(), ai, flags);
                alarmManager.cancel(pi);
            }
        }
        SharedPreferences.Editor edit = sp.edit();
        // Only the old set key is removed. Any other stored entries are kept.
        edit.remove(NOTIFICATIONSV1_SET_KEY);
        edit.commit();
    }

    /**
     * Returns the internal map itself rather than a copy. Changes made through it skip the
     * preference write.
     */
    HashMap<String, Integer> getAll() {
        return this.ids;
    }
}
