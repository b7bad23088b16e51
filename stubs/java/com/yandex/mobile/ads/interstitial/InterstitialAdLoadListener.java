// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd ad);
    void onAdFailedToLoad(AdRequestError error);
}
