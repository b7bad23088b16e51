/*
 * Groups three nullable feature flags; each may be null independently of the others.
 */
package com.yandex.pay.data.remoteconfig.model

internal data class FeatureTogglesData(
    val isUserSbpTokensEnabled: Boolean?,
    val isSplitDiscountEnabled: Boolean?,
    val isTrialToggleFeatureEnabled: Boolean?
)
