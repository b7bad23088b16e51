/*
 * Supplies the auth screen with an OAuth scope set read from a string-array resource and routes
 * navigation after each login outcome. On success, the router is handed a feature class picked
 * from the injected pay flow. On failure, the payment is finished. On cancel, the router goes
 * back.
 */
package com.yandex.pay.presentation.features.auth

import android.content.Context
import com.yandex.pay.R
import com.yandex.pay.base.core.models.auth.OAuthScope
import com.yandex.pay.base.presentation.features.auth.IAuthScreenSetup
import com.yandex.pay.core.di.context.ApplicationContext
import com.yandex.pay.core.navigation.FeaturesGraph
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.presentation.features.paymentflow.payment.FinishPaymentHandler
import com.yandex.pay.presentation.main.PayFlow
import com.yandex.pay.presentation.navigation.api.CheckOutWebViewFeature
import com.yandex.pay.presentation.navigation.api.PaymentFeature
import javax.inject.Inject

internal class AuthScreenSetupImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val router: Router,
    private val finishPaymentHandler: FinishPaymentHandler,
    private val payFlow: PayFlow,
) : IAuthScreenSetup {
    override fun getAuthScope(): OAuthScope {
        // toSet drops duplicate entries from the resource array, so each scope is passed once.
        val scopes = context.resources.getStringArray(R.array.yandexpay_authsdk_scopes).toSet()
        return OAuthScope(scopes)
    }

    override fun onSuccessLogin() {
        router.newRootChainFlow(originScreen())
    }

    override fun onFailureLogin() {
        finishPaymentHandler.finish()
    }

    override fun onCancelLogin() {
        router.goBack()
    }

    /**
     * With no else branch, this when compiles only while it covers every PayFlow case.
     */
    private fun originScreen(): Class<out FeaturesGraph> {
        return when (payFlow) {
            PayFlow.WEB -> CheckOutWebViewFeature::class.java
            PayFlow.NATIVE -> PaymentFeature::class.java
        }
    }
}
