/*
 * Forwards an engine's log messages, exceptions and custom key-value data to Firebase Crashlytics.
 * static_init starts Firebase and registers a consumer with the Loader singleton, so engine log
 * lines go to Crashlytics without further calls. The instance methods report directly, and Log
 * also attaches current heap figures as custom keys. Crashlytics calls fail with
 * IllegalStateException until Firebase is initialized, so most methods swallow that exception and
 * call static_init first.
 */
package com.galbera.nscrashlytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garbevel.nsengine.Loader;

public class nsCrashlytics {
    public static Activity getActivity() {
        return Loader.get().getActivity();
    }
    public static boolean isCrashlyticsEnabled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                // A missing key counts as enabled because of the true default, so only an explicit
                // false in the manifest metadata turns collection off.
                if (!applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled", true)) {
                    return false;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Reached also when the package lookup throws, so a failed lookup reports enabled.
        return true;
    }
    private static final String TAG = "nsCrashlytics";
    // Loader holds log consumers only weakly, so this reference keeps the one from static_init alive.
    private static Loader.LogConsumer logConsumer;

    public static void static_init(Context context)
    {
        FirebaseApp.initializeApp(context);
        logConsumer = new Loader.LogConsumer() {
            @Override
            public void Log(int level, String msg) {
                try {
                    FirebaseCrashlytics.getInstance().log(msg);
                    // Log.ERROR and Log.ASSERT both pass this check. A Log.WARN message is kept
                    // only as breadcrumb text, while an error message is also recorded as a
                    // non-fatal exception.
                    if (level >= Log.ERROR) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception(msg));
                    }
                }catch(IllegalStateException ex)
                {

                }
            }

            @Override
            public void Log(Throwable tr) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(tr);
                }catch(IllegalStateException ex)
                {

                }
            }
        };
        // Registration happens after initializeApp, so the first forwarded line already finds a
        // Firebase instance.
        Loader.get().registerLogConsumer(logConsumer);
    }

    public void Log(int level, String msg)//level conforms to android.util.Log levels
    {
        try {
            Runtime runtime = Runtime.getRuntime();
            // Java heap use is allocated minus free, and headroom is measured against maxMemory.
            // For example, max 256 MB, total 100 MB and free 40 MB give used 60 MB and available
            // 196 MB.
            final long usedMem = (runtime.totalMemory() - runtime.freeMemory());
            final long maxHeapSize = runtime.maxMemory();
            final long availHeapSize = maxHeapSize - usedMem;

            final long totalNativeHeapSize = Debug.getNativeHeapSize();
            final long availNativeHeapSize = Debug.getNativeHeapFreeSize();
            final long usedNativeMem = totalNativeHeapSize - availNativeHeapSize;

            // Values are stored in KiB, truncated by integer division. setLong doesn't catch
            // IllegalStateException itself, so the surrounding try handles it here.
            setLong("TotalHeap",maxHeapSize/1024);
            setLong("UsedHeap",usedMem/1024);
            setLong("AvailableHeap",availHeapSize/1024);
            setLong("TotalNativeHeap",totalNativeHeapSize/1024);
            setLong("UsedNativeHeap",usedNativeMem/1024);
            setLong("AvailableNativeHeap",availNativeHeapSize/1024);

            FirebaseCrashlytics.getInstance().log(msg);
            if (level >= Log.ERROR) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(msg));
            }
        }catch(IllegalStateException ex)
        {

        }
    }

    public void Log(Throwable ex)
    {
        LogException(ex);
    }

    public void TestCrash()
    {
        // Throws an unchecked exception to produce a real crash report.
        throw new RuntimeException("test_crash");
    }

    public void LogCrash(String msg)
    {
        // Records two exceptions for one call: an Exception from Log, because the level is ERROR,
        // and the RuntimeException below.
        Log(Log.ERROR,msg);
        LogException(new RuntimeException(msg));
    }

    public void reportException(Throwable ex)
    {
        LogException(ex);
    }

    public void LogException(Throwable ex)
    {
        try {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }catch(IllegalStateException iex)
        {

        }
    }

    /**
     * Unlike setInt and setString, this setter lets IllegalStateException reach the caller, and so
     * do setFloat, setDouble, setBool and setId.
     */
    public void setLong(String key, long value)
    {
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }
    public void setInt(String key, int value)
    {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        }catch(IllegalStateException iex)
        {

        }
    }

    public void setFloat(String key, float value)
    {
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }
    public void setDouble(String key, double value)
    {
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }
    public void setBool(String key, boolean value)
    {
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }
    public void setString(String key, String value)
    {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        }catch(IllegalStateException iex)
        {

        }
    }

    public void setId(String value)
    {
        FirebaseCrashlytics.getInstance().setUserId(value);
    }


    public boolean Init()
    {
        // Does no setup and reports success.
        return true;
    }
}
