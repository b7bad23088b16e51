/* Stand-in for Firebase Crashlytics: no server. Logs, non-fatal reports, custom keys and the user id are recorded
 * in the public fields below, where a test can read them. */
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    public final List<Throwable> reports = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> keys = Collections.synchronizedMap(new LinkedHashMap<>());
    public volatile String userId;

    /** Throws IllegalStateException while the default FirebaseApp does not exist. */
    public static synchronized FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        logs.add(message);
    }

    public void recordException(Throwable throwable) {
        reports.add(throwable);
    }

    public void setCustomKey(String key, long value) {
        keys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        keys.put(key, value);
    }

    public void setCustomKey(String key, float value) {
        keys.put(key, value);
    }

    public void setCustomKey(String key, double value) {
        keys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        keys.put(key, value);
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
