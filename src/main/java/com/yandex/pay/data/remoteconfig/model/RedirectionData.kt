/*
 * Groups nullable redirect settings: two on/off switches, two package lists, two minimum version
 * numbers and a set of required FeatureFlag values; any field may be null.
 */
package com.yandex.pay.data.remoteconfig.model

import com.yandex.pay.core.remoteconfig.models.FeatureFlag
import com.yandex.pay.core.remoteconfig.models.PriorityPackage

internal data class RedirectionData(
    val webRedirectOnly: Boolean?,
    val amRedirectEnabled: Boolean?,
    val experimentalPayRedirectPackages: List<PriorityPackage>?,
    val experimentalAmRedirectPackages: List<PriorityPackage>?,
    val minPaySdkVersionForRedirect: Int?,
    val minAmVersionForRedirect: Int?,
    val requiredFeatureFlags: Set<FeatureFlag>?
)
