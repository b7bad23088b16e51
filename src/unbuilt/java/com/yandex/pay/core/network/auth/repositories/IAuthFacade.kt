/*
 * Declares an auth contract whose current token is exposed as a StateFlow that is either
 * Authorized with a token or Empty.
 */
package com.yandex.pay.core.network.auth.repositories

import com.yandex.pay.core.network.models.auth.OAuthToken
import kotlinx.coroutines.flow.StateFlow

internal interface IAuthFacade {

    val tokenState: StateFlow<TokenState>

    sealed interface TokenState {

        data class Authorized(
            val token: OAuthToken,
        ) : TokenState

        // Empty is a singleton, so every unauthorized state compares equal.
        object Empty : TokenState
    }

    fun isAuthorized(): Boolean

    suspend fun authorize(token: OAuthToken)

    suspend fun logout()
}
