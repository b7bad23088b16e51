/* Stand-in for Firebase's FirebaseApp: no server. The default app exists once initializeApp has found the
 * options resources (google_app_id, google_api_key) that the Firebase build step would package. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** Returns null, as Firebase does, when the options resources are missing. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            String pkg = context.getPackageName();
            if (context.getResources().getIdentifier("google_app_id", "string", pkg) == 0
                    || context.getResources().getIdentifier("google_api_key", "string", pkg) == 0) {
                return null;
            }
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

}
