// Stand-in for the AppLovin MAX SDK, not served by Maven Central: only the members NsAppLovinMax calls.
// A load for a non-empty ad unit id fills with a placeholder ad, answered on the main looper;
// showing it reports displayed, its (zero) revenue, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdListener l) { listener = l; }
    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return; // destroyed meanwhile
            if (adUnitId.isEmpty()) listener.onAdLoadFailed(adUnitId, new MaxError(-1, "empty ad unit id"));
            else listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL));
        });
    }

    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        listener.onAdDisplayed(ad);
        revenueListener.onAdRevenuePaid(ad);
        listener.onAdHidden(ad);
    }

    public void destroy() { listener = null; }
}
