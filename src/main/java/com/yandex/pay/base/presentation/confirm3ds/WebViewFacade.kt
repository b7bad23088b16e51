/*
 * Abstracts the web view used for 3DS confirmation so that callers work only with a URL, headers,
 * cookies and a plain View.
 */
package com.yandex.pay.base.presentation.confirm3ds

import android.content.Context
import android.view.View

import com.yandex.pay.base.presentation.confirm3ds.models.WebViewCookie

interface WebViewFacade {

    val url: String?

    fun init(context: Context)

    /**
     * Implementations receive extra cookies alongside the headers for the same load.
     */
    fun loadUrl(
        url: String,
        additionalHttpHeaders: MutableMap<String, String>,
        additionalCookies: List<WebViewCookie>,
    )

    fun getView(): View

    fun destroy()
}
