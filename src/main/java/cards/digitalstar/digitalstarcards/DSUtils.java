/*
 * Supplies the device identifier as the platform's Settings.Secure ANDROID_ID string, and a fixed
 * version string.
 */
package cards.digitalstar.digitalstarcards;

import android.content.Context;
import android.provider.Settings;

public class DSUtils {
    public static String generateDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionCode() {
        return "3.0.1";
    }
}
