// Stand-in for the AppLovin MAX SDK, not served by Maven Central: only the members NsAppLovinMax calls.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setCreativeDebuggerEnabled(boolean enabled) {}
}
