// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
// A load answers on the main looper after 1 s of (Robolectric) clock time, as a network would, so the
// plug-in's own 10 s load timeout can be seen first; a non-empty ad unit id fills with a placeholder ad.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {}

    public void setAdLoadListener(RewardedAdLoadListener l) { listener = l; }

    public void loadAd(AdRequestConfiguration config) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == null) return;
            if (config.getAdUnitId().isEmpty()) listener.onAdFailedToLoad(new AdRequestError(2, "empty ad unit id"));
            else listener.onAdLoaded(new RewardedAd());
        }, 1000);
    }
}
