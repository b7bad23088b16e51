// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
