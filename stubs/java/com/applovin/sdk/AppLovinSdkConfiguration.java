// Stand-in for the AppLovin MAX SDK, not served by Maven Central: only the members NsAppLovinMax calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentDialogState { APPLIES, DOES_NOT_APPLY, UNKNOWN }

    public ConsentDialogState getConsentDialogState() { return ConsentDialogState.UNKNOWN; }
    public String getCountryCode() { return ""; }
}
