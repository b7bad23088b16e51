/*
 * One-off effects for the payment WebView screen: either a back press or a request to load a URL
 * through a given facade.
 */
package com.yandex.pay.presentation.features.paymentwebview

import com.yandex.pay.feature.webview.api.WebViewFacade
import com.yandex.pay.feature.webview.api.models.WebViewCookie

/**
 * Эффекты WebView
 */
internal sealed interface PaymentWebViewSideEffect {
    data object BackPressed : PaymentWebViewSideEffect
    /**
     * Bundles the facade with both URLs and the extra headers and cookies for one load.
     */
    data class LoadTargetURL(
        val webViewFacade: WebViewFacade,
        val paymentUrl: String,
        val targetUrl: String,
        val extraHeaders: Map<String, String>,
        val extraCookies: List<WebViewCookie>
    ) : PaymentWebViewSideEffect
}
