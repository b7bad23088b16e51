/*
 * Converts an auth SDK token into the network OAuthToken model by copying its value.
 */
@file:JvmName("AuthResultContractKt")

package com.yandex.pay.base.core.usecases.auth

import com.yandex.authsdk.YandexAuthToken
import com.yandex.pay.core.network.models.auth.OAuthToken

internal fun YandexAuthToken.toAuthToken(): OAuthToken {
    return OAuthToken(value)
}
