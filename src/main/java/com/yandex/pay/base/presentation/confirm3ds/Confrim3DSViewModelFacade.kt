/*
 * Contract for the 3DS confirmation view model: supplies a web view facade and handles back
 * presses.
 */
package com.yandex.pay.base.presentation.confirm3ds

interface Confrim3DSViewModelFacade {

    suspend fun provideWebViewFacade(): WebViewFacade

    fun onBackPressed()
}
