// Stand-in for the AppLovin MAX SDK, not served by Maven Central: only the members NsAppLovinMax calls.
// A load for a non-empty ad unit id fills with a placeholder ad, answered on the main looper;
// showing it reports displayed, its (zero) revenue, the reward granted, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private MaxRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(adUnitId); }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxRewardedAdListener l) { listener = l; }
    public void setRevenueListener(MaxAdRevenueListener l) { revenueListener = l; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return; // destroyed meanwhile
            if (adUnitId.isEmpty()) listener.onAdLoadFailed(adUnitId, new MaxError(-1, "empty ad unit id"));
            else listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.REWARDED));
        });
    }

    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.REWARDED);
        listener.onAdDisplayed(ad);
        revenueListener.onAdRevenuePaid(ad);
        listener.onUserRewarded(ad, new MaxReward("reward", 1));
        listener.onAdHidden(ad);
    }

    public void destroy() { listener = null; }
}
