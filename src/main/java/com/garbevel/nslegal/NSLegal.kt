/*
 * Runs the User Messaging Platform consent flow and reports its result to native code once.
 * preload fetches the consent status and, when consent is required, loads a form. Every branch,
 * failures included, ends in onFormLoaded. If requestUserConsent is called before that point, it
 * only sets formCalled, and onFormLoaded replays the call. Showing the form leads to
 * onConsentAnswer. The privacy options methods do nothing until onConsentAnswer has reported.
 */
package com.garbevel.nslegal

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.garbevel.nsengine.ActivitySlave
import com.garbevel.nsengine.Loader

class NSLegal : ActivitySlave() {
    private var preloaded = false
    private var formCalled = false
    private lateinit var consentInformation: ConsentInformation
    private var isConsentRequested = false
    private var consentForm: ConsentForm? = null

    fun preload() {
        Loader.get().runOnUiThread{
            val params = ConsentRequestParameters.Builder().build()
            consentInformation = UserMessagingPlatform.getConsentInformation(activity)

            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                ConsentInformation.OnConsentInfoUpdateSuccessListener
                {
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Load the consent form.
                        UserMessagingPlatform.loadConsentForm(activity, { form ->
                            consentForm = form
                            onFormLoaded()
                        }) { formError -> onFormLoaded() }
                    } else onFormLoaded()
                },
                ConsentInformation.OnConsentInfoUpdateFailureListener
                {
                    requestError: FormError ->
                    Log.w("NsEngine", String.format("%s: %s", requestError.errorCode, requestError.message))
                    onFormLoaded()
                }
            )
        }
    }

    fun onFormLoaded() {
        preloaded = true
        // This replays a requestUserConsent call that arrived before preloading finished.
        if (formCalled) requestUserConsent()
    }

    fun requestUserConsent() {
        Loader.get().runOnUiThread {
            if (preloaded) {
                // consentForm stays null when consent was not required or the form failed to load.
                // The fallback then loads and shows a form only if one is still required.
                if (consentForm != null)
                    consentForm!!.show(activity) { formError -> onFormDismissed(formError) }
                else
                    //No preloaded consentForm... call full flow now
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError -> onFormDismissed(formError) }
            } else formCalled = true
        }
    }

    fun onFormDismissed(formError: FormError?) {
        if (formError != null) Log.w("NsEngine", String.format("%s: %s", formError.errorCode, formError.message))
        onConsentAnswer()
    }

    fun onConsentAnswer() {
        Loader.get().runOnUiThread {
            // Only the first answer reaches native code. A later pass through requestUserConsent
            // ends here without a second report.
            if (!isConsentRequested) {
                nsConsentRequestCompleted(
                    if (consentInformation.canRequestAds()) NS_CONSENT_CAN_SHOW_ADS
                    else NS_CONSENT_NO_CONSENT
                )
                isConsentRequested = true
            }
        }
    }

    @Throws(InterruptedException::class)
    fun isPrivacyOptionsRequired(): Boolean {
        return Loader.get().runOnUiThreadSync {
            // The short-circuit keeps the lateinit consentInformation from being read before an
            // answer has been reported. The caller blocks until the UI thread has evaluated this.
            return@runOnUiThreadSync  isConsentRequested && consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }
    }

    fun showPrivacyOptionsForm() {
        Loader.get().runOnUiThread{
            if (!isConsentRequested) return@runOnUiThread
            UserMessagingPlatform.showPrivacyOptionsForm(activity) {}
        }
    }

    external fun nsConsentRequestCompleted(response: Int)

    companion object {
        public const val NS_CONSENT_CAN_SHOW_ADS = 0
        public const val NS_CONSENT_NO_CONSENT = 1
    }
}
