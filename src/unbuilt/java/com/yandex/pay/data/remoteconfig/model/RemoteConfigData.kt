/*
 * Combines five required sections into one data class, so instances are compared and copied by
 * value.
 */
package com.yandex.pay.data.remoteconfig.model

internal data class RemoteConfigData(
    val widgetsData: WidgetsData,
    val badgesData: BadgesData,
    val featureTogglesData: FeatureTogglesData,
    val redirectionData: RedirectionData,
    val bannerData: BannerData,
)
