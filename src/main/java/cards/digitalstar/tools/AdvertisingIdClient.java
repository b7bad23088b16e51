package cards.digitalstar.tools;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Fetches the device's advertising ID through Google Play services off the caller's thread. The
 * callback runs on that background thread and gets null when no ID can be had (no Play services
 * on the device, no context).
 */
public class AdvertisingIdClient {

    public interface GetAdvertisingIdInfoCallback {
        void onCompleted(AdInfo info);
    }

    public static final class AdInfo {
        private final String m_id;

        AdInfo(String id) {
            m_id = id;
        }

        public String getId() {
            return m_id;
        }
    }

    public static void getAdvertisingIdInfoAsync(final Context context, final GetAdvertisingIdInfoCallback callback) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                AdInfo result = null;
                try {
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                            com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (info != null) {
                        result = new AdInfo(info.getId());
                    }
                } catch (Throwable t) {
                    Log.e("DSPLUGIN", "Advertising ID unavailable: " + t);
                }
                callback.onCompleted(result);
            }
        });
    }
}
