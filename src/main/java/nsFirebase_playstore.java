/*
 * Play Store variant of the Firebase bridge that adds Firebase Dynamic Links. registerModule
 * stores the intent that started the activity and uses reflection to look for a local-notification
 * receiver class. onNewIntent then replaces the stored intent, but skips intents that carry that
 * receiver's notification id extra. fetchDeepLink resolves the stored intent once, reports the
 * link to native code through ReceiveDeepLinkCallback, and clears it. createLink builds a dynamic
 * link URL locally from a target link, a domain prefix and the Android and iOS app identifiers.
 */
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.lang.reflect.Field;

public class nsFirebase_playstore extends nsFirebase {
    private static final String TAG = "nsFirebase";
    /**
     * Static fields filled by registerModule from the receiver class's public static fields, and
     * shared by every instance of this class.
     */
    private static String nsLocalNotifIdHashKey;
    private static String nsLocalNotifIdKey;
    private static boolean nsLocalNotifPresent;

    /**
     * Intent waiting for fetchDeepLink; null before registerModule and after each fetchDeepLink
     * call consumes it.
     */
    private Intent mLastIntent = null;

    public void registerModule() {
        Log.v(TAG, "registerModule");
        // Captured here so that a link which launched the app can still be read by a later
        // fetchDeepLink.
        mLastIntent = getActivity().getIntent();
        try {
            // Reflection lets this class run whether or not the local notifications module is
            // present. If the class or either field is missing, the catch leaves
            // nsLocalNotifPresent false, and onNewIntent then stores every intent.
            final Class<?> clazz = Class.forName("com.garbevel.nslocalnotifications.LocalNotifBcastReceiver");
            Field field = clazz.getField("NOTIFICATION_ID_KEY");
            // Passing null to Field.get reads a static field; the cast assumes the field holds a
            // String.
            nsLocalNotifIdKey = (String) field.get(null);
            field = clazz.getField("NOTIFICATION_ID_HASH_KEY");
            nsLocalNotifIdHashKey = (String) field.get(null);
            nsLocalNotifPresent = true;

            Log.v(TAG, "nsLocalNotifications is present, will skip local notifications in onNewIntent. "
                    + "nsLocalNotifIdKey = " + nsLocalNotifIdKey + ", nsLocalNotifIdHashKey = " +  nsLocalNotifIdHashKey);
        }
        catch (Exception ex) {
            Log.v(TAG, "nsLocalNotifications is not present or error occured during loading the class and its fields");
        }
    }

    public boolean isOptionsResourcePresent() {
        Activity activity = getActivity();
        int googleAppIdResource = activity.getResources().getIdentifier("google_app_id", "string", activity.getPackageName());
        int googleApiKeyResource = activity.getResources().getIdentifier("google_api_key", "string", activity.getPackageName());
        return googleAppIdResource != 0 && googleApiKeyResource != 0;
    }

    public void nativeAlertDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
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

    public void fetchDeepLink() {
        if (mLastIntent != null) {
            // getDynamicLink works asynchronously, but mLastIntent is cleared as soon as the call
            // starts. Each stored intent is therefore resolved at most once, and a second call
            // before a new intent arrives does nothing.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(mLastIntent)
                    .addOnSuccessListener(pendingDynamicLinkData -> {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData  != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        // An intent without a dynamic link still reports "success" with error 0
                        // and the text "null" as the link. A failure is only logged, so native
                        // code gets no callback in that case.
                        ReceiveDeepLinkCallback((deepLink != null ? deepLink.toString() : "null"), "success", 0);
                    })
                    .addOnFailureListener(e -> {
                        Log.w(TAG, "getDynamicLink:onFailure", e);
                    });
            mLastIntent = null;
        }
    }

    public String createLink(String link, String domainUriPrefix, String androidPackageName, String iosBundleId) {
        // No network request is made here. The Android package name and iOS bundle id name the
        // apps that should open the link, and the domain prefix becomes the start of the returned
        // URL.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix(domainUriPrefix)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder(androidPackageName)
                                .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(iosBundleId).build())
                .buildDynamicLink();
        return dynamicLink.getUri().toString();
    }

    /**
     * Implemented in native code; it receives the link text, a status string and an error number.
     */
    public native void ReceiveDeepLinkCallback(String link, String status, int error);

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces any intent not yet read, so fetchDeepLink sees only the most recent one. A local
        // notification's intent is skipped, so it does not replace a link not yet read.
        if (nsLocalNotifPresent && intent.hasExtra(nsLocalNotifIdKey)) return;
        mLastIntent = intent;
    }
}
