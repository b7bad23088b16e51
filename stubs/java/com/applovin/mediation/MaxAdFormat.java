// Stand-in for the AppLovin MAX SDK, not served by Maven Central: only the members NsAppLovinMax calls.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat();
    public static final MaxAdFormat REWARDED = new MaxAdFormat();

    private MaxAdFormat() {}
}
