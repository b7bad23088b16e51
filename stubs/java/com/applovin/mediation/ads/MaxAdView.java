// Stand-in for the AppLovin MAX SDK, not served by Maven Central: only the members NsAppLovinMax calls.
// The banner is a plain view placed where the caller puts it; a load for a non-empty ad unit id
// fills, answered on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdViewAdListener l) { listener = l; }
    public void setRevenueListener(MaxAdRevenueListener l) {}

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return; // destroyed meanwhile
            if (adUnitId.isEmpty()) listener.onAdLoadFailed(adUnitId, new MaxError(-1, "empty ad unit id"));
            else listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.BANNER));
        });
    }

    public void startAutoRefresh() {}
    public void stopAutoRefresh() {}
    public void destroy() { listener = null; }
}
