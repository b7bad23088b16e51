/*
 * Either keeps the web view hidden or has it load a URL, with a cookie, in a hidden iframe.
 */
package com.yandex.pay.presentation.features.paymentflow.payment.contract

import com.yandex.pay.base.core.models.common.Cookie

sealed interface WebViewState {

    data object Hide : WebViewState

    data class LoadHiddenIframe(
        val url: String,
        val cookie: Cookie
    ) : WebViewState
}
