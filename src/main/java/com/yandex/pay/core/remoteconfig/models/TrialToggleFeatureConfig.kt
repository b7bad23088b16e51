/*
 * Holds one enabled flag; instances are equal exactly when their flags match.
 */
package com.yandex.pay.core.remoteconfig.models

data class TrialToggleFeatureConfig(
    val isEnabled: Boolean
)
