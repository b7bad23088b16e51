// Stand-in for Google Mobile Ads (AdMob), not served by Maven Central: only the members the plug-ins call.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(); }
}
