/*
 * UI state for a backend error that carries only the session id.
 */
package com.yandex.pay.base.presentation.features.error

import com.yandex.pay.core.network.models.session.SessionId

data class BackendErrorUiState(
    val sessionId: SessionId,
)
