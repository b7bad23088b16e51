// Stand-in for Yandex Mobile Ads, not served by Maven Central: only the members nsYandexAds calls.
package com.yandex.mobile.ads.rewarded

interface Reward {
    val amount: Int
    val type: String
}
