/*
 * Holds the URL and extra request headers for the checkout web view, with EMPTY as a blank
 * default.
 */
package com.yandex.pay.presentation.features.checkoutwebview

internal data class CheckoutWebViewUiState(val url: String, val additionalHeaders: Map<String, String>) {
    companion object {
        val EMPTY = CheckoutWebViewUiState("", emptyMap())
    }
}
