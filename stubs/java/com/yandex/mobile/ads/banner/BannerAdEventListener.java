// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface BannerAdEventListener {
    void onAdLoaded();
    void onAdFailedToLoad(AdRequestError error);
    void onAdClicked();
    void onImpression(ImpressionData data);
    void onLeftApplication();
    void onReturnedToApplication();
}
