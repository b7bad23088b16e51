/*
 * Factory contract: each call suspends and returns a web view facade.
 */
package com.yandex.pay.base.presentation.confirm3ds

interface WebViewFacadeProvider {

    suspend fun provideWebViewFacade(): WebViewFacade
}
