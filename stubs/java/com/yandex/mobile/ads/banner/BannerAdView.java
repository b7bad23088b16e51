// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
// The banner is a plain view placed where the caller puts it.
// A load answers on the main looper after 1 s of (Robolectric) clock time, as a network would, so the
// plug-in's own 10 s load timeout can be seen first; a non-empty ad unit id fills with a placeholder ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends View {
    private BannerAdEventListener listener;
    private String adUnitId = "";

    public BannerAdView(Context context) { super(context); }

    public void setBannerAdEventListener(BannerAdEventListener l) { listener = l; }
    public void setAdSize(BannerAdSize size) {}
    public void setAdUnitId(String id) { adUnitId = id; }

    public void loadAd(AdRequest request) {
        String id = adUnitId;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == null) return;
            if (id.isEmpty()) listener.onAdFailedToLoad(new AdRequestError(2, "empty ad unit id"));
            else listener.onAdLoaded();
        }, 1000);
    }

    public void destroy() {}
}
