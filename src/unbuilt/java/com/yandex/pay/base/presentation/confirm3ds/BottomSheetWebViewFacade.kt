/*
 * Wraps a BottomSheetWebView behind WebViewFacade. init must run first, because url, loadUrl,
 * getView and destroy all read a lateinit field that init assigns. loadUrl writes the given
 * cookies into the process-wide CookieManager before loading, and destroy removes every cookie and
 * flushes. How certificate errors are handled depends on the constructor flag.
 */
package com.yandex.pay.base.presentation.confirm3ds

import android.content.Context
import android.net.http.SslError
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.yandex.pay.base.presentation.confirm3ds.models.WebViewCookie
import com.yandex.pay.base.presentation.views.bottomsheet.webview.BottomSheetWebView
import com.yandex.pay.base.presentation.views.extentions.findWebViewBottomSheetBehavior
import com.yandex.pay.base.utils.isDebugBuild

class BottomSheetWebViewFacade(
    private val proceedSslError: Boolean,
) : WebViewFacade {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: BottomSheetWebView

    override val url: String?
        get() = webView.url

    override fun init(context: Context) {
        webView = BottomSheetWebView(context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // The view is bound to a bottom sheet behaviour only when one is found; otherwise this
            // step is skipped.
            findWebViewBottomSheetBehavior()?.let { behavior -> bindToBottomSheetBehavior(behavior) }
            settings.javaScriptEnabled = true
            // File and content access are turned off, and LOAD_NO_CACHE makes every load go to the
            // network instead of the cache.
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = object : WebViewClient() {
                // Certificate errors are only let through when the facade is configured to allow them
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // If the handler is null, neither branch does anything and the error goes
                    // unanswered.
                    if (proceedSslError) {
                        handler?.proceed()
                    } else {
                        handler?.cancel()
                    }
                }
            }
            // This static setting applies to every WebView in the process, and it is enabled only
            // in debug builds.
            WebView.setWebContentsDebuggingEnabled(isDebugBuild())
        }
    }

    override fun loadUrl(
        url: String,
        additionalHttpHeaders: MutableMap<String, String>,
        additionalCookies: List<WebViewCookie>,
    ) {
        // The cookies are set before loadUrl so the first request carries them; each one is stored
        // under its own URL.
        additionalCookies.forEach {
            CookieManager.getInstance().setCookie(it.url, it.value)
        }
        webView.loadUrl(url, additionalHttpHeaders)
    }

    override fun getView(): View {
        return webView
    }

    override fun destroy() {
        webView.destroy()
        // This clears every cookie in the CookieManager, not only the ones loadUrl added, and
        // flush then writes the removal to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
