/*
 * Declares the checkout web view's side effects as a sealed set, currently one effect carrying an
 * init message, a WebMessagePortCompat port and a base URL.
 */
package com.yandex.pay.presentation.features.checkoutwebview

import androidx.webkit.WebMessagePortCompat

internal sealed interface CheckoutWebViewSideEffect {
    data class PostNativeInitialized(
        val initMessage: String,
        val webMessagePort: WebMessagePortCompat,
        val baseUrl: String
    ) : CheckoutWebViewSideEffect
}
