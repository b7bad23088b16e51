/*
 * Shows a payment page in a web view, driven by the state and side effects of
 * PaymentWebViewViewModel. While a redirect id is awaited a progress indicator is shown; once the
 * payment result is awaited the web container is shown instead. The web view facade is set up
 * lazily on the first LoadTargetURL side effect and reused for later loads. It is destroyed when
 * the view is destroyed. Web navigation decisions and unconsumed back presses are handed to the
 * view model.
 */
package com.yandex.pay.presentation.features.paymentwebview

import android.view.View
import android.webkit.WebResourceRequest
import android.widget.FrameLayout

import com.yandex.pay.bolt.R
import com.yandex.pay.bolt.databinding.YpayFragmentPaymentWebViewBinding
import com.yandex.pay.core.mvi.BaseFragment
import com.yandex.pay.core.mvi.viewmodel.injectedViewModel
import com.yandex.pay.core.mvi.viewmodel.viewBinding
import com.yandex.pay.feature.webview.api.WebViewFacade

internal class PaymentWebViewFragment : BaseFragment<PaymentWebViewState, PaymentWebViewSideEffect>(
    layoutId = R.layout.ypay_fragment_payment_web_view
) {

    private val binding: YpayFragmentPaymentWebViewBinding by viewBinding(YpayFragmentPaymentWebViewBinding::bind)
    /**
     * Null until the first LoadTargetURL side effect, and reset to null when the view is
     * destroyed, so a new view sets up a fresh facade.
     */
    private var webViewFacade: WebViewFacade? = null

    override val viewModel: PaymentWebViewViewModel by injectedViewModel()

    override fun onDestroyView() {
        // The view model is notified first, then the facade is detached and destroyed before the
        // base class tears the view down.
        viewModel.onDestroyView()
        clearWebViewFacade()
        super.onDestroyView()
    }

    override fun render(state: PaymentWebViewState) {
        when (state) {
            is PaymentWebViewState.Initial,
            is PaymentWebViewState.WaitForRedirectID -> {
                binding.ypayProgress.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the container laid out while it is hidden.
                binding.paymentWebViewRoot.visibility = View.INVISIBLE
            }
            is PaymentWebViewState.WaitForPaymentResult -> {
                binding.ypayProgress.visibility = View.INVISIBLE
                binding.paymentWebViewRoot.visibility = View.VISIBLE
            }
        }
    }

    override fun sideEffect(sideEffect: PaymentWebViewSideEffect) {
        when (sideEffect) {
            is PaymentWebViewSideEffect.LoadTargetURL -> {
                // An existing facade is reused, and the one carried by the side effect is ignored;
                // it is only initialized and attached when no facade exists yet.
                val facade = webViewFacade ?: sideEffect.webViewFacade.also {
                    setupWebViewFacade(it)
                }
                facade.loadUrl(
                    url = sideEffect.targetUrl,
                    extraHeaders = sideEffect.extraHeaders,
                    extraCookies = sideEffect.extraCookies,
                )
                viewModel.onPaymentLoadingStarted(sideEffect.paymentUrl)
            }
            is PaymentWebViewSideEffect.BackPressed -> {
                // A true result means the web view consumed the back press. A false result or a
                // missing facade passes the press to the view model.
                if (webViewFacade?.handleBack() != true) {
                    viewModel.onHandleBackPressed()
                }
            }
        }
    }

    private fun setupWebViewFacade(facade: WebViewFacade) {
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        facade.init(
            context = requireContext(),
            customInterceptors = emptyList(),
            shouldOverrideUrlLoading = ::shouldOverrideUrlLoading,
            provideCustomUserAgent = ::provideCustomUserAgent,
        )

        // Match-parent params make the web content fill the container, and the field is set only
        // after init and attach succeed.
        binding.paymentWebViewRoot.addView(facade.getView(), params)
        webViewFacade = facade
    }

    private fun clearWebViewFacade() {
        binding.paymentWebViewRoot.removeAllViews()
        webViewFacade?.destroy()
        webViewFacade = null
    }

    /**
     * Appends the SDK token to the system agent, so "X" becomes "X PaySDK/2.3.10".
     */
    private fun provideCustomUserAgent(systemUserAgent: String): String =
        "$systemUserAgent PaySDK/2.3.10"

    private fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean =
        viewModel.onShouldOverrideUrlLoading(request.url)
}
