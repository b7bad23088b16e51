/*
 * Connects the Yandex auth SDK to the AndroidX activity-result API. createIntent turns an OAuth
 * scope into an SDK login intent, and parseResult turns the returned activity result into an OAuth
 * token wrapped in Result. The SDK is fetched from its provider lazily, on first use.
 */
package com.yandex.pay.base.core.usecases.auth

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.base.core.models.auth.OAuthScope
import com.yandex.pay.core.network.models.auth.OAuthToken

import javax.inject.Inject
import javax.inject.Provider

internal class AuthResultContract @Inject constructor(
    authSdkProvider: Provider<YandexAuthSdk>,
) : ActivityResultContract<OAuthScope, Result<OAuthToken?>>() {

    private val authSdk: YandexAuthSdk by lazy(authSdkProvider::get)

    override fun createIntent(context: Context, input: OAuthScope): Intent {
        return authSdk.createLoginIntent(
            YandexAuthLoginOptions.Builder()
                .setScopes(input.value)
                .setForceConfirm(false)
                .build()
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result<OAuthToken?> {
        // An exception from extractToken becomes a failed Result, while a null token gives a
        // successful Result holding null.
        return runCatching {
            authSdk.extractToken(resultCode, intent)?.toAuthToken()
        }
    }
}
