// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
// Showing reports shown, an impression, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener l) { listener = l; }

    public void show(Activity activity) {
        InterstitialAdEventListener l = listener;
        if (l == null) return;
        l.onAdShown();
        l.onAdImpression(new ImpressionData());
        l.onAdDismissed();
    }
}
