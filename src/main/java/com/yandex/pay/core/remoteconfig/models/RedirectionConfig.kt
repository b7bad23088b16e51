/*
 * Read-only data class holding two flags, two PriorityPackage lists, two minimum version numbers
 * and a required FeatureFlag set.
 */
package com.yandex.pay.core.remoteconfig.models

data class RedirectionConfig(
    val webRedirectOnly: Boolean,
    val amRedirectEnabled: Boolean,
    val experimentalPayRedirectPackages: List<PriorityPackage>,
    val experimentalAmRedirectPackages: List<PriorityPackage>,
    val minPaySdkVersionForRedirect: Int,
    val minAmVersionForRedirect: Int,
    val requiredFeatureFlags: Set<FeatureFlag>
)
