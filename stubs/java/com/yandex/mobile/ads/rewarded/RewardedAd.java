// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
// Showing reports shown, an impression, the reward granted, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import com.yandex.mobile.ads.common.ImpressionData;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener l) { listener = l; }

    public void show(Activity activity) {
        RewardedAdEventListener l = listener;
        if (l == null) return;
        l.onAdShown();
        l.onAdImpression(new ImpressionData());
        l.onRewarded(new Reward() {
            @Override public int getAmount() { return 1; }
            @Override public String getType() { return "reward"; }
        });
        l.onAdDismissed();
    }
}
