/*
 * UI state with a message and OAuth scope; its constructor is private.
 */
package com.yandex.pay.base.presentation.features.auth

import com.yandex.pay.base.core.models.auth.OAuthScope

data class AuthUiState private constructor(
    val msg: String,
    val authScope: OAuthScope
)
