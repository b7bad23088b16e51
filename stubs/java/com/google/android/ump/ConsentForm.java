// Stand-in for Google UMP (User Messaging Platform) consent, not served by Maven Central: only the
// members NSLegal calls. Consent needs no form here: the status is NOT_REQUIRED and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }

    public void show(Activity activity, OnConsentFormDismissedListener listener) { listener.onConsentFormDismissed(null); }
}
