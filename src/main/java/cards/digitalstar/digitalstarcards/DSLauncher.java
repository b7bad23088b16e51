/*
 * Wraps the Android calls that check for, launch or install an app package and that open URLs, all
 * through one Context kept in a lazily created singleton. Every static method reads that context,
 * so init must run first, which DSManager.init does. Until then the context is null and each
 * method fails on its first use of it.
 */
package cards.digitalstar.digitalstarcards;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class DSLauncher {
    private static DSLauncher m_instance;

    /**
     * Set only by init; a later init replaces it.
     */
    private Context m_context;

    private DSLauncher() {

    }

    public static synchronized DSLauncher getInstance() {
        if (m_instance == null) {
            m_instance = new DSLauncher();
        }
        return m_instance;
    }

    public static void init(Context context) {
        getInstance().m_context = context;
    }

    /**
     * Tries the market: scheme first. If no activity handles it, the Google Play web page is
     * opened instead. FLAG_ACTIVITY_NEW_TASK lets both start from the application context.
     */
    public static void installPackage(String packageName) {
        try {
            Uri uri = Uri.parse(DSConstants.MARKET_URL + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getInstance().m_context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse(DSConstants.GOOGLE_PLAY_URL + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getInstance().m_context.startActivity(intent);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false; any lookup that succeeds means installed.
     */
    public static boolean isDSCardsInstalled(String packageName) {
        PackageManager pm = getInstance().m_context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static void openPackage(String packageName) {
        // Null when the package is absent or has no launcher activity; in that case nothing is
        // started.
        Intent intent = getInstance().m_context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            getInstance().m_context.startActivity(intent);
        }
    }

    /**
     * An ActivityNotFoundException is caught and dropped, so this returns normally whether or not
     * an activity started.
     */
    public static void openURL(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getInstance().m_context.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }
}
