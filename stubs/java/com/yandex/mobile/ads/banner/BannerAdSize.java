// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) { return new BannerAdSize(); }
}
