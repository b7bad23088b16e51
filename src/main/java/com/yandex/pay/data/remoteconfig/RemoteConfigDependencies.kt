/*
 * Wraps the merchant identifier in one data class compared by value.
 */
package com.yandex.pay.data.remoteconfig

internal data class RemoteConfigDependencies(
    val merchantId: String
)
