/*
 * Hands each caller a new BottomSheetWebViewFacade built with the SSL flag this provider holds.
 */
package com.yandex.pay.base.presentation.confirm3ds

class BottomSheetWebViewFacadeProvider(private val proceedSslError: Boolean) : WebViewFacadeProvider {
    override suspend fun provideWebViewFacade(): WebViewFacade {
        return BottomSheetWebViewFacade(proceedSslError = proceedSslError)
    }
}
