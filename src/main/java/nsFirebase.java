/*
 * Connects native engine code to Firebase Remote Config and to simple Android actions on the host
 * activity, which it gets through ActivitySlave. fetch and activate each start an asynchronous
 * Remote Config task. When the task completes, they report to the native onFetch and onActivate
 * methods with an error flag (1 or 0) and the exception text, or an empty string when there is no
 * exception. Activate only applies values that an earlier fetch stored, so fetch must come first.
 * The class also checks for the Firebase option string resources, shows a one-button alert and
 * opens a link in another app.
 */
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garbevel.nsengine.ActivitySlave;

public class nsFirebase extends ActivitySlave {
    private static final String TAG = "nsFirebase";

    private static boolean nsLocalNotifPresent = false;
    private static String nsLocalNotifIdKey;
    private static String nsLocalNotifIdHashKey;

    public nsFirebase() {
    }

    public void registerModule() {
        Log.v(TAG, "registerModule");
    }

    public void fetchDeepLink() {}

    /**
     * getIdentifier returns 0 when the app package has no string resource of that name, so this is
     * true only when both google_app_id and google_api_key are defined.
     */
    public boolean isOptionsResourcePresent() {
        Activity activity = getActivity();
        int googleAppIdResource = activity.getResources().getIdentifier("google_app_id", "string", activity.getPackageName());
        int googleApiKeyResource = activity.getResources().getIdentifier("google_api_key", "string", activity.getPackageName());
        return googleAppIdResource != 0 && googleApiKeyResource != 0;
    }

    public void nativeAlertDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Not cancelable, so back presses and outside taps are ignored and only Ok closes the
        // dialog.
        alertDialog.setTitle("NSFIREBASE")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create();
        alertDialog.show();
    }

    public String createLink(String link, String domainUriPrefix, String androidPackageName, String iosBundleId) {
        return "";
    }

    /**
     * developerFlag plays no part in the request; it is only handed back unchanged to onFetch.
     */
    public void fetch(boolean developerFlag) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        Task<Void> fetchTask = remoteConfig.fetch();

        // Without an executor argument the listener runs on the main thread, and it runs for
        // success, failure and cancellation alike.
        fetchTask.addOnCompleteListener(task -> {
            // For example, a failed network request gives hasErr 1 and the exception's toString
            // text, while success gives 0 and an empty string.
            int hasErr = task.getException() != null ? 1 : 0;
            String errStr = task.getException() != null ? task.getException().toString() : "";
            onFetch(developerFlag, hasErr, errStr);
        });
    }

    /**
     * uid is only passed through to onActivate. The boolean sent there is true only when
     * activation succeeded and reported that new values were applied.
     */
    public void activate(long uid) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Task<Boolean> activateTask = remoteConfig.activate();
        activateTask.addOnCompleteListener(task -> {
            int hasErr = task.getException() != null ? 1 : 0;
            String errStr = task.getException() != null ? task.getException().toString() : "";
            // a failed or cancelled task has no result to read
            onActivate(uid, task.isSuccessful() && task.getResult(), hasErr, errStr);
        });
    }

    public void openLink(String link) {
        Activity activity = getActivity();
        Intent linkOpenIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // A link that no installed app can handle is only logged.
        try {
            activity.startActivity(linkOpenIntent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app opens " + link, e);
        }
    }

    /**
     * Implemented in native code, which receives the results of the asynchronous tasks above.
     */
    private native void onFetch(boolean developerFlag, int hasError, String errorStr);
    private native void onActivate(long uid, boolean requestRemoteParamsFlag, int hasError, String errorStr);
}
