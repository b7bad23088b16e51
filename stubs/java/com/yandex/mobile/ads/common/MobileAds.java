// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) { listener.onInitializationCompleted(); }
    public static void enableDebugErrorIndicator(boolean enabled) {}
    public static void enableLogging(boolean enabled) {}
    public static void setUserConsent(boolean consent) {}
}
